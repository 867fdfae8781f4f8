package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class FragmentStaffReservationFilterScreenBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final ConstraintLayout clAmenityFilter;

  @NonNull
  public final ConstraintLayout clDateFilter;

  @NonNull
  public final ConstraintLayout clStatusFilter;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvFilterAmenityStatus;

  @NonNull
  public final TextView tvFilterDateStatus;

  @NonNull
  public final TextView tvFilterStatusStatus;

  protected FragmentStaffReservationFilterScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply,
      Button btnReset,
      ConstraintLayout clAmenityFilter,
      ConstraintLayout clDateFilter,
      ConstraintLayout clStatusFilter,
      ImageView ivBack,
      TextView tvFilterAmenityStatus,
      TextView tvFilterDateStatus,
      TextView tvFilterStatusStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.clAmenityFilter = clAmenityFilter;
    this.clDateFilter = clDateFilter;
    this.clStatusFilter = clStatusFilter;
    this.ivBack = ivBack;
    this.tvFilterAmenityStatus = tvFilterAmenityStatus;
    this.tvFilterDateStatus = tvFilterDateStatus;
    this.tvFilterStatusStatus = tvFilterStatusStatus;
  }

  @NonNull
  public static FragmentStaffReservationFilterScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_staff_reservation_filter_screen, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStaffReservationFilterScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStaffReservationFilterScreenBinding>inflateInternal(inflater, R.layout.fragment_staff_reservation_filter_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStaffReservationFilterScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_staff_reservation_filter_screen, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStaffReservationFilterScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStaffReservationFilterScreenBinding>inflateInternal(inflater, R.layout.fragment_staff_reservation_filter_screen, null, false, component);
  }

  public static FragmentStaffReservationFilterScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentStaffReservationFilterScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStaffReservationFilterScreenBinding)bind(component, view, R.layout.fragment_staff_reservation_filter_screen);
  }
}
