/*
 * Gives typed access to the 44 views of the activity_visitor_details layout and supplies static
 * factories that inflate that layout or attach to a view already inflated from it. The inflate and
 * bind overloads that lack a component argument add DataBindingUtil.getDefaultComponent() and
 * delegate to their deprecated counterparts. Those pass the layout id to ViewDataBinding's
 * inflateInternal or bind. The class is abstract, so view lookup and the binding callbacks are
 * left to a subclass, which passes each found view into the constructor to be stored once in a
 * final field.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.CircularImageView;
import com.garlero.riseliving.utils.views.ExpandCollapseTextView;

/**
 * Holds views only. Nothing here reads or writes their content, so text, visibility and click
 * handling are set by whoever owns the binding.
 */
public abstract class ActivityVisitorDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSendEmail;

  @NonNull
  public final Button btnSendMessage;

  @NonNull
  public final LinearLayout clRecipientEmail;

  @NonNull
  public final ConstraintLayout clToolBar;

  @NonNull
  public final ConstraintLayout clUnitLockAccess;

  @NonNull
  public final ImageView dividerLine;

  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llEmailSecond;

  @NonNull
  public final LinearLayout llFloor;

  @NonNull
  public final LinearLayout llHost;

  @NonNull
  public final LinearLayout llNotesStaff;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPhoneSecond;

  @NonNull
  public final LinearLayout llSuite;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvVisitorPassDetail;

  @NonNull
  public final NestedScrollView svMainScroll;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCategoryView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailLabel;

  @NonNull
  public final TextView tvEmailSecond;

  @NonNull
  public final TextView tvEmailSecondLabel;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvFloorLabel;

  @NonNull
  public final TextView tvHost;

  @NonNull
  public final TextView tvHostView;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final TextView tvPhoneSecond;

  @NonNull
  public final TextView tvPhoneSecondLabel;

  @NonNull
  public final TextView tvRecipientEmailTitle;

  @NonNull
  public final ExpandCollapseTextView tvSpecialInstruction;

  @NonNull
  public final TextView tvSpecialInstructionLabel;

  @NonNull
  public final TextView tvSuite;

  @NonNull
  public final TextView tvSuiteLabel;

  @NonNull
  public final TextView tvUnitLockAccess;

  @NonNull
  public final TextView tvUnitLockAccessView;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView view5;

  /**
   * The 44 view parameters follow the alphabetical order of the fields. Eight LinearLayout
   * parameters from llEmail to llSuite, and sixteen TextView ones from tvCategory to
   * tvRecipientEmailTitle, run back to back, so a caller that swaps two of them still compiles and
   * binds fields to the wrong views. _localFieldCount is forwarded to ViewDataBinding to size its
   * observed-field listener table.
   */
  public ActivityVisitorDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSendEmail, Button btnSendMessage,
      LinearLayout clRecipientEmail, ConstraintLayout clToolBar, ConstraintLayout clUnitLockAccess,
      ImageView dividerLine, CircularImageView ivAvatar, ImageView ivBack, ImageView ivEdit,
      LinearLayout llEmail, LinearLayout llEmailSecond, LinearLayout llFloor, LinearLayout llHost,
      LinearLayout llNotesStaff, LinearLayout llPhone, LinearLayout llPhoneSecond,
      LinearLayout llSuite, ConstraintLayout rootView, RecyclerView rvVisitorPassDetail,
      NestedScrollView svMainScroll, TextView tvCategory, TextView tvCategoryView, TextView tvDate,
      TextView tvEmail, TextView tvEmailLabel, TextView tvEmailSecond, TextView tvEmailSecondLabel,
      TextView tvFloor, TextView tvFloorLabel, TextView tvHost, TextView tvHostView,
      TextView tvPhone, TextView tvPhoneLabel, TextView tvPhoneSecond,
      TextView tvPhoneSecondLabel, TextView tvRecipientEmailTitle,
      ExpandCollapseTextView tvSpecialInstruction, TextView tvSpecialInstructionLabel,
      TextView tvSuite, TextView tvSuiteLabel, TextView tvUnitLockAccess,
      TextView tvUnitLockAccessView, TextView tvUserName, ImageView view5) {
    // Runs before any field is assigned, so the base class already holds the root when the views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendEmail = btnSendEmail;
    this.btnSendMessage = btnSendMessage;
    this.clRecipientEmail = clRecipientEmail;
    this.clToolBar = clToolBar;
    this.clUnitLockAccess = clUnitLockAccess;
    this.dividerLine = dividerLine;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.llEmail = llEmail;
    this.llEmailSecond = llEmailSecond;
    this.llFloor = llFloor;
    this.llHost = llHost;
    this.llNotesStaff = llNotesStaff;
    this.llPhone = llPhone;
    this.llPhoneSecond = llPhoneSecond;
    this.llSuite = llSuite;
    this.rootView = rootView;
    this.rvVisitorPassDetail = rvVisitorPassDetail;
    this.svMainScroll = svMainScroll;
    this.tvCategory = tvCategory;
    this.tvCategoryView = tvCategoryView;
    this.tvDate = tvDate;
    this.tvEmail = tvEmail;
    this.tvEmailLabel = tvEmailLabel;
    this.tvEmailSecond = tvEmailSecond;
    this.tvEmailSecondLabel = tvEmailSecondLabel;
    this.tvFloor = tvFloor;
    this.tvFloorLabel = tvFloorLabel;
    this.tvHost = tvHost;
    this.tvHostView = tvHostView;
    this.tvPhone = tvPhone;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvPhoneSecond = tvPhoneSecond;
    this.tvPhoneSecondLabel = tvPhoneSecondLabel;
    this.tvRecipientEmailTitle = tvRecipientEmailTitle;
    this.tvSpecialInstruction = tvSpecialInstruction;
    this.tvSpecialInstructionLabel = tvSpecialInstructionLabel;
    this.tvSuite = tvSuite;
    this.tvSuiteLabel = tvSuiteLabel;
    this.tvUnitLockAccess = tvUnitLockAccess;
    this.tvUnitLockAccessView = tvUnitLockAccessView;
    this.tvUserName = tvUserName;
    this.view5 = view5;
  }

  /**
   * When root is non-null, it supplies layout params for the inflated root, and attachToRoot true
   * also adds the view to it. The binding comes back in both cases.
   */
  @NonNull
  public static ActivityVisitorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only the three-argument inflate above delegates here. A non-null component is the
   * DataBindingComponent made available to binding adapters.
   */
  @NonNull
  @Deprecated
  public static ActivityVisitorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return this binding type directly, so no cast
    // appears at this call.
    return ViewDataBinding.<ActivityVisitorDetailsBinding>inflateInternal(inflater, com.garlero.riseliving.R.layout.activity_visitor_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, for a caller such as an activity that installs the
   * root view itself.
   */
  @NonNull
  public static ActivityVisitorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false keeps the view detached, so the caller must add binding.getRoot() to
    // the hierarchy.
    return ViewDataBinding.<ActivityVisitorDetailsBinding>inflateInternal(inflater, com.garlero.riseliving.R.layout.activity_visitor_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_visitor_details instead of inflating a new copy.
   */
  public static ActivityVisitorDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitorDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast. The layout id given selects which
    // binding class is produced for the view.
    return (ActivityVisitorDetailsBinding)bind(component, view, com.garlero.riseliving.R.layout.activity_visitor_details);
  }
}
