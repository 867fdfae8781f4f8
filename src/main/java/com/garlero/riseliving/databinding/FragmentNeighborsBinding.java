/*
 * Base binding type for fragment_neighbors, exposing its RecyclerView and a TextView as final
 * fields that the constructor assigns. The static inflate and bind methods all reach
 * ViewDataBinding.inflateInternal or bind with this layout id. The overloads without a component
 * pass DataBindingUtil's default one.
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

public abstract class FragmentNeighborsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvData;

  @NonNull
  public final android.widget.TextView tvNoResults;

  protected FragmentNeighborsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvData,
      android.widget.TextView tvNoResults) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
    this.tvNoResults = tvNoResults;
  }

  @NonNull
  public static FragmentNeighborsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the caller's parent lets the layout root take LayoutParams from it even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeighborsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNeighborsBinding>inflateInternal(inflater, R.layout.fragment_neighbors, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeighborsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeighborsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, nothing is attached and the XML root's layout params are dropped.
    return ViewDataBinding.<FragmentNeighborsBinding>inflateInternal(inflater, R.layout.fragment_neighbors, null, false, component);
  }

  /**
   * For a view already inflated from fragment_neighbors: the fields are found in that existing
   * hierarchy, and nothing new is inflated.
   */
  public static FragmentNeighborsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNeighborsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNeighborsBinding)bind(component, view, R.layout.fragment_neighbors);
  }
}
