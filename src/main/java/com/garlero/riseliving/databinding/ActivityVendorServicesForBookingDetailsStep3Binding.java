/*
 * Gives typed access to the 41 views of the activity_vendor_services_for_booking_details_step_3
 * layout and supplies the static entry points that create or attach such a binding. Each inflate
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to its deprecated twin, which passes the layout id to ViewDataBinding.inflateInternal;
 * the bind pair forwards the same way to ViewDataBinding.bind. Because this class is abstract, the
 * object these methods return is a subclass instance, which finds each view and passes it into the
 * constructor. Every field is final and set once there, so the views a binding refers to stay the
 * same for its lifetime.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator;
import com.garlero.riseliving.utils.views.ExpandCollapseTextView;

/**
 * Subclasses supply executeBindings, setVariable and the other ViewDataBinding callbacks; this
 * level only holds the view references.
 */
public abstract class ActivityVendorServicesForBookingDetailsStep3Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout alertLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppBarLayout appBarTool;

  @NonNull
  public final Button btnAlert;

  @NonNull
  public final Button btnPayBankAccount;

  @NonNull
  public final Button btnPayCarts;

  @NonNull
  public final Button btnPayNow;

  @NonNull
  public final CheckBox cbTermsConditions;

  @NonNull
  public final ConstraintLayout clAddPayment;

  @NonNull
  public final ConstraintLayout clBookingView;

  @NonNull
  public final ConstraintLayout clCostsInfo;

  @NonNull
  public final ConstraintLayout clFeeBlock;

  @NonNull
  public final ConstraintLayout clPaymentLayout;

  @NonNull
  public final ConstraintLayout clSubTotal;

  @NonNull
  public final ConstraintLayout clTermConditions;

  @NonNull
  public final ConstraintLayout clTotal;

  @NonNull
  public final ConstraintLayout clVerificationFeeView;

  @NonNull
  public final ViewPageIndicator indicator;

  @NonNull
  public final ImageView ivAddPaymentIcon;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivSeparator;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ConstraintLayout llButtons;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar pbContentLoading;

  @NonNull
  public final RecyclerView rvBankAccounts;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvAlertDescription;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvFees;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfoAboutCardsAccounts;

  @NonNull
  public final TextView tvPriceWithoutFees;

  @NonNull
  public final AppCompatTextView tvServiceTitle;

  @NonNull
  public final ExpandCollapseTextView tvTermsConditions;

  @NonNull
  public final TextView tvVerificationFee;

  @NonNull
  public final View viewBg;

  @NonNull
  public final ViewPager vpImages;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed-field
   * listeners. The views must arrive in exactly this parameter order. Nine ConstraintLayout
   * parameters sit side by side from clAddPayment to clVerificationFeeView, and many TextView ones
   * do too, so a caller that swaps two of them still compiles and wires a field to the wrong view.
   */
  public ActivityVendorServicesForBookingDetailsStep3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout alertLayout, AppBarLayout appBar,
      AppBarLayout appBarTool, Button btnAlert, Button btnPayBankAccount, Button btnPayCarts,
      Button btnPayNow, CheckBox cbTermsConditions, ConstraintLayout clAddPayment,
      ConstraintLayout clBookingView, ConstraintLayout clCostsInfo, ConstraintLayout clFeeBlock,
      ConstraintLayout clPaymentLayout, ConstraintLayout clSubTotal,
      ConstraintLayout clTermConditions, ConstraintLayout clTotal,
      ConstraintLayout clVerificationFeeView, ViewPageIndicator indicator, ImageView ivAddPaymentIcon,
      ImageView ivAlert, ImageView ivArrow, ImageView ivSeparator, ImageView ivService,
      ConstraintLayout llButtons, NestedScrollView nestedScroll, ProgressBar pbContentLoading,
      RecyclerView rvBankAccounts, RecyclerView rvCards, Toolbar toolbar, TextView tvAlert,
      TextView tvAlertDescription, TextView tvAmount, TextView tvFees, TextView tvInfo,
      TextView tvInfoAboutCardsAccounts, TextView tvPriceWithoutFees,
      AppCompatTextView tvServiceTitle, ExpandCollapseTextView tvTermsConditions,
      TextView tvVerificationFee, View viewBg, ViewPager vpImages) {
    // Runs before any field is assigned, so the base class has recorded the root and binding
    // component before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.alertLayout = alertLayout;
    this.appBar = appBar;
    this.appBarTool = appBarTool;
    this.btnAlert = btnAlert;
    this.btnPayBankAccount = btnPayBankAccount;
    this.btnPayCarts = btnPayCarts;
    this.btnPayNow = btnPayNow;
    this.cbTermsConditions = cbTermsConditions;
    this.clAddPayment = clAddPayment;
    this.clBookingView = clBookingView;
    this.clCostsInfo = clCostsInfo;
    this.clFeeBlock = clFeeBlock;
    this.clPaymentLayout = clPaymentLayout;
    this.clSubTotal = clSubTotal;
    this.clTermConditions = clTermConditions;
    this.clTotal = clTotal;
    this.clVerificationFeeView = clVerificationFeeView;
    this.indicator = indicator;
    this.ivAddPaymentIcon = ivAddPaymentIcon;
    this.ivAlert = ivAlert;
    this.ivArrow = ivArrow;
    this.ivSeparator = ivSeparator;
    this.ivService = ivService;
    this.llButtons = llButtons;
    this.nestedScroll = nestedScroll;
    this.pbContentLoading = pbContentLoading;
    this.rvBankAccounts = rvBankAccounts;
    this.rvCards = rvCards;
    this.toolbar = toolbar;
    this.tvAlert = tvAlert;
    this.tvAlertDescription = tvAlertDescription;
    this.tvAmount = tvAmount;
    this.tvFees = tvFees;
    this.tvInfo = tvInfo;
    this.tvInfoAboutCardsAccounts = tvInfoAboutCardsAccounts;
    this.tvPriceWithoutFees = tvPriceWithoutFees;
    this.tvServiceTitle = tvServiceTitle;
    this.tvTermsConditions = tvTermsConditions;
    this.tvVerificationFee = tvVerificationFee;
    this.viewBg = viewBg;
    this.vpImages = vpImages;
  }

  /**
   * Follows LayoutInflater rules: root, when given, supplies layout params for the inflated root,
   * and attachToRoot true also adds the view to root. The binding is returned either way.
   */
  @NonNull
  public static ActivityVendorServicesForBookingDetailsStep3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only the three-argument inflate above delegates here. A non-null component is the
   * DataBindingComponent made available to binding adapters.
   */
  @NonNull
  @Deprecated
  public static ActivityVendorServicesForBookingDetailsStep3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type, so no cast is
    // needed at this call. The layout id chooses which layout is inflated.
    return ViewDataBinding.<ActivityVendorServicesForBookingDetailsStep3Binding>inflateInternal(inflater, com.garlero.riseliving.R.layout.activity_vendor_services_for_booking_details_step_3, root, attachToRoot, component);
  }

  /**
   * For callers with no parent yet, such as an activity that installs the root itself. Layout
   * params on the layout's root element are not resolved against any parent here.
   */
  @NonNull
  public static ActivityVendorServicesForBookingDetailsStep3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVendorServicesForBookingDetailsStep3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the view is inflated detached, and the caller must
    // add it to the hierarchy.
    return ViewDataBinding.<ActivityVendorServicesForBookingDetailsStep3Binding>inflateInternal(inflater, com.garlero.riseliving.R.layout.activity_vendor_services_for_booking_details_step_3, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new copy. The view
   * should be that layout's root.
   */
  public static ActivityVendorServicesForBookingDetailsStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVendorServicesForBookingDetailsStep3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast. The layout id passed decides
    // which binding class is built for the view.
    return (ActivityVendorServicesForBookingDetailsStep3Binding)bind(component, view, com.garlero.riseliving.R.layout.activity_vendor_services_for_booking_details_step_3);
  }
}
