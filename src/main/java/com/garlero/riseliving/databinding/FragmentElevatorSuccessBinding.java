/*
 * Holds the four TextViews of the fragment_elevator_success layout (header, source, destination
 * and done), plus static methods that inflate or bind that layout. No bindable variables are
 * declared, so the binding only carries view references. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_elevator_success, and bind casts the
 * result of ViewDataBinding.bind to this type.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class FragmentElevatorSuccessBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDestination;

  @NonNull
  public final android.widget.TextView tvDone;

  @NonNull
  public final android.widget.TextView tvHeader;

  @NonNull
  public final android.widget.TextView tvSource;

  /**
   * The parameters are in alphabetical field order, which differs from the layout's mapping order.
   * FragmentElevatorSuccessBindingImpl reorders the mapped slots to match.
   */
  protected FragmentElevatorSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvDestination,
      android.widget.TextView tvDone,
      android.widget.TextView tvHeader,
      android.widget.TextView tvSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDestination = tvDestination;
    this.tvDone = tvDone;
    this.tvHeader = tvHeader;
    this.tvSource = tvSource;
  }

  @NonNull
  public static FragmentElevatorSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. root only gives layout parameters unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentElevatorSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentElevatorSuccessBinding>inflateInternal(inflater, R.layout.fragment_elevator_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentElevatorSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentElevatorSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout parameters declared on the root are not
    // applied until it is added to a parent.
    return ViewDataBinding.<FragmentElevatorSuccessBinding>inflateInternal(inflater, R.layout.fragment_elevator_success, null, false, component);
  }

  public static FragmentElevatorSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentElevatorSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_elevator_success, because the result is cast to this
    // type.
    return (FragmentElevatorSuccessBinding)bind(component, view, R.layout.fragment_elevator_success);
  }
}
