/*
 * Binds the fragment_account layout, a LinearLayout root, to forty typed child references: image
 * views, text views, relative layouts, one SwitchButton and one plain View. inflate builds the
 * tree and calls bind. bind looks up each id from the root in field order, storing the id before
 * every lookup, so the first absent child is the one named in the thrown NullPointerException.
 * Only when every lookup succeeds does it cast the root and call the private constructor, so every
 * instance holds forty non-null references fixed for its lifetime.
 */
package com.share.zafafiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.share.zafafiapp.R;
import com.suke.widget.SwitchButton;

public final class FragmentAccountBinding implements ViewBinding {
  /**
   * The LinearLayout given to bind and returned by getRoot. Every child field was found by
   * searching from this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBookingCar;

  @NonNull
  public final ImageView imgChangePassword;

  @NonNull
  public final ImageView imgEditAccount;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final ImageView imgJoin;

  @NonNull
  public final ImageView imgLanguage;

  @NonNull
  public final ImageView imgMobileNumber;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ImageView imgNotificationTop;

  @NonNull
  public final ImageView imgRateApp;

  @NonNull
  public final ImageView imgTerms;

  @NonNull
  public final ImageView imgUser;

  /**
   * Bound from the id mobile_number, which is separate from tv_mobile_number, so this field and
   * tvMobileNumber refer to two different views.
   */
  @NonNull
  public final TextView mobileNumber;

  @NonNull
  public final RelativeLayout relativeBookingCart;

  @NonNull
  public final RelativeLayout relativeChangePassword;

  @NonNull
  public final RelativeLayout relativeContactUs2;

  @NonNull
  public final RelativeLayout relativeEditAccount;

  @NonNull
  public final RelativeLayout relativeJoin;

  /**
   * Comes from relative_join2, an id separate from relative_join. Both must exist in the layout,
   * or bind throws.
   */
  @NonNull
  public final RelativeLayout relativeJoin2;

  @NonNull
  public final RelativeLayout relativeLanguage;

  @NonNull
  public final RelativeLayout relativeNotification;

  @NonNull
  public final RelativeLayout relativeRateApp;

  @NonNull
  public final RelativeLayout relativeTerms;

  @NonNull
  public final RelativeLayout relativeWithLogin;

  /**
   * Typed as the SwitchButton from com.suke.widget, so the layout element with id
   * switch_notification must be that class or a subclass.
   */
  @NonNull
  public final SwitchButton switchNotification;

  @NonNull
  public final TextView tvChangeLang;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvEditAccount;

  @NonNull
  public final TextView tvJoinUs;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvSignOut;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserType;

  @NonNull
  public final TextView tvWallet;

  /**
   * Declared as a plain View, so the element under view_empty_cart may be any widget class without
   * a cast failure.
   */
  @NonNull
  public final View viewEmptyCart;

