/*
 * Gives typed, final access to the thirty-one views of the order layout. Under its RelativeLayout
 * root it has four buttons, an EditText, a CircleImageView, two ScaleRatingBars, a RecyclerView,
 * six nested layouts, thirteen TextViews and three plain Views. The two inflate overloads produce
 * the view tree and pass it to bind, the single place that calls the private constructor. bind
 * looks up every id in a fixed sequence and throws a NullPointerException naming the first id that
 * is absent, so a binding exists only when all thirty-one views were found. getRoot returns the
 * root bind was given.
 */
package com.share.zafafiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.share.zafafiapp.R;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutOrderBinding implements ViewBinding {
  /**
   * Kept to answer getRoot; every other field was found by searching from this view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and non-null for the life of the binding, since bind
   * constructs it only after every lookup has succeeded.
   */
  @NonNull
  public final Button btnAcceptOrder;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCompleteOrder;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final EditText editComment;

  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final LinearLayout linearOrderFinish;

  /**
   * Two separate ScaleRatingBars are bound, one under rbar_after_review and one under rbar_review;
   * because they share a type, swapping their ids in bind would swap the fields without any error.
   */
  @NonNull
  public final ScaleRatingBar rbarAfterReview;

  @NonNull
  public final ScaleRatingBar rbarReview;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final RelativeLayout relativeAddRate;

  @NonNull
  public final RelativeLayout relativeData;

  @NonNull
  public final RelativeLayout relativeOrderReview;

  @NonNull
  public final RelativeLayout relativeTotal;

  @NonNull
  public final RecyclerView rvOrderItems;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPlaceName;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvReviewDate;

  @NonNull
  public final TextView tvServiceDetails;

  @NonNull
  public final TextView tvServicePeople;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotal;

  /**
   * view, view2 and view3 are bound as plain View, so bind accepts any widget under these ids, and
   * callers get only View methods unless they cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final TextView write;

  /**
   * Private so that bind is the only way in; it just stores its thirty-two arguments. Their order
   * must match the call at the end of bind, and since many share a type, a swapped pair would
   * compile and bind the wrong views silently.
   */
  private LayoutOrderBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAcceptOrder,
      @NonNull Button btnCancel, @NonNull Button btnCompleteOrder, @NonNull Button btnReject,
      @NonNull EditText editComment, @NonNull CircleImageView imgUser,
      @NonNull LinearLayout linearOrderFinish, @NonNull ScaleRatingBar rbarAfterReview,
      @NonNull ScaleRatingBar rbarReview, @NonNull RelativeLayout relative1,
      @NonNull RelativeLayout relativeAddRate, @NonNull RelativeLayout relativeData,
      @NonNull RelativeLayout relativeOrderReview, @NonNull RelativeLayout relativeTotal,
      @NonNull RecyclerView rvOrderItems, @NonNull TextView total, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvPlaceName,
      @NonNull TextView tvPost, @NonNull TextView tvReview, @NonNull TextView tvReviewDate,
      @NonNull TextView tvServiceDetails, @NonNull TextView tvServicePeople,
      @NonNull TextView tvStatus, @NonNull TextView tvTotal, @NonNull View view,
      @NonNull View view2, @NonNull View view3, @NonNull TextView write) {
    this.rootView = rootView;
    this.btnAcceptOrder = btnAcceptOrder;
    this.btnCancel = btnCancel;
    this.btnCompleteOrder = btnCompleteOrder;
    this.btnReject = btnReject;
    this.editComment = editComment;
    this.imgUser = imgUser;
    this.linearOrderFinish = linearOrderFinish;
    this.rbarAfterReview = rbarAfterReview;
    this.rbarReview = rbarReview;
    this.relative1 = relative1;
    this.relativeAddRate = relativeAddRate;
    this.relativeData = relativeData;
    this.relativeOrderReview = relativeOrderReview;
    this.relativeTotal = relativeTotal;
    this.rvOrderItems = rvOrderItems;
    this.total = total;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPlaceName = tvPlaceName;
    this.tvPost = tvPost;
    this.tvReview = tvReview;
    this.tvReviewDate = tvReviewDate;
    this.tvServiceDetails = tvServiceDetails;
    this.tvServicePeople = tvServicePeople;
    this.tvStatus = tvStatus;
    this.tvTotal = tvTotal;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.write = write;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes on the root element are not turned into layout
    // params; the root receives layout params only when it is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attachment is
    // done separately below, and calling with attachToParent true and a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id on the first view not found;
    // for example, a layout lacking relative_add_rate stops at the eleventh lookup, and the error
    // names relative_add_rate while the twenty later ids go unchecked.
    missingId: {
      id = R.id.btn_accept_order;
      // The generic findViewById casts to the declared local type, so a view of another class
      // under this id throws ClassCastException here instead of reaching the missing-view error.
      Button btnAcceptOrder = rootView.findViewById(id);
      if (btnAcceptOrder == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_complete_order;
      Button btnCompleteOrder = rootView.findViewById(id);
      if (btnCompleteOrder == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      Button btnReject = rootView.findViewById(id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.edit_comment;
      EditText editComment = rootView.findViewById(id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.img_user;
      CircleImageView imgUser = rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.linear_order_finish;
      LinearLayout linearOrderFinish = rootView.findViewById(id);
      if (linearOrderFinish == null) {
        break missingId;
      }

      id = R.id.rbar_after_review;
      ScaleRatingBar rbarAfterReview = rootView.findViewById(id);
      if (rbarAfterReview == null) {
        break missingId;
      }

      id = R.id.rbar_review;
      ScaleRatingBar rbarReview = rootView.findViewById(id);
      if (rbarReview == null) {
        break missingId;
      }

      id = R.id.relative_1;
      RelativeLayout relative1 = rootView.findViewById(id);
      if (relative1 == null) {
        break missingId;
      }

      id = R.id.relative_add_rate;
      RelativeLayout relativeAddRate = rootView.findViewById(id);
      if (relativeAddRate == null) {
        break missingId;
      }

      id = R.id.relative_data;
      RelativeLayout relativeData = rootView.findViewById(id);
      if (relativeData == null) {
        break missingId;
      }

      id = R.id.relative_order_review;
      RelativeLayout relativeOrderReview = rootView.findViewById(id);
      if (relativeOrderReview == null) {
        break missingId;
      }

      id = R.id.relative_total;
      RelativeLayout relativeTotal = rootView.findViewById(id);
      if (relativeTotal == null) {
        break missingId;
      }

      id = R.id.rv_order_items;
      // The RecyclerView is only located here; this binding attaches no adapter or layout manager
      // to it.
      RecyclerView rvOrderItems = rootView.findViewById(id);
      if (rvOrderItems == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_place_name;
      TextView tvPlaceName = rootView.findViewById(id);
      if (tvPlaceName == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = rootView.findViewById(id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = rootView.findViewById(id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tv_review_date;
      TextView tvReviewDate = rootView.findViewById(id);
      if (tvReviewDate == null) {
        break missingId;
      }

      id = R.id.tv_service_details;
      TextView tvServiceDetails = rootView.findViewById(id);
      if (tvServiceDetails == null) {
        break missingId;
      }

      id = R.id.tv_service_people;
      TextView tvServicePeople = rootView.findViewById(id);
      if (tvServicePeople == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.view;
      // Declared as View, this lookup can only fail by returning null, never by a class mismatch.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.write;
      TextView write = rootView.findViewById(id);
      if (write == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new LayoutOrderBinding((RelativeLayout) rootView, btnAcceptOrder, btnCancel,
          btnCompleteOrder, btnReject, editComment, imgUser, linearOrderFinish, rbarAfterReview,
          rbarReview, relative1, relativeAddRate, relativeData, relativeOrderReview, relativeTotal,
          rvOrderItems, total, tvDate, tvName, tvNumber, tvPlaceName, tvPost, tvReview,
          tvReviewDate, tvServiceDetails, tvServicePeople, tvStatus, tvTotal, view, view2, view3,
          write);
    }
    // Converts the numeric id left by the failed lookup into its full resource name, in
    // package:type/entry form, so the message shows the layout's id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
