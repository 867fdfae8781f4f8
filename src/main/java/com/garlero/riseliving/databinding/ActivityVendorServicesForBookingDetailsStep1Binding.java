/*
 * Holds typed references to the views of the layout
 * activity_vendor_services_for_booking_details_step_1, so callers use fields instead of repeated
 * view lookups. The static bind and inflate methods each end in a ViewDataBinding helper (bind or
 * inflateInternal) called with that layout id, and cast the result to this type. The subclass
 * ActivityVendorServicesForBookingDetailsStep1BindingImpl builds the array of found views and
 * passes each entry to this constructor, which stores it in a final field. One field,
 * vendorHourLayout, is a nested binding for an included layout rather than a View.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator;
import com.garlero.riseliving.ui.common.scrollview.ObservableScrollView;
import com.garlero.riseliving.utils.views.ExpandCollapseTextView;

/**
 * The class is abstract so that callers depend on these fields and factory methods, while
 * dirty-flag tracking and rebinding live in the Impl subclass.
 */
public abstract class ActivityVendorServicesForBookingDetailsStep1Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnBookNow;

  @NonNull
  public final ConstraintLayout clBookingAmount;

  @NonNull
  public final View detailsSeparator;

  @NonNull
  public final ViewPageIndicator indicator;

  @NonNull
  public final ImageView ivInfoIcon;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * This LinearLayout is the view that hosts the included vendors_hours_layout; vendorHourLayout
   * binds the contents of that include.
   */
  @NonNull
  public final LinearLayout layoutHours;

  @NonNull
  public final LinearLayout llAdditionalFlatPrice;

  @NonNull
  public final LinearLayout llBookingView;

  @NonNull
  public final LinearLayout llDuration;

  @NonNull
  public final LinearLayout llFlatFee;

  @NonNull
  public final LinearLayout llHourlyRate;

  @NonNull
  public final LinearLayout llMaximumTime;

  @NonNull
  public final LinearLayout llMinimum;

  @NonNull
  public final LinearLayout llPriceView;

  @NonNull
  public final LinearLayout llTimezone;

  @NonNull
  public final ObservableScrollView nestedScroll;

  @NonNull
  public final ProgressBar pbContentLoading;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdditionalFlatPrice;

  @NonNull
  public final TextView tvAdditionalFlatPriceLabel;

  @NonNull
  public final TextView tvBookingAmount;

  @NonNull
  public final TextView tvBookingTimeRange;

  @NonNull
  public final ExpandCollapseTextView tvDescription;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationLabel;

  @NonNull
  public final TextView tvFlatFee;

  @NonNull
  public final TextView tvFlatFeeLabel;

  @NonNull
  public final TextView tvMaxTime;

  @NonNull
  public final TextView tvMaxTimeLabel;

  @NonNull
  public final TextView tvMinimum;

  /**
   * The field name is spelled tvMinimunLabel and must match the view id R.id.tvMinimunLabel used
   * by the Impl subclass.
   */
  @NonNull
  public final TextView tvMinimunLabel;

  @NonNull
  public final TextView tvNoAvailableDates;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceView;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateView;

  @NonNull
  public final TextView tvReservations;

  @NonNull
  public final TextView tvSelectSlot;

  @NonNull
  public final TextView tvServiceTimezone;

  @NonNull
  public final TextView tvServiceTimezoneLabel;

  @NonNull
  public final AppCompatTextView tvServiceTitle;

  /**
   * This is a binding object, not a View. Use its own fields to reach the included views. The Impl
   * subclass forwards lifecycle owner, invalidation and pending-binding checks to it.
   */
  @NonNull
  public final VendorsHoursLayoutBinding vendorHourLayout;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewIndicatorBg;

  @NonNull
  public final ViewPager vpImages;

  /**
   * The parameter order must match the order of the casted array entries that the Impl subclass
   * passes. Swapping two parameters of the same type, such as two TextViews, still compiles but
   * attaches each field to the wrong view.
   */
  public ActivityVendorServicesForBookingDetailsStep1Binding(Object _bindingComponent,
      View _root, int _localFieldCount, AppBarLayout appBar, Button btnBookNow,
      ConstraintLayout clBookingAmount, View detailsSeparator, ViewPageIndicator indicator,
      ImageView ivInfoIcon, ImageView ivService, ConstraintLayout layout, LinearLayout layoutHours,
      LinearLayout llAdditionalFlatPrice, LinearLayout llBookingView, LinearLayout llDuration,
      LinearLayout llFlatFee, LinearLayout llHourlyRate, LinearLayout llMaximumTime,
      LinearLayout llMinimum, LinearLayout llPriceView, LinearLayout llTimezone,
      ObservableScrollView nestedScroll, ProgressBar pbContentLoading, ProgressBar pbLoading,
      RecyclerView rvData, Toolbar toolbar, TextView tvAdditionalFlatPrice,
      TextView tvAdditionalFlatPriceLabel, TextView tvBookingAmount, TextView tvBookingTimeRange,
      ExpandCollapseTextView tvDescription, TextView tvDuration, TextView tvDurationLabel,
      TextView tvFlatFee, TextView tvFlatFeeLabel, TextView tvMaxTime, TextView tvMaxTimeLabel,
      TextView tvMinimum, TextView tvMinimunLabel, TextView tvNoAvailableDates, TextView tvPrice,
      TextView tvPriceView, TextView tvRate, TextView tvRateView, TextView tvReservations,
      TextView tvSelectSlot, TextView tvServiceTimezone, TextView tvServiceTimezoneLabel,
      AppCompatTextView tvServiceTitle, VendorsHoursLayoutBinding vendorHourLayout, View viewBg,
      View viewIndicatorBg, ViewPager vpImages) {
    // _localFieldCount tells the base class how many observed local fields to track. The Impl
    // subclass passes 1, for the nested vendorHourLayout binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnBookNow = btnBookNow;
    this.clBookingAmount = clBookingAmount;
    this.detailsSeparator = detailsSeparator;
    this.indicator = indicator;
    this.ivInfoIcon = ivInfoIcon;
    this.ivService = ivService;
    this.layout = layout;
    this.layoutHours = layoutHours;
    this.llAdditionalFlatPrice = llAdditionalFlatPrice;
    this.llBookingView = llBookingView;
    this.llDuration = llDuration;
    this.llFlatFee = llFlatFee;
    this.llHourlyRate = llHourlyRate;
    this.llMaximumTime = llMaximumTime;
    this.llMinimum = llMinimum;
    this.llPriceView = llPriceView;
    this.llTimezone = llTimezone;
    this.nestedScroll = nestedScroll;
    this.pbContentLoading = pbContentLoading;
    this.pbLoading = pbLoading;
    this.rvData = rvData;
    this.toolbar = toolbar;
    this.tvAdditionalFlatPrice = tvAdditionalFlatPrice;
    this.tvAdditionalFlatPriceLabel = tvAdditionalFlatPriceLabel;
    this.tvBookingAmount = tvBookingAmount;
    this.tvBookingTimeRange = tvBookingTimeRange;
    this.tvDescription = tvDescription;
    this.tvDuration = tvDuration;
    this.tvDurationLabel = tvDurationLabel;
    this.tvFlatFee = tvFlatFee;
    this.tvFlatFeeLabel = tvFlatFeeLabel;
    this.tvMaxTime = tvMaxTime;
    this.tvMaxTimeLabel = tvMaxTimeLabel;
    this.tvMinimum = tvMinimum;
    this.tvMinimunLabel = tvMinimunLabel;
    this.tvNoAvailableDates = tvNoAvailableDates;
    this.tvPrice = tvPrice;
    this.tvPriceView = tvPriceView;
    this.tvRate = tvRate;
    this.tvRateView = tvRateView;
    this.tvReservations = tvReservations;
    this.tvSelectSlot = tvSelectSlot;
    this.tvServiceTimezone = tvServiceTimezone;
    this.tvServiceTimezoneLabel = tvServiceTimezoneLabel;
    this.tvServiceTitle = tvServiceTitle;
    this.vendorHourLayout = vendorHourLayout;
    this.viewBg = viewBg;
    this.viewIndicatorBg = viewIndicatorBg;
    this.vpImages = vpImages;
  }

  /**
   * Wraps a view that is already inflated from this layout, using the default binding component
   * that DataBindingUtil holds.
   */
  public static ActivityVendorServicesForBookingDetailsStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the new hierarchy is not
   * added to it. The binding's root view is always the inflated layout root.
   */
  @NonNull
  public static ActivityVendorServicesForBookingDetailsStep1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller pick a binding component, which is passed to the base class. The overloads
   * without a component call this one with DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  public static ActivityVendorServicesForBookingDetailsStep1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding chosen by the
    // layout id.
    return (ActivityVendorServicesForBookingDetailsStep1Binding)bind(component, view, R.layout.activity_vendor_services_for_booking_details_step_1);
  }

  @Deprecated
  @NonNull
  public static ActivityVendorServicesForBookingDetailsStep1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the fixed layout id, binds the result with the given component, and
    // returns it for the cast.
    return (ActivityVendorServicesForBookingDetailsStep1Binding)inflateInternal(inflater, R.layout.activity_vendor_services_for_booking_details_step_1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVendorServicesForBookingDetailsStep1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Use this overload when there is no parent yet, for example as an activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVendorServicesForBookingDetailsStep1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null root and false means the inflated hierarchy gets no layout parameters from a
    // parent and is not attached anywhere.
    return (ActivityVendorServicesForBookingDetailsStep1Binding)inflateInternal(inflater, R.layout.activity_vendor_services_for_booking_details_step_1, null, false, component);
  }
}
