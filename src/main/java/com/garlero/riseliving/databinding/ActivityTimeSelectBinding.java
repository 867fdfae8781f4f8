/*
 * Binds the activity_time_select layout without exposing any views, since no fields are declared.
 * Instances come from the inflate overloads, which inflate the layout resource, or from bind,
 * which wraps an existing view. The overloads without a component use DataBindingUtil's default
 * component and then delegate to the deprecated Object-component overloads. Callers reach the
 * layout only through the root view that ViewDataBinding holds.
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

public abstract class ActivityTimeSelectBinding extends ViewDataBinding {
  /**
   * With no view fields, the constructor only passes the component, root and local field count to
   * ViewDataBinding.
   */
  protected ActivityTimeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTimeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the inflated view stays
    // detached.
    return ViewDataBinding.<ActivityTimeSelectBinding>inflateInternal(inflater, R.layout.activity_time_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTimeSelectBinding>inflateInternal(inflater, R.layout.activity_time_select, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated activity_time_select layout, because the
   * result is cast to this type.
   */
  public static ActivityTimeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimeSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTimeSelectBinding)bind(component, view, R.layout.activity_time_select);
  }
}
