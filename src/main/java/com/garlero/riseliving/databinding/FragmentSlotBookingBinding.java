/*
 * Exposes the views of the slot booking screen as final fields and offers static factories that
 * either inflate the layout or attach to a root that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or the inherited bind, always passing
 * R.layout.fragment_slot_booking. The concrete subclass that the data binding runtime creates for
 * that layout fills the fields through the protected constructor. The fields are assigned once and
 * never change, so callers can read them as soon as a factory returns.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garlero.riseliving.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * Binding for the fragment_slot_booking layout; each field holds one view with an id, found once at inflate or bind time.
 */
public abstract class FragmentSlotBookingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MaterialCalendarView mcvCalendar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final ProgressBar pbPriceCalculateLoader;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSlot;

  @NonNull
  public final TextView tvMonthYear;

  @NonNull
  public final TextView tvNoAvailableSlot;

  @NonNull
  public final TextView tvSwitchCalenderMode;

  /**
   * Each field is assigned from the argument of the same name, in parameter order. The subclass
   * maps layout slots onto these parameters, so adding a view means changing both this parameter
   * list and that mapping.
   */
  protected FragmentSlotBookingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, MaterialCalendarView mcvCalendar, NestedScrollView nestedScrollView, ProgressBar pbLoader, ProgressBar pbPriceCalculateLoader, SwipeRefreshLayout refreshLayout, RecyclerView rvSlot, TextView tvMonthYear, TextView tvNoAvailableSlot, TextView tvSwitchCalenderMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mcvCalendar = mcvCalendar;
    this.nestedScrollView = nestedScrollView;
    this.pbLoader = pbLoader;
    this.pbPriceCalculateLoader = pbPriceCalculateLoader;
    this.refreshLayout = refreshLayout;
    this.rvSlot = rvSlot;
    this.tvMonthYear = tvMonthYear;
    this.tvNoAvailableSlot = tvNoAvailableSlot;
    this.tvSwitchCalenderMode = tvSwitchCalenderMode;
  }

  @NonNull
  public static FragmentSlotBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in DataBindingUtil's default component and forwards to the Object-typed overload,
    // which inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSlotBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // As with LayoutInflater, a parent with attachToRoot false still gives the root view its
    // layout params, but the caller adds the view to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlotBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSlotBookingBinding>inflateInternal(inflater, R.layout.fragment_slot_booking, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSlotBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSlotBookingBinding>inflateInternal(inflater, R.layout.fragment_slot_booking, null, false, component);
  }

  public static FragmentSlotBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSlotBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding found for view belongs to the fragment_slot_booking
    // layout.
    return (FragmentSlotBookingBinding)bind(component, view, R.layout.fragment_slot_booking);
  }
}
