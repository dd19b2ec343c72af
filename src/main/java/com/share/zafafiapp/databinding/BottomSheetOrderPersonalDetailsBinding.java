/*
 * Provides typed, final references to the views of the bottom_sheet_order_personal_details layout,
 * whose root is a LinearLayout. Both inflate overloads end in bind, which callers can also use on
 * a root inflated elsewhere. bind searches eleven child ids in a fixed order and exits the labeled
 * block at the first lookup that returns null. Otherwise it passes all views to the private
 * constructor, so an instance never holds a null view.
 */
package com.share.zafafiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.share.zafafiapp.R;

public final class BottomSheetOrderPersonalDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAcceptOrder;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final RoundedImageView imgUser;

  @NonNull
  public final LinearLayout linearOrderFinish;

  @NonNull
  public final TextView tvAdditionalNote;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMemberSince;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  private BottomSheetOrderPersonalDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAcceptOrder, @NonNull Button btnReject, @NonNull RoundedImageView imgUser,
      @NonNull LinearLayout linearOrderFinish, @NonNull TextView tvAdditionalNote,
      @NonNull TextView tvEmail, @NonNull TextView tvMemberSince, @NonNull TextView tvMobile,
      @NonNull TextView tvName, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.btnAcceptOrder = btnAcceptOrder;
    this.btnReject = btnReject;
    this.imgUser = imgUser;
    this.linearOrderFinish = linearOrderFinish;
    this.tvAdditionalNote = tvAdditionalNote;
    this.tvEmail = tvEmail;
    this.tvMemberSince = tvMemberSince;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOrderPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; without a parent the root's layout attributes
    // produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOrderPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for building the root's layout params, never for
    // attaching. addView below does the attaching, so a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.bottom_sheet_order_personal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOrderPersonalDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // findViewById matches the root itself and descendants at any depth, so each id only needs to
    // exist somewhere under rootView, not as a direct child.
    missingId: {
      // Setting id before each search lets the code after the block report the right view: if
      // img_user is missing, the two buttons are found, id is left at R.id.img_user, and the
      // remaining eight ids are never searched.
      id = R.id.btn_accept_order;
      Button btnAcceptOrder = rootView.findViewById(id);
      if (btnAcceptOrder == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      Button btnReject = rootView.findViewById(id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.img_user;
      // A view with this id that is not a RoundedImageView makes the assignment throw
      // ClassCastException instead of taking the missing-view path.
      RoundedImageView imgUser = rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.linear_order_finish;
      LinearLayout linearOrderFinish = rootView.findViewById(id);
      if (linearOrderFinish == null) {
        break missingId;
      }

      id = R.id.tv_additional_note;
      TextView tvAdditionalNote = rootView.findViewById(id);
      if (tvAdditionalNote == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_member_since;
      TextView tvMemberSince = rootView.findViewById(id);
      if (tvMemberSince == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException when bind is given a root of
      // another type; this check comes only after every child lookup has passed.
      return new BottomSheetOrderPersonalDetailsBinding((LinearLayout) rootView, btnAcceptOrder,
          btnReject, imgUser, linearOrderFinish, tvAdditionalNote, tvEmail, tvMemberSince,
          tvMobile, tvName, tvTitle1, tvTitle2);
    }
    // getResourceName expands the failing id into its package:type/name form, so the message names
    // the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
