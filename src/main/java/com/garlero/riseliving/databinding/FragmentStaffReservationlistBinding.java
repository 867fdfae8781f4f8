package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garlero.riseliving.R;

public abstract class FragmentStaffReservationlistBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFilter;

  @NonNull
  public final ImageView ivAddReservation;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvNoResults;

  protected FragmentStaffReservationlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFilter,
      ImageView ivAddReservation,
      ImageView ivBack,
      ImageView ivFilter,
      SwipeRefreshLayout refreshLayout,
      RecyclerView rvData,
      TextView tvNoResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilter = btnFilter;
    this.ivAddReservation = ivAddReservation;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
    this.tvNoResults = tvNoResults;
  }

  @NonNull
  public static FragmentStaffReservationlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_staff_reservationlist, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStaffReservationlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStaffReservationlistBinding>inflateInternal(inflater, R.layout.fragment_staff_reservationlist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStaffReservationlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_staff_reservationlist, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStaffReservationlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStaffReservationlistBinding>inflateInternal(inflater, R.layout.fragment_staff_reservationlist, null, false, component);
  }

  public static FragmentStaffReservationlistBinding bind(@NonNull View view) {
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
  public static FragmentStaffReservationlistBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStaffReservationlistBinding)bind(component, view, R.layout.fragment_staff_reservationlist);
  }
}
