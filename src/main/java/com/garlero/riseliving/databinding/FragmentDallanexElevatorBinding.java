/*
 * Entry point for the fragment_dallanex_elevator layout, which exposes no views by ID, so the
 * class holds nothing beyond what ViewDataBinding keeps. The overloads without a component
 * argument look up DataBindingUtil's default component and forward to the ones that take it. Those
 * inflate the layout by ID or bind an existing view to it.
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

public abstract class FragmentDallanexElevatorBinding extends ViewDataBinding {
  /**
   * Takes no view arguments; a subclass passes only the component, root and observed-field count.
   */
  protected FragmentDallanexElevatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDallanexElevatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDallanexElevatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDallanexElevatorBinding>inflateInternal(inflater, R.layout.fragment_dallanex_elevator, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDallanexElevatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDallanexElevatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached.
    return ViewDataBinding.<FragmentDallanexElevatorBinding>inflateInternal(inflater, R.layout.fragment_dallanex_elevator, null, false, component);
  }

  public static FragmentDallanexElevatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDallanexElevatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the generic bind for this layout ID is cast to this type.
    return (FragmentDallanexElevatorBinding)bind(component, view, R.layout.fragment_dallanex_elevator);
  }
}
