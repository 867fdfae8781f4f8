/*
 * Holds the views of the fragment_amenity_details layout in thirty-nine final fields: a Button,
 * eight ConstraintLayouts, three plain Views, a FrameLayout, two ImageViews, one nested binding
 * for an included layout, a NestedScrollView, a ProgressBar, two RecyclerViews, eighteen TextViews
 * and a WebView. Inflate and bind overloads pass R.layout.fragment_amenity_details on to
 * ViewDataBinding, with DataBindingUtil's default component when none is given. The constructor
 * stores each argument once, and the fields are final, so they never change after construction.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ProgressBar;
import androidx.core.widget.NestedScrollView;

import com.garlero.riseliving.R;

/**
 * Binding for the fragment_amenity_details layout; each field holds one view with an id, found once at inflate or bind time, or the binding of an included layout.
 */
public abstract class FragmentAmenityDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBookNow;

  @NonNull
  public final ConstraintLayout clCheckIn;

  @NonNull
  public final ConstraintLayout clCheckOut;

  @NonNull
  public final ConstraintLayout clHourlyRate;

  @NonNull
  public final ConstraintLayout clMaxCapacity;

  @NonNull
  public final ConstraintLayout clMaximumTime;

  @NonNull
  public final ConstraintLayout clMinimumTime;

  @NonNull
  public final ConstraintLayout clPerDayRate;

  @NonNull
  public final ConstraintLayout clPrice;

  /**
   * Typed as a plain View, like divider and layoutDivider, so only base View methods apply without
   * a cast.
   */
  @NonNull
  public final View descriptionDivider;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flCarouselImage;

  @NonNull
  public final ImageView ivAmenityProfile;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View layoutDivider;

  /**
   * Typed as the included layout's binding class rather than as a View, so its widgets are reached
   * through that object's own members.
   */
  @NonNull
  public final LayoutAvailabilityBlockBinding llAvailablilityBlocks;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar pbContentLoading;

  @NonNull
  public final RecyclerView rvCustomLayout;

  @NonNull
  public final RecyclerView rvRangePrice;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView tvCheckOut;

  @NonNull
  public final TextView tvCustomLayoutTitle;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvHourlyRate;

  @NonNull
  public final TextView tvHourlyRateLabel;

  @NonNull
  public final TextView tvMaxCapacity;

  @NonNull
  public final TextView tvMaxTime;

  @NonNull
  public final TextView tvMaxTimeLabel;

  @NonNull
  public final TextView tvMinTime;

  @NonNull
  public final TextView tvMinTimeLabel;

  @NonNull
  public final TextView tvPerDayRate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvReservationTitle;

  @NonNull
  public final TextView tvSurcharge;

  @NonNull
  public final TextView tvSurchargeLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webViewContent;

  /**
   * Thirty-nine positional parameters in alphabetical order; with eighteen TextViews in a row, a
   * swapped pair still compiles but binds the wrong widget, so every caller must match positions
   * exactly.
   */
  protected FragmentAmenityDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBookNow, ConstraintLayout clCheckIn, ConstraintLayout clCheckOut, ConstraintLayout clHourlyRate, ConstraintLayout clMaxCapacity, ConstraintLayout clMaximumTime, ConstraintLayout clMinimumTime, ConstraintLayout clPerDayRate, ConstraintLayout clPrice, View descriptionDivider, View divider, FrameLayout flCarouselImage, ImageView ivAmenityProfile, ImageView ivBack, View layoutDivider, LayoutAvailabilityBlockBinding llAvailablilityBlocks, NestedScrollView nestedScrollView, ProgressBar pbContentLoading, RecyclerView rvCustomLayout, RecyclerView rvRangePrice, TextView tvCheckIn, TextView tvCheckOut, TextView tvCustomLayoutTitle, TextView tvDetailTitle, TextView tvHourlyRate, TextView tvHourlyRateLabel, TextView tvMaxCapacity, TextView tvMaxTime, TextView tvMaxTimeLabel, TextView tvMinTime, TextView tvMinTimeLabel, TextView tvPerDayRate, TextView tvPrice, TextView tvPriceLabel, TextView tvReservationTitle, TextView tvSurcharge, TextView tvSurchargeLabel, TextView tvTitle, WebView webViewContent) {
    // _localFieldCount tells the base class how many observable fields to track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBookNow = btnBookNow;
    this.clCheckIn = clCheckIn;
    this.clCheckOut = clCheckOut;
    this.clHourlyRate = clHourlyRate;
    this.clMaxCapacity = clMaxCapacity;
    this.clMaximumTime = clMaximumTime;
    this.clMinimumTime = clMinimumTime;
    this.clPerDayRate = clPerDayRate;
    this.clPrice = clPrice;
    this.descriptionDivider = descriptionDivider;
    this.divider = divider;
    this.flCarouselImage = flCarouselImage;
    this.ivAmenityProfile = ivAmenityProfile;
    this.ivBack = ivBack;
    this.layoutDivider = layoutDivider;
    // The only field whose value is a binding rather than a view; it is stored as given, like the
    // views.
    this.llAvailablilityBlocks = llAvailablilityBlocks;
    this.nestedScrollView = nestedScrollView;
    this.pbContentLoading = pbContentLoading;
    this.rvCustomLayout = rvCustomLayout;
    this.rvRangePrice = rvRangePrice;
    this.tvCheckIn = tvCheckIn;
    this.tvCheckOut = tvCheckOut;
    this.tvCustomLayoutTitle = tvCustomLayoutTitle;
    this.tvDetailTitle = tvDetailTitle;
    this.tvHourlyRate = tvHourlyRate;
    this.tvHourlyRateLabel = tvHourlyRateLabel;
    this.tvMaxCapacity = tvMaxCapacity;
    this.tvMaxTime = tvMaxTime;
    this.tvMaxTimeLabel = tvMaxTimeLabel;
    this.tvMinTime = tvMinTime;
    this.tvMinTimeLabel = tvMinTimeLabel;
    this.tvPerDayRate = tvPerDayRate;
    this.tvPrice = tvPrice;
    this.tvPriceLabel = tvPriceLabel;
    this.tvReservationTitle = tvReservationTitle;
    this.tvSurcharge = tvSurcharge;
    this.tvSurchargeLabel = tvSurchargeLabel;
    this.tvTitle = tvTitle;
    this.webViewContent = webViewContent;
  }

  /**
   * Inflates with no parent, so the root is not attached and its layout params are not resolved
   * against a container.
   */
  @NonNull
  public static FragmentAmenityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root, attachToRoot decides whether the inflated view is added to it; with a
   * null root the flag has no effect.
   */
  @NonNull
  public static FragmentAmenityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAmenityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through unchanged to inflateInternal together with the
    // layout id.
    return ViewDataBinding.<FragmentAmenityDetailsBinding>inflateInternal(inflater, R.layout.fragment_amenity_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAmenityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAmenityDetailsBinding>inflateInternal(inflater, R.layout.fragment_amenity_details, null, false, component);
  }

  /**
   * Binds to an already inflated view with the default component; the cast below assumes the view
   * is the root of a fragment_amenity_details hierarchy.
   */
  public static FragmentAmenityDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAmenityDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class's bind lookup is keyed by this layout id, and its result is cast to this
    // type.
    return (FragmentAmenityDetailsBinding)bind(component, view, R.layout.fragment_amenity_details);
  }
}
