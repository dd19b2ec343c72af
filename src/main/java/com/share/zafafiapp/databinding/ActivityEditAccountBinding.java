/*
 * Holds typed references to the views of the activity_edit_account layout so that callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds all eleven required views under that root and builds the holder, or
 * throws on the first one it cannot find. The fields are final and are set once, in the private
 * constructor.
 */
package com.share.zafafiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.share.zafafiapp.R;
import com.suke.widget.SwitchButton;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class ActivityEditAccountBinding implements ViewBinding {
  /**
   * The top view of the layout. It is private and reached through getRoot, which returns it typed
   * as LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRequest;

  @NonNull
  public final EditText editCardNum;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editId;

  @NonNull
  public final EditText editMobile;

  @NonNull
  public final EditText editName;

  @NonNull
  public final RadioButton itemFemale;

  @NonNull
  public final RadioButton itemMale;

  @NonNull
  public final LinearLayout linearUseMobile;

  @NonNull
  public final SegmentedGroup segmentedType;

  @NonNull
  public final SwitchButton switchDisAbility;

  /**
   * Private so that every instance comes through bind, which has already checked that each
   * argument is non-null.
   */
  private ActivityEditAccountBinding(@NonNull LinearLayout rootView, @NonNull Button btnRequest,
      @NonNull EditText editCardNum, @NonNull EditText editEmail, @NonNull EditText editId,
      @NonNull EditText editMobile, @NonNull EditText editName, @NonNull RadioButton itemFemale,
      @NonNull RadioButton itemMale, @NonNull LinearLayout linearUseMobile,
      @NonNull SegmentedGroup segmentedType, @NonNull SwitchButton switchDisAbility) {
    this.rootView = rootView;
    this.btnRequest = btnRequest;
    this.editCardNum = editCardNum;
    this.editEmail = editEmail;
    this.editId = editId;
    this.editMobile = editMobile;
    this.editName = editName;
    this.itemFemale = itemFemale;
    this.itemMale = itemMale;
    this.linearUseMobile = linearUseMobile;
    this.segmentedType = segmentedType;
    this.switchDisAbility = switchDisAbility;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. With no parent, the root's layout_*
   * attributes yield no LayoutParams, so the caller supplies them when it adds the view somewhere.
   */
  @NonNull
  public static ActivityEditAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only to build LayoutParams, then attaches by hand so that the
   * inflated root, not the parent, is what reaches bind. Passing true to the inflater would return
   * the parent instead. attachToParent true needs a non-null parent, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAccountBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block exits at the first null lookup and leaves id holding that view's ID; only
    // a full pass reaches the return. For example, if edit_email and edit_id are both absent, the
    // chain stops at edit_email and only that ID is reported.
    missingId: {
      id = R.id.btn_request;
      Button btnRequest = rootView.findViewById(id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.edit_card_num;
      EditText editCardNum = rootView.findViewById(id);
      if (editCardNum == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText editEmail = rootView.findViewById(id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_id;
      EditText editId = rootView.findViewById(id);
      if (editId == null) {
        break missingId;
      }

      id = R.id.edit_mobile;
      EditText editMobile = rootView.findViewById(id);
      if (editMobile == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.item_female;
      RadioButton itemFemale = rootView.findViewById(id);
      if (itemFemale == null) {
        break missingId;
      }

      id = R.id.item_male;
      RadioButton itemMale = rootView.findViewById(id);
      if (itemMale == null) {
        break missingId;
      }

      id = R.id.linear_use_mobile;
      LinearLayout linearUseMobile = rootView.findViewById(id);
      if (linearUseMobile == null) {
        break missingId;
      }

      id = R.id.segmented_type;
      SegmentedGroup segmentedType = rootView.findViewById(id);
      if (segmentedType == null) {
        break missingId;
      }

      id = R.id.switch_dis_ability;
      SwitchButton switchDisAbility = rootView.findViewById(id);
      if (switchDisAbility == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other root throws
      // ClassCastException here even if every child view was found.
      return new ActivityEditAccountBinding((LinearLayout) rootView, btnRequest, editCardNum,
          editEmail, editId, editMobile, editName, itemFemale, itemMale, linearUseMobile,
          segmentedType, switchDisAbility);
    }
    // Turns the numeric ID into its package:id/name form, such as one ending in id/edit_card_num,
    // so that the message names the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
