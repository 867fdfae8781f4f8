/*
 * Gives typed access to every id-bearing view of the activity_visitors_preauthorized_detail layout
 * through final fields set once by a subclass constructor. The static bind and inflate methods
 * pass that layout resource to the ViewDataBinding base and cast the result to this type. The
 * component-less overloads supply DataBindingUtil.getDefaultComponent() and forward to the
 * overloads that take one. The toolbar field holds a nested binding rather than a view, so its
 * child views are reached through that object.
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

public abstract class ActivityVisitorsPreauthorizedDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnGetApproval;

  @NonNull
  public final Button btnSendNoty;

  /**
   * Field prefixes do not fix the type: this field and clUnitNumber are LinearLayout, while
   * clToolBar and clUnitLockAccess are ConstraintLayout. Code that casts or sets layout parameters
   * must follow the declared types.
   */
  @NonNull
  public final LinearLayout clRecipientEmail;

  @NonNull
  public final ConstraintLayout clToolBar;

  @NonNull
  public final ConstraintLayout clUnitLockAccess;

  @NonNull
  public final LinearLayout clUnitNumber;

  /**
   * Declared as an ImageView, so it offers image methods rather than those of a plain View.
   */
  @NonNull
  public final ImageView dividerLine;

  @NonNull
  public final LinearLayout llAddedBy;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llEmailSecond;

  @NonNull
  public final LinearLayout llFloor;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPhoneSecond;

  @NonNull
  public final LinearLayout llSpecialInstruction;

  @NonNull
  public final LinearLayout llSuite;

  @NonNull
  public final LinearLayout llVisitorPermission;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Holds the view with this id in the layout. Whether it is also the view returned by getRoot is
   * not settled by this class, so code needing the binding root should call getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvVisitorPassDetail;

  @NonNull
  public final NestedScrollView svMainScroll;

  /**
   * A binding of its own for the included toolbar layout, not a View. Its views are reached as
   * toolbar's fields, and its top view through toolbar.getRoot().
   */
  @NonNull
  public final ToolbarWithStatusBinding toolbar;

  @NonNull
  public final TextView tvAddedBy;

  @NonNull
  public final TextView tvAddedByLabel;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCategoryLabel;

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
  public final TextView tvPermissionValue;

  @NonNull
  public final TextView tvPermissionValueLabel;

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
  public final TextView tvSpecialInstruction;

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
  public final TextView tvUnitNumber;

  @NonNull
  public final TextView tvUnitNumberLabel;

  /**
   * Every view is passed by position, in the same order as the fields are declared. Most
   * parameters share the TextView or LinearLayout type, so a subclass that swaps two of them, for
   * example tvEmail and tvEmailLabel, still compiles but fills the wrong field. The types must
   * match exactly, such as passing LinearLayout for clRecipientEmail and clUnitNumber and a
   * ToolbarWithStatusBinding for toolbar.
   */
  public ActivityVisitorsPreauthorizedDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnEdit, Button btnGetApproval, Button btnSendNoty,
      LinearLayout clRecipientEmail, ConstraintLayout clToolBar, ConstraintLayout clUnitLockAccess,
      LinearLayout clUnitNumber, ImageView dividerLine, LinearLayout llAddedBy,
      LinearLayout llCategory, LinearLayout llEmail, LinearLayout llEmailSecond,
      LinearLayout llFloor, LinearLayout llPhone, LinearLayout llPhoneSecond,
      LinearLayout llSpecialInstruction, LinearLayout llSuite, LinearLayout llVisitorPermission,
      ConstraintLayout mainLayout, ConstraintLayout rootView, RecyclerView rvVisitorPassDetail,
      NestedScrollView svMainScroll, ToolbarWithStatusBinding toolbar, TextView tvAddedBy,
      TextView tvAddedByLabel, TextView tvCategory, TextView tvCategoryLabel, TextView tvEmail,
      TextView tvEmailLabel, TextView tvEmailSecond, TextView tvEmailSecondLabel, TextView tvFloor,
      TextView tvFloorLabel, TextView tvPermissionValue, TextView tvPermissionValueLabel,
      TextView tvPhone, TextView tvPhoneLabel, TextView tvPhoneSecond,
      TextView tvPhoneSecondLabel, TextView tvRecipientEmailTitle, TextView tvSpecialInstruction,
      TextView tvSpecialInstructionLabel, TextView tvSuite, TextView tvSuiteLabel,
      TextView tvUnitLockAccess, TextView tvUnitLockAccessView, TextView tvUnitNumber,
      TextView tvUnitNumberLabel) {
    // The base receives the root view and the observed-field count before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.btnGetApproval = btnGetApproval;
    this.btnSendNoty = btnSendNoty;
    this.clRecipientEmail = clRecipientEmail;
    this.clToolBar = clToolBar;
    this.clUnitLockAccess = clUnitLockAccess;
    this.clUnitNumber = clUnitNumber;
    this.dividerLine = dividerLine;
    this.llAddedBy = llAddedBy;
    this.llCategory = llCategory;
    this.llEmail = llEmail;
    this.llEmailSecond = llEmailSecond;
    this.llFloor = llFloor;
    this.llPhone = llPhone;
    this.llPhoneSecond = llPhoneSecond;
    this.llSpecialInstruction = llSpecialInstruction;
    this.llSuite = llSuite;
    this.llVisitorPermission = llVisitorPermission;
    this.mainLayout = mainLayout;
    this.rootView = rootView;
    this.rvVisitorPassDetail = rvVisitorPassDetail;
    this.svMainScroll = svMainScroll;
    // Stores the nested binding itself, so its views stay owned by that binding and are not copied
    // into this class.
    this.toolbar = toolbar;
    this.tvAddedBy = tvAddedBy;
    this.tvAddedByLabel = tvAddedByLabel;
    this.tvCategory = tvCategory;
    this.tvCategoryLabel = tvCategoryLabel;
    this.tvEmail = tvEmail;
    this.tvEmailLabel = tvEmailLabel;
    this.tvEmailSecond = tvEmailSecond;
    this.tvEmailSecondLabel = tvEmailSecondLabel;
    this.tvFloor = tvFloor;
    this.tvFloorLabel = tvFloorLabel;
    this.tvPermissionValue = tvPermissionValue;
    this.tvPermissionValueLabel = tvPermissionValueLabel;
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
    this.tvUnitNumber = tvUnitNumber;
    this.tvUnitNumberLabel = tvUnitNumberLabel;
  }

  /**
   * Binds an already inflated activity_visitors_preauthorized_detail view instead of inflating a
   * new one.
   */
  public static ActivityVisitorsPreauthorizedDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base result to this type, so it expects a view inflated from
   * activity_visitors_preauthorized_detail.
   */
  @Deprecated
  public static ActivityVisitorsPreauthorizedDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVisitorsPreauthorizedDetailBinding)bind(component, view, R.layout.activity_visitors_preauthorized_detail);
  }

  /**
   * With attachToRoot true the hierarchy is added to root. With false, root only supplies layout
   * parameters for the top view.
   */
  @NonNull
  public static ActivityVisitorsPreauthorizedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes no parent, so it ends in the overload that passes null and false.
   */
  @NonNull
  public static ActivityVisitorsPreauthorizedDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload that takes a parent ends here, passing the parent and attachToRoot
   * through unchanged to the base.
   */
  @Deprecated
  @NonNull
  public static ActivityVisitorsPreauthorizedDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityVisitorsPreauthorizedDetailBinding)inflateInternal(inflater, R.layout.activity_visitors_preauthorized_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVisitorsPreauthorizedDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned view is detached and its
    // top-level layout parameters are not resolved against any parent.
    return (ActivityVisitorsPreauthorizedDetailBinding)inflateInternal(inflater, R.layout.activity_visitors_preauthorized_detail, null, false, component);
  }
}
