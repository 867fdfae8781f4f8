/*
 * Declares typed handles for four views of the package location layout and static factories that
 * build them. Every inflate overload supplies the default binding component when none is given and
 * ends in inflateInternal with the fragment_package_location layout, while bind does the same for
 * a view that is already inflated. The subclass passes the views to the constructor, which only
 * stores them.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;

public abstract class FragmentPackageLocationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final ConstraintLayout clTopLayout;

  @NonNull
  public final RecyclerView rvPackageRoom;

  @NonNull
  public final TextView tvCancel;

  /**
   * _localFieldCount goes to the parent to size its table of observed fields; the four views are
   * stored as given and cannot be reassigned.
   */
  public FragmentPackageLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBackground, ConstraintLayout clTopLayout, RecyclerView rvPackageRoom,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBackground = clBackground;
    this.clTopLayout = clTopLayout;
    this.rvPackageRoom = rvPackageRoom;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static FragmentPackageLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload, so both calls share
    // one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPackageLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPackageLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPackageLocationBinding>inflateInternal(inflater, R.layout.fragment_package_location, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPackageLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view comes back detached from any
    // container.
    return ViewDataBinding.<FragmentPackageLocationBinding>inflateInternal(inflater, R.layout.fragment_package_location, null, false, component);
  }

  public static FragmentPackageLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPackageLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the view must come from
    // fragment_package_location.
    return (FragmentPackageLocationBinding)bind(component, view, R.layout.fragment_package_location);
  }
}
