/*
 * Holds typed references to the views of the add-service screen so callers can reach them without
 * repeated findViewById calls. Either inflate overload inflates R.layout.activity_add_service and
 * passes the root to bind. bind can also be called on a view that is already inflated. It looks up
 * twelve required views by ID in a fixed order and hands them to the private constructor. The root
 * must be a LinearLayout, and the first missing ID stops binding with an exception that names it.
 * All references are final, so an instance always points into the one view tree it was built from.
 */
package com.share.zafafiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.share.zafafiapp.R;
import com.suke.widget.SwitchButton;

public final class ActivityAddServiceBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns this exact view instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRequest;

  @NonNull
  public final EditText editDisPrice;

  @NonNull
  public final EditText editPrice;

  @NonNull
  public final EditText editServiceDetailsAr;

  @NonNull
  public final EditText editServiceDetailsEn;

  @NonNull
  public final EditText editServiceNameAr;

  @NonNull
  public final EditText editServiceNameEn;

  @NonNull
  public final ImageView imgSelectImageMulti;

  @NonNull
  public final RecyclerView rvItems;

  /**
   * Typed as the third-party SwitchButton, so the layout must use that class at switch_draft.
   * Otherwise the typed assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchButton switchDraft;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final TextView tvUploadContent;

  /**
   * Private, so instances come only from bind. It stores the references unchecked because bind has
   * already rejected every null.
   */
  private ActivityAddServiceBinding(@NonNull LinearLayout rootView, @NonNull Button btnRequest,
      @NonNull EditText editDisPrice, @NonNull EditText editPrice,
      @NonNull EditText editServiceDetailsAr, @NonNull EditText editServiceDetailsEn,
      @NonNull EditText editServiceNameAr, @NonNull EditText editServiceNameEn,
      @NonNull ImageView imgSelectImageMulti, @NonNull RecyclerView rvItems,
      @NonNull SwitchButton switchDraft, @NonNull TextView tvUpload,
      @NonNull TextView tvUploadContent) {
    this.rootView = rootView;
    this.btnRequest = btnRequest;
    this.editDisPrice = editDisPrice;
    this.editPrice = editPrice;
    this.editServiceDetailsAr = editServiceDetailsAr;
    this.editServiceDetailsEn = editServiceDetailsEn;
    this.editServiceNameAr = editServiceNameAr;
    this.editServiceNameEn = editServiceNameEn;
    this.imgSelectImageMulti = imgSelectImageMulti;
    this.rvItems = rvItems;
    this.switchDraft = switchDraft;
    this.tvUpload = tvUpload;
    this.tvUploadContent = tvUploadContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the view comes back unattached and the layout root's own layout_
    // attributes have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout parameters.
    // The explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_add_service, parent, false);
    // attachToParent may be true only when parent is non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Labeled block. A full pass returns from inside it, while a break leaves id holding the first
    // ID that was not found. For example, if btn_request and edit_dis_price resolve but edit_price
    // does not, id equals R.id.edit_price at the throw, and the nine later lookups never run.
    missingId: {
      id = R.id.btn_request;
      Button btnRequest = rootView.findViewById(id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.edit_dis_price;
      EditText editDisPrice = rootView.findViewById(id);
      if (editDisPrice == null) {
        break missingId;
      }

      id = R.id.edit_price;
      EditText editPrice = rootView.findViewById(id);
      if (editPrice == null) {
        break missingId;
      }

      id = R.id.edit_service_details_ar;
      EditText editServiceDetailsAr = rootView.findViewById(id);
      if (editServiceDetailsAr == null) {
        break missingId;
      }

      id = R.id.edit_service_details_en;
      EditText editServiceDetailsEn = rootView.findViewById(id);
      if (editServiceDetailsEn == null) {
        break missingId;
      }

      id = R.id.edit_service_name_ar;
      EditText editServiceNameAr = rootView.findViewById(id);
      if (editServiceNameAr == null) {
        break missingId;
      }

      id = R.id.edit_service_name_en;
      EditText editServiceNameEn = rootView.findViewById(id);
      if (editServiceNameEn == null) {
        break missingId;
      }

      id = R.id.img_select_image_multi;
      ImageView imgSelectImageMulti = rootView.findViewById(id);
      if (imgSelectImageMulti == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = rootView.findViewById(id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.switch_draft;
      SwitchButton switchDraft = rootView.findViewById(id);
      if (switchDraft == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.tv_upload_content;
      TextView tvUploadContent = rootView.findViewById(id);
      if (tvUploadContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root throws
      // ClassCastException here, even after every child was found.
      return new ActivityAddServiceBinding((LinearLayout) rootView, btnRequest, editDisPrice,
          editPrice, editServiceDetailsAr, editServiceDetailsEn, editServiceNameAr,
          editServiceNameEn, imgSelectImageMulti, rvItems, switchDraft, tvUpload, tvUploadContent);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message ends
    // in something like :id/edit_price rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
