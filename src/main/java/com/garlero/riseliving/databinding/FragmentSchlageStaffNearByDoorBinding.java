/*
 * Exposes a RecyclerView and a heading TextView from fragment_schlage_staff_near_by_door and
 * provides static inflate and bind helpers for that layout. Each helper without a component
 * argument looks up DataBindingUtil.getDefaultComponent() and defers to its deprecated twin. That
 * twin calls ViewDataBinding.inflateInternal or bind with the layout id.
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

public abstract class FragmentSchlageStaffNearByDoorBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvData;

  @NonNull
  public final android.widget.TextView tvHeadingNearBy;

  /**
   * Called by a subclass with the views it has located. The field count is handed to
   * ViewDataBinding untouched.
   */
  protected FragmentSchlageStaffNearByDoorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvData,
      android.widget.TextView tvHeadingNearBy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
    this.tvHeadingNearBy = tvHeadingNearBy;
  }

  /**
   * Fills in only the component, keeping the caller's parent and attach flag.
   */
  @NonNull
  public static FragmentSchlageStaffNearByDoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument overload ends here. With attachToRoot true the inflated root is added to
   * the parent.
   */
  @NonNull
  @Deprecated
  public static FragmentSchlageStaffNearByDoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSchlageStaffNearByDoorBinding>inflateInternal(inflater, R.layout.fragment_schlage_staff_near_by_door, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSchlageStaffNearByDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the caller places the returned root itself.
   */
  @NonNull
  @Deprecated
  public static FragmentSchlageStaffNearByDoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSchlageStaffNearByDoorBinding>inflateInternal(inflater, R.layout.fragment_schlage_staff_near_by_door, null, false, component);
  }

  public static FragmentSchlageStaffNearByDoorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever binding ViewDataBinding.bind yields for this view and layout id.
   */
  @Deprecated
  public static FragmentSchlageStaffNearByDoorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSchlageStaffNearByDoorBinding)bind(component, view, R.layout.fragment_schlage_staff_near_by_door);
  }
}
