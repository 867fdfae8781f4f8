/*
 * Base binding type for fragment_new_booking, holding twelve final view fields: a
 * ConstraintLayout, an ImageView, a MaterialCalendarView, two ProgressBars, a RecyclerView and six
 * TextViews. The fields get their values only through the protected constructor, which the
 * concrete subclass calls with views cast from its bindings array. The static inflate overloads
 * lead to inflateInternal with R.layout.fragment_new_booking, and the bind overloads lead to
 * ViewDataBinding.bind. Those without a component argument pass DataBindingUtil's default
 * component.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlero.riseliving.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * Binding for the fragment_new_booking layout; each field holds one view with an id, found once at inflate or bind time.
 */
public abstract class FragmentNewBookingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPriceView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The type comes from the materialcalendarview library imported above, so this binding needs
   * that library on the classpath.
   */
  @NonNull
  public final MaterialCalendarView mcvCalendar;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final ProgressBar pbPriceCalculateLoader;

  @NonNull
  public final RecyclerView rvSlot;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvBookingAmount;

  @NonNull
  public final TextView tvBookingTimeRange;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvMonthYear;

  @NonNull
  public final TextView tvSwitchCalenderMode;

  /**
   * Parameters are in alphabetical field order, not in the subclass's slot order. Each argument
   * must be the view with the matching id; for example, the subclass passes bindings[11], the
   * clPriceView slot, first.
   */
  protected FragmentNewBookingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPriceView, ImageView ivBack, MaterialCalendarView mcvCalendar, ProgressBar pbLoader, ProgressBar pbPriceCalculateLoader, RecyclerView rvSlot, TextView tvBook, TextView tvBookingAmount, TextView tvBookingTimeRange, TextView tvError, TextView tvMonthYear, TextView tvSwitchCalenderMode) {
    // _localFieldCount tells the base class how many observable fields it tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clPriceView = clPriceView;
    this.ivBack = ivBack;
    this.mcvCalendar = mcvCalendar;
    this.pbLoader = pbLoader;
    this.pbPriceCalculateLoader = pbPriceCalculateLoader;
    this.rvSlot = rvSlot;
    this.tvBook = tvBook;
    this.tvBookingAmount = tvBookingAmount;
    this.tvBookingTimeRange = tvBookingTimeRange;
    this.tvError = tvError;
    this.tvMonthYear = tvMonthYear;
    this.tvSwitchCalenderMode = tvSwitchCalenderMode;
  }

  @NonNull
  public static FragmentNewBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so nothing is attached and the XML root's
    // layout params are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root supplies LayoutParams for the inflated root even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_new_booking and returns the binding the library
    // builds for it, typed as this class.
    return ViewDataBinding.<FragmentNewBookingBinding>inflateInternal(inflater, R.layout.fragment_new_booking, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewBookingBinding>inflateInternal(inflater, R.layout.fragment_new_booking, null, false, component);
  }

  public static FragmentNewBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view tree instead of inflating; the layout id tells the library which
    // binding class to build, and the result is cast to this type.
    return (FragmentNewBookingBinding)bind(component, view, R.layout.fragment_new_booking);
  }
}