  private FragmentAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBookingCar,
      @NonNull ImageView imgChangePassword, @NonNull ImageView imgEditAccount,
      @NonNull ImageView imgFlag, @NonNull ImageView imgJoin, @NonNull ImageView imgLanguage,
      @NonNull ImageView imgMobileNumber, @NonNull ImageView imgNotification,
      @NonNull ImageView imgNotificationTop, @NonNull ImageView imgRateApp,
      @NonNull ImageView imgTerms, @NonNull ImageView imgUser, @NonNull TextView mobileNumber,
      @NonNull RelativeLayout relativeBookingCart, @NonNull RelativeLayout relativeChangePassword,
      @NonNull RelativeLayout relativeContactUs2, @NonNull RelativeLayout relativeEditAccount,
      @NonNull RelativeLayout relativeJoin, @NonNull RelativeLayout relativeJoin2,
      @NonNull RelativeLayout relativeLanguage, @NonNull RelativeLayout relativeNotification,
      @NonNull RelativeLayout relativeRateApp, @NonNull RelativeLayout relativeTerms,
      @NonNull RelativeLayout relativeWithLogin, @NonNull SwitchButton switchNotification,
      @NonNull TextView tvChangeLang, @NonNull TextView tvChangePassword,
      @NonNull TextView tvContactUs, @NonNull TextView tvEditAccount, @NonNull TextView tvJoinUs,
      @NonNull TextView tvLanguage, @NonNull TextView tvMobileNumber, @NonNull TextView tvName,
      @NonNull TextView tvNotification, @NonNull TextView tvSignOut, @NonNull TextView tvTerms,
      @NonNull TextView tvUserName, @NonNull TextView tvUserType, @NonNull TextView tvWallet,
      @NonNull View viewEmptyCart) {
    // Each public field is final and set exactly once here, so a binding never refers to a
    // different view later.
    this.rootView = rootView;
    this.imgBookingCar = imgBookingCar;
    this.imgChangePassword = imgChangePassword;
    this.imgEditAccount = imgEditAccount;
    this.imgFlag = imgFlag;
    this.imgJoin = imgJoin;
    this.imgLanguage = imgLanguage;
    this.imgMobileNumber = imgMobileNumber;
    this.imgNotification = imgNotification;
    this.imgNotificationTop = imgNotificationTop;
    this.imgRateApp = imgRateApp;
    this.imgTerms = imgTerms;
    this.imgUser = imgUser;
    this.mobileNumber = mobileNumber;
    this.relativeBookingCart = relativeBookingCart;
    this.relativeChangePassword = relativeChangePassword;
    this.relativeContactUs2 = relativeContactUs2;
    this.relativeEditAccount = relativeEditAccount;
    this.relativeJoin = relativeJoin;
    this.relativeJoin2 = relativeJoin2;
    this.relativeLanguage = relativeLanguage;
    this.relativeNotification = relativeNotification;
    this.relativeRateApp = relativeRateApp;
    this.relativeTerms = relativeTerms;
    this.relativeWithLogin = relativeWithLogin;
    this.switchNotification = switchNotification;
    this.tvChangeLang = tvChangeLang;
    this.tvChangePassword = tvChangePassword;
    this.tvContactUs = tvContactUs;
    this.tvEditAccount = tvEditAccount;
    this.tvJoinUs = tvJoinUs;
    this.tvLanguage = tvLanguage;
    this.tvMobileNumber = tvMobileNumber;
    this.tvName = tvName;
    this.tvNotification = tvNotification;
    this.tvSignOut = tvSignOut;
    this.tvTerms = tvTerms;
    this.tvUserName = tvUserName;
    this.tvUserType = tvUserType;
    this.tvWallet = tvWallet;
    this.viewEmptyCart = viewEmptyCart;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload lands here with a null parent and no attach. In that case no layout
   * params come from a parent, and the root keeps whatever its own layout attributes yield.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. Attaching is done by addView below only when requested,
    // so a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // On the first missing child view, the block is left with its id.
    int id;
    missingId: {
      // Each findViewById searches the tree from the root, so one bind call makes forty searches.
      // Binding the same tree again repeats all of them.
      id = R.id.img_booking_car;
      // findViewById searches the root and all of its descendants. If two views in the layout
      // share an id, the field gets the first match found, not necessarily the one meant.
      ImageView imgBookingCar = rootView.findViewById(id);
      if (imgBookingCar == null) {
        break missingId;
      }

      id = R.id.img_change_password;
      ImageView imgChangePassword = rootView.findViewById(id);
      if (imgChangePassword == null) {
        break missingId;
      }

      id = R.id.img_edit_account;
      ImageView imgEditAccount = rootView.findViewById(id);
      if (imgEditAccount == null) {
        break missingId;
      }

      id = R.id.img_flag;
      ImageView imgFlag = rootView.findViewById(id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.img_join;
      ImageView imgJoin = rootView.findViewById(id);
      if (imgJoin == null) {
        break missingId;
      }

      id = R.id.img_language;
      ImageView imgLanguage = rootView.findViewById(id);
      if (imgLanguage == null) {
        break missingId;
      }

      id = R.id.img_mobile_number;
      ImageView imgMobileNumber = rootView.findViewById(id);
      if (imgMobileNumber == null) {
        break missingId;
      }

      id = R.id.img_notification;
      ImageView imgNotification = rootView.findViewById(id);
      if (imgNotification == null) {
        break missingId;
      }

      // img_notification_top is a separate id from img_notification, so both image views must be
      // present.
      id = R.id.img_notification_top;
      ImageView imgNotificationTop = rootView.findViewById(id);
      if (imgNotificationTop == null) {
        break missingId;
      }

      id = R.id.img_rate_app;
      ImageView imgRateApp = rootView.findViewById(id);
      if (imgRateApp == null) {
        break missingId;
      }

      id = R.id.img_terms;
      ImageView imgTerms = rootView.findViewById(id);
      if (imgTerms == null) {
        break missingId;
      }

      id = R.id.img_user;
      ImageView imgUser = rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      TextView mobileNumber = rootView.findViewById(id);
      if (mobileNumber == null) {
        break missingId;
      }

      // The relative layouts are checked only after every image view and mobile_number were found.
      // The error can name one of them only if all earlier views exist.
      id = R.id.relative_booking_cart;
      RelativeLayout relativeBookingCart = rootView.findViewById(id);
      if (relativeBookingCart == null) {
        break missingId;
      }

      id = R.id.relative_change_password;
      RelativeLayout relativeChangePassword = rootView.findViewById(id);
      if (relativeChangePassword == null) {
        break missingId;
      }

      id = R.id.relative_contact_us2;
      RelativeLayout relativeContactUs2 = rootView.findViewById(id);
      if (relativeContactUs2 == null) {
        break missingId;
      }

      id = R.id.relative_edit_account;
      RelativeLayout relativeEditAccount = rootView.findViewById(id);
      if (relativeEditAccount == null) {
        break missingId;
      }

      id = R.id.relative_join;
      RelativeLayout relativeJoin = rootView.findViewById(id);
      if (relativeJoin == null) {
        break missingId;
      }

      // Example: if relative_join2 is missing but relative_join exists, id is R.id.relative_join2
      // when the block is left, and the message names relative_join2.
      id = R.id.relative_join2;
      RelativeLayout relativeJoin2 = rootView.findViewById(id);
      if (relativeJoin2 == null) {
        break missingId;
      }

      id = R.id.relative_language;
      RelativeLayout relativeLanguage = rootView.findViewById(id);
      if (relativeLanguage == null) {
        break missingId;
      }

      id = R.id.relative_notification;
      RelativeLayout relativeNotification = rootView.findViewById(id);
      if (relativeNotification == null) {
        break missingId;
      }

      id = R.id.relative_rate_app;
      RelativeLayout relativeRateApp = rootView.findViewById(id);
      if (relativeRateApp == null) {
        break missingId;
      }

      id = R.id.relative_terms;
      RelativeLayout relativeTerms = rootView.findViewById(id);
      if (relativeTerms == null) {
        break missingId;
      }

      id = R.id.relative_with_login;
      RelativeLayout relativeWithLogin = rootView.findViewById(id);
      if (relativeWithLogin == null) {
        break missingId;
      }

      id = R.id.switch_notification;
      // If switch_notification is some other widget class, this assignment throws
      // ClassCastException rather than the missing-view error.
      SwitchButton switchNotification = rootView.findViewById(id);
      // A null result means no view with this id exists in the tree, which leads to the
      // missing-view error like every other lookup.
      if (switchNotification == null) {
        break missingId;
      }

      // The text views follow the switch, so the switch's class is checked before any text view is
      // looked up.
      id = R.id.tv_change_lang;
      TextView tvChangeLang = rootView.findViewById(id);
      if (tvChangeLang == null) {
        break missingId;
      }

      id = R.id.tv_change_password;
      TextView tvChangePassword = rootView.findViewById(id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tv_contact_us;
      TextView tvContactUs = rootView.findViewById(id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tv_edit_account;
      TextView tvEditAccount = rootView.findViewById(id);
      if (tvEditAccount == null) {
        break missingId;
      }

      id = R.id.tv_join_us;
      TextView tvJoinUs = rootView.findViewById(id);
      if (tvJoinUs == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = rootView.findViewById(id);
      if (tvLanguage == null) {
        break missingId;
      }

      // tv_mobile_number is looked up independently of the earlier mobile_number lookup. Removing
      // either id from the layout makes bind throw.
      id = R.id.tv_mobile_number;
      TextView tvMobileNumber = rootView.findViewById(id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = rootView.findViewById(id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tv_sign_out;
      TextView tvSignOut = rootView.findViewById(id);
      if (tvSignOut == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = rootView.findViewById(id);
      if (tvTerms == null) {
        break missingId;
      }

      // tv_user_name, tv_user_type and tv_name are three separate ids, each required in its own
      // right.
      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_type;
      TextView tvUserType = rootView.findViewById(id);
      if (tvUserType == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      TextView tvWallet = rootView.findViewById(id);
      if (tvWallet == null) {
        break missingId;
      }

      // The last lookup. Because the field type is View, only absence can fail here, never a type
      // mismatch.
      id = R.id.view_empty_cart;
      View viewEmptyCart = rootView.findViewById(id);
      if (viewEmptyCart == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all forty children were found, so a root of another
      // class throws ClassCastException, not the missing-view error.
      return new FragmentAccountBinding((LinearLayout) rootView, imgBookingCar, imgChangePassword,
          imgEditAccount, imgFlag, imgJoin, imgLanguage, imgMobileNumber, imgNotification,
          imgNotificationTop, imgRateApp, imgTerms, imgUser, mobileNumber, relativeBookingCart,
          relativeChangePassword, relativeContactUs2, relativeEditAccount, relativeJoin,
          relativeJoin2, relativeLanguage, relativeNotification, relativeRateApp, relativeTerms,
          relativeWithLogin, switchNotification, tvChangeLang, tvChangePassword, tvContactUs,
          tvEditAccount, tvJoinUs, tvLanguage, tvMobileNumber, tvName, tvNotification, tvSignOut,
          tvTerms, tvUserName, tvUserType, tvWallet, viewEmptyCart);
    }
    // Reached only through a break, with id holding the first missing R.id value. Example: if
    // img_flag and tv_name are both absent, the message names img_flag, because it is looked up
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
