/*
 * Holds typed references to the 24 id-bearing views of the fragment_fullday_booking layout. These
 * are six ConstraintLayouts, an ImageView, a MaterialCalendarView, a NestedScrollView, two
 * ProgressBars, an OuterVerticalRecyclerView, a Button, ten TextViews and a plain View. The static
 * inflate overloads create a new tree from that layout, and the bind overloads wrap an existing
 * one. Shorter overloads forward to longer ones with DataBindingUtil's default component. All
 * fields are final and filled once by the constructor, whose parameters follow the field order, so
 * the concrete subclass must list its mapped views in that same order.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.views.OuterVerticalRecyclerView;

public abstract class FragmentFulldayBookingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDateAmount;

  @NonNull
  public final ConstraintLayout clDateCheckin;

  @NonNull
  public final ConstraintLayout clDateCheckout;

  @NonNull
  public final ConstraintLayout clPriceView;

  @NonNull
  public final ConstraintLayout clSwitchView;

  @NonNull
  public final ConstraintLayout clToolBar;

  @NonNull
  public final ImageView ivBack;

  /**
   * Calendar widget from the material-calendarview library. This class only stores the reference
   * and attaches no listeners.
   */
  @NonNull
  public final MaterialCalendarView mcvCalendar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final ProgressBar pbPriceCalculateLoader;

  /**
   * App-specific RecyclerView subclass from utils.views. The field type must match the class the
   * layout uses, or the cast in the concrete subclass fails.
   */
  @NonNull
  public final OuterVerticalRecyclerView rvSlot;

  @NonNull
  public final TextView tvAmounts;

  /**
   * Declared as Button although other tv-prefixed fields are TextView. Code that treats it as a
   * TextView still works, since Button extends TextView.
   */
  @NonNull
  public final Button tvBook;

  @NonNull
  public final TextView tvCheckinLable;

  @NonNull
  public final TextView tvCheckinTime;

  @NonNull
  public final TextView tvCheckoutLable;

  @NonNull
  public final TextView tvCheckoutTime;

  @NonNull
  public final TextView tvDates;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvMonthYear;

  @NonNull
  public final TextView tvSwitchCalenderMode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View viewSaprator;

  /**
   * Parameters run alphabetically by field name, matching the field order. The concrete subclass
   * picks array slots to fit this order, not the order of its id table.
   */
  public FragmentFulldayBookingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDateAmount, ConstraintLayout clDateCheckin,
      ConstraintLayout clDateCheckout, ConstraintLayout clPriceView,
      ConstraintLayout clSwitchView, ConstraintLayout clToolBar, ImageView ivBack,
      MaterialCalendarView mcvCalendar, NestedScrollView nestedScrollView,
      ProgressBar pbLoader, ProgressBar pbPriceCalculateLoader,
      OuterVerticalRecyclerView rvSlot, TextView tvAmounts, Button tvBook,
      TextView tvCheckinLable, TextView tvCheckinTime, TextView tvCheckoutLable,
      TextView tvCheckoutTime, TextView tvDates, TextView tvError, TextView tvMonthYear,
      TextView tvSwitchCalenderMode, TextView tvTitle, View viewSaprator) {
    // Hands the component, root and observed-field count to ViewDataBinding before any field is
    // set, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDateAmount = clDateAmount;
    this.clDateCheckin = clDateCheckin;
    this.clDateCheckout = clDateCheckout;
    this.clPriceView = clPriceView;
    this.clSwitchView = clSwitchView;
    this.clToolBar = clToolBar;
    this.ivBack = ivBack;
    this.mcvCalendar = mcvCalendar;
    this.nestedScrollView = nestedScrollView;
    this.pbLoader = pbLoader;
    this.pbPriceCalculateLoader = pbPriceCalculateLoader;
    this.rvSlot = rvSlot;
    this.tvAmounts = tvAmounts;
    this.tvBook = tvBook;
    this.tvCheckinLable = tvCheckinLable;
    this.tvCheckinTime = tvCheckinTime;
    this.tvCheckoutLable = tvCheckoutLable;
    this.tvCheckoutTime = tvCheckoutTime;
    this.tvDates = tvDates;
    this.tvError = tvError;
    this.tvMonthYear = tvMonthYear;
    this.tvSwitchCalenderMode = tvSwitchCalenderMode;
    this.tvTitle = tvTitle;
    this.viewSaprator = viewSaprator;
  }

  @NonNull
  public static FragmentFulldayBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default component, which is null unless set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFulldayBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. With false, root only lends layout parameters.
    return ViewDataBinding.<FragmentFulldayBookingBinding>inflateInternal(inflater, R.layout.fragment_fullday_booking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFulldayBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFulldayBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root must be added to a container by the caller.
    return ViewDataBinding.<FragmentFulldayBookingBinding>inflateInternal(inflater, R.layout.fragment_fullday_booking, null, false, component);
  }

  public static FragmentFulldayBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFulldayBookingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for view under the fragment_fullday_booking layout id and casts it to
    // this type.
    return (FragmentFulldayBookingBinding)bind(component, view, R.layout.fragment_fullday_booking);
  }
}
