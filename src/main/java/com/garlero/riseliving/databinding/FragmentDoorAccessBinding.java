/*
 * Exposes the four ID'd views of fragment_door_access (a ConstraintLayout block, a RecyclerView
 * and two TextViews) and builds instances by inflating that layout or by binding an existing view.
 * Overloads without a component look up DataBindingUtil's default component and forward to those
 * that take it. Those overloads pass the layout ID to ViewDataBinding.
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

public abstract class FragmentDoorAccessBinding extends ViewDataBinding {
  /**
   * FragmentDoorAccessBindingImpl fills this from slot 0 of its bindings array, so the field is
   * the layout's root view itself.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMainDoorAccessBlock;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvData;

  @NonNull
  public final android.widget.TextView tvHeader;

  @NonNull
  public final android.widget.TextView tvNoResults;

  /**
   * Stores the views as given; tvHeader and tvNoResults share a type, so a caller that swaps them
   * still compiles.
   */
  protected FragmentDoorAccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clMainDoorAccessBlock,
      androidx.recyclerview.widget.RecyclerView rvData,
      android.widget.TextView tvHeader,
      android.widget.TextView tvNoResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainDoorAccessBlock = clMainDoorAccessBlock;
    this.rvData = rvData;
    this.tvHeader = tvHeader;
    this.tvNoResults = tvNoResults;
  }

  @NonNull
  public static FragmentDoorAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoorAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDoorAccessBinding>inflateInternal(inflater, R.layout.fragment_door_access, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDoorAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoorAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentDoorAccessBinding>inflateInternal(inflater, R.layout.fragment_door_access, null, false, component);
  }

  public static FragmentDoorAccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoorAccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic bind result to this type.
    return (FragmentDoorAccessBinding)bind(component, view, R.layout.fragment_door_access);
  }
}
