/*
 * Gives typed access to one layout's ImageView, ProgressBar, SwipeRefreshLayout and RecyclerView
 * as final fields. It also offers static factories that either inflate that layout or wrap a view
 * already inflated from it. Overloads without a component argument forward the library's default
 * component. Every inflate path ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_event_attending_guests, and both bind paths end in the base class bind with
 * that same id. A concrete subclass finds the views and hands them to the protected constructor.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garlero.riseliving.R;

/**
 * Binding for the fragment_event_attending_guests layout; each field holds one view with an id, found once at inflate or bind time.
 */
public abstract class FragmentEventAttendingGuestsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Only subclasses call this, passing each view in the parameter order shown; a subclass that
   * picks views from an index array must keep its casts aligned with this order.
   */
  protected FragmentEventAttendingGuestsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ProgressBar pbLoader, SwipeRefreshLayout refreshLayout, RecyclerView rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.pbLoader = pbLoader;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
  }

  @NonNull
  public static FragmentEventAttendingGuestsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root element's layout_ attributes; use the
    // three-argument overload with attachToRoot false when those attributes must apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEventAttendingGuestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root, but the returned binding still
    // wraps the layout's own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventAttendingGuestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventAttendingGuestsBinding>inflateInternal(inflater, R.layout.fragment_event_attending_guests, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEventAttendingGuestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentEventAttendingGuestsBinding>inflateInternal(inflater, R.layout.fragment_event_attending_guests, null, false, component);
  }

  public static FragmentEventAttendingGuestsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventAttendingGuestsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binder chosen for this layout id is this type, so view must be the root
    // of a tree inflated from fragment_event_attending_guests.
    return (FragmentEventAttendingGuestsBinding)bind(component, view, R.layout.fragment_event_attending_guests);
  }
}
