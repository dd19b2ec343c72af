/*
 * Binds the client registration-completion form, holding its card-number and ID fields, a
 * SwitchButton toggle and the submit button. inflate loads
 * R.layout.activity_client_complete_register and passes the root to bind. bind resolves the four
 * views in order, casts the root to LinearLayout, and stops with a NullPointerException naming the
 * first missing ID.
 */
package com.share.zafafiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.share.zafafiapp.R;
import com.suke.widget.SwitchButton;

public final class ActivityClientCompleteRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRequest;

  @NonNull
  public final EditText editCardNum;

  @NonNull
  public final EditText editId;

  /**
   * The third-party SwitchButton type means the view at switch_dis_ability must be that class, or
   * the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchButton switchDisAbility;

  private ActivityClientCompleteRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRequest, @NonNull EditText editCardNum, @NonNull EditText editId,
      @NonNull SwitchButton switchDisAbility) {
    this.rootView = rootView;
    this.btnRequest = btnRequest;
    this.editCardNum = editCardNum;
    this.editId = editId;
    this.switchDisAbility = switchDisAbility;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClientCompleteRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root is free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientCompleteRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters. Attachment is done
    // separately just below.
    View root = inflater.inflate(R.layout.activity_client_complete_register, parent, false);
    // A true attachToParent requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClientCompleteRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // If edit_card_num is missing, id stays at R.id.edit_card_num, and edit_id and
    // switch_dis_ability are never looked up.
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

      id = R.id.edit_id;
      EditText editId = rootView.findViewById(id);
      if (editId == null) {
        break missingId;
      }

      id = R.id.switch_dis_ability;
      SwitchButton switchDisAbility = rootView.findViewById(id);
      if (switchDisAbility == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityClientCompleteRegisterBinding((LinearLayout) rootView, btnRequest,
          editCardNum, editId, switchDisAbility);
    }
    // The resource name of the first missing ID becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
