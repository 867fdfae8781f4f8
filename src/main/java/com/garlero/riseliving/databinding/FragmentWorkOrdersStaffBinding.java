/*
 * Declares the typed binding for fragment_work_orders_staff, which exposes no views or variables
 * of its own, only the root held by the base class. Every inflate and bind overload resolves
 * R.layout.fragment_work_orders_staff through ViewDataBinding, and those without a component
 * argument pass DataBindingUtil's default one.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

/**
 * Binding for the fragment_work_orders_staff layout; none of its views has an id.
 */
public abstract class FragmentWorkOrdersStaffBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight through; the concrete subclass gives 0.
   */
  protected FragmentWorkOrdersStaffBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Same as the component overload with no parent and attachToRoot false.
   */
  @NonNull
  public static FragmentWorkOrdersStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root before returning.
   */
  @NonNull
  public static FragmentWorkOrdersStaffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkOrdersStaffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkOrdersStaffBinding>inflateInternal(inflater, R.layout.fragment_work_orders_staff, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWorkOrdersStaffBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkOrdersStaffBinding>inflateInternal(inflater, R.layout.fragment_work_orders_staff, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; the deprecated overload casts the result to
   * this type.
   */
  public static FragmentWorkOrdersStaffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkOrdersStaffBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWorkOrdersStaffBinding)bind(component, view, R.layout.fragment_work_orders_staff);
  }
}
