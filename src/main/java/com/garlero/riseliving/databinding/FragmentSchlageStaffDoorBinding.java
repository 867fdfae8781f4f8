/*
 * Holds the four views of fragment_schlage_staff_door (a SwipeRefreshLayout, a RecyclerView and
 * two TextViews) and gives static entry points that inflate that layout or bind to a view of it.
 * The non-deprecated overloads supply DataBindingUtil.getDefaultComponent() and delegate to the
 * overloads that take an Object component. Those overloads pass the layout id to
 * ViewDataBinding.inflateInternal or bind.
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

public abstract class FragmentSchlageStaffDoorBinding extends ViewDataBinding {
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvData;

  @NonNull
  public final android.widget.TextView tvHeading;

  @NonNull
  public final android.widget.TextView tvNoResults;

  /**
   * Assigns each view once. Subclasses must pass the views in this parameter order, and the local
   * field count goes straight to ViewDataBinding.
   */
  protected FragmentSchlageStaffDoorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rvData,
      android.widget.TextView tvHeading,
      android.widget.TextView tvNoResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
    this.tvHeading = tvHeading;
    this.tvNoResults = tvNoResults;
  }

  /**
   * Forwards the parent and the attach flag unchanged; only the component is filled in.
   */
  @NonNull
  public static FragmentSchlageStaffDoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflation with a parent ends here. With attachToRoot true the new root is added to the
   * parent.
   */
  @NonNull
  @Deprecated
  public static FragmentSchlageStaffDoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSchlageStaffDoorBinding>inflateInternal(inflater, R.layout.fragment_schlage_staff_door, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSchlageStaffDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root has no parent until the caller adds it.
   */
  @NonNull
  @Deprecated
  public static FragmentSchlageStaffDoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSchlageStaffDoorBinding>inflateInternal(inflater, R.layout.fragment_schlage_staff_door, null, false, component);
  }

  /**
   * Uses the default component, matching the inflate overloads above.
   */
  public static FragmentSchlageStaffDoorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding.bind returns for this view and the
   * fragment_schlage_staff_door layout id.
   */
  @Deprecated
  public static FragmentSchlageStaffDoorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSchlageStaffDoorBinding)bind(component, view, R.layout.fragment_schlage_staff_door);
  }
}
