/*
 * Provides the UI around network calls: a blocking spinner HUD tied to one Context, and static
 * helpers that build an alert dialog from the dialog_custom layout. The instance holds only the
 * most recent HUD, so each showLoading should be paired with one dismissLoading.
 */
package com.share.zafafiapp.NetworkUtility;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.share.zafafiapp.General.ShowDialogListener;
import com.share.zafafiapp.R;

import java.util.Objects;

public class LoadingAndDialog {
  private Context context;
  private KProgressHUD kProgressHUD;
  public LoadingAndDialog(Context context) {
    this.context = context;
  }
  public void showLoading(String msg1, String msg2) {
  }
  public void showLoading() {
    // setCancellable(false) stops the user from dismissing the spinner, so only dismissLoading
    // closes it.
    kProgressHUD = KProgressHUD.create(context)
        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
        .setCancellable(false)
        .setAnimationSpeed(2)
        .setDimAmount(0.5f)
        .show();
  }
  public void dismissLoading() {
    // Calling this before any showLoading, or twice in a row, does nothing because of the null and
    // isShowing checks.
    if (kProgressHUD != null) {
      if (kProgressHUD.isShowing()) {
        kProgressHUD.dismiss();
      }
    }
  }
  /**
   * Shows a dialog titled with the failed string, with only an OK action and no icon (0). Both
   * listener callbacks are empty, so tapping OK just closes it.
   */
  public static void responseDialog(Activity activity, String message) {
    showCustomDialog(activity, 0, activity.getString(R.string.failed), message, activity.getString(R.string.ok), "", new ShowDialogListener() {
      @Override
      public void onPositive() {
      }
      @Override
      public void onNegative() {
      }
    });
  }
  public static void showCustomDialog(Activity activity, int icon, String titleTxt, String contentTxt, String positiveButtonText, String negativeButtonText, ShowDialogListener showDialogListener) {
    View view = LayoutInflater.from(activity)
        .inflate(R.layout.dialog_custom, null);
    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    builder.setView(view);
    builder.setCancelable(true);
    ImageView imageView = view.findViewById(R.id.img);
    TextView title = view.findViewById(R.id.tx_title);
    TextView content = view.findViewById(R.id.tx_content);
    Button btnPositive = view.findViewById(R.id.btn_positive);
    // Icon 0 means no icon, and the image view is hidden entirely rather than left blank.
    if (icon != 0) {
      imageView.setVisibility(View.VISIBLE);
      imageView.setImageResource(icon);
    } else {
      imageView.setVisibility(View.GONE);
    }
    title.setText(titleTxt);
    content.setText(contentTxt);
    btnPositive.setText(positiveButtonText);
    final AlertDialog dialog = builder.create();
    // The click handler is attached once the dialog shows. It dismisses the dialog before calling
    // onPositive, so the listener runs while the dialog is closing.
    dialog.setOnShowListener(dialog1 -> {
      btnPositive.setOnClickListener(view12 -> {
        dialog1.dismiss();
        showDialogListener.onPositive();
      });
    });
    // A transparent window background lets the inflated layout supply the dialog's visible shape;
    // requireNonNull throws if the dialog has no window.
    Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    dialog.show();
  }
}
