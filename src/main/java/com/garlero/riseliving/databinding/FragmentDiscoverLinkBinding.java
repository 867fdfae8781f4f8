/*
 * Entry point for the fragment_discover_link layout, which exposes no views by ID. Overloads
 * without a component argument fetch DataBindingUtil's default component and forward to those that
 * take it. Those inflate the layout by ID, either into a given parent or detached, or bind an
 * existing view to it.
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

public abstract class FragmentDiscoverLinkBinding extends ViewDataBinding {
  /**
   * Only the component, root and observed-field count reach ViewDataBinding.
   */
  protected FragmentDiscoverLinkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDiscoverLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the inflated view's
    // parent.
    return ViewDataBinding.<FragmentDiscoverLinkBinding>inflateInternal(inflater, R.layout.fragment_discover_link, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscoverLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoverLinkBinding>inflateInternal(inflater, R.layout.fragment_discover_link, null, false, component);
  }

  public static FragmentDiscoverLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoverLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic bind result to this type.
    return (FragmentDiscoverLinkBinding)bind(component, view, R.layout.fragment_discover_link);
  }
}
