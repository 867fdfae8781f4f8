/*
 * Declares the binding for the adapter_work_order_list layout, which has no child view fields,
 * only the root held by ViewDataBinding. The inflate and bind overloads without a component
 * argument forward DataBindingUtil's default component to the deprecated overloads. Those
 * overloads resolve R.layout.adapter_work_order_list through ViewDataBinding.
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

public abstract class AdapterWorkOrderListBinding extends ViewDataBinding {
  /**
   * Passes only the base arguments, because there are no view fields to assign.
   */
  protected AdapterWorkOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterWorkOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterWorkOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root, if given, only supplies layout params for the inflated
    // view.
    return ViewDataBinding.<AdapterWorkOrderListBinding>inflateInternal(inflater, R.layout.adapter_work_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterWorkOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterWorkOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<AdapterWorkOrderListBinding>inflateInternal(inflater, R.layout.adapter_work_order_list, null, false, component);
  }

  public static AdapterWorkOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterWorkOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an adapter_work_order_list layout.
    return (AdapterWorkOrderListBinding)bind(component, view, R.layout.adapter_work_order_list);
  }
}
