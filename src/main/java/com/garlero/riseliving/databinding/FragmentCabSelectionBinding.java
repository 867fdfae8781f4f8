/*
 * Gives typed access to the views of the fragment_cab_selection layout and holds one bindable
 * click listener. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal
 * or bind with this layout id, so callers get a concrete subclass without naming it. Subclasses
 * implement setClickListener, which stores the listener and also schedules the views to be
 * refreshed, while getClickListener only reads the stored field.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;

public abstract class FragmentCabSelectionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout leaseOptions;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvHeader;

  /**
   * Stays null until setClickListener is called; it is protected so the subclass can write it and
   * read it again when bindings run.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  public FragmentCabSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout leaseOptions, RecyclerView rvData, Space space, TextView tvClose, TextView tvHeader) {
    // The superclass is set up first; the view fields are final and are assigned exactly once from
    // views the caller has already located.
    super(_bindingComponent, _root, _localFieldCount);
    this.leaseOptions = leaseOptions;
    this.rvData = rvData;
    this.space = space;
    this.tvClose = tvClose;
    this.tvHeader = tvHeader;
  }

  /**
   * Abstract so the concrete binding can mark itself dirty and schedule a rebind as well as store
   * the value; writing mClickListener directly would skip the view update.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentCabSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so it gives the same result as the four-argument form
    // when no custom component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCabSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentCabSelectionBinding>inflateInternal(inflater, R.layout.fragment_cab_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCabSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCabSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached and gets no layout
    // parameters from a container.
    return ViewDataBinding.<FragmentCabSelectionBinding>inflateInternal(inflater, R.layout.fragment_cab_selection, null, false, component);
  }

  public static FragmentCabSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCabSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build around a view tree that is already
    // inflated, instead of inflating a new one.
    return (FragmentCabSelectionBinding)bind(component, view, R.layout.fragment_cab_selection);
  }
}
