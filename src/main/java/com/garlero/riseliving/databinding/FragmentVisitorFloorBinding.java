/*
 * Gives typed access to four views of the fragment_visitor_floor layout: an ImageView, a
 * RecyclerView, an appcompat Toolbar and a TextView. It offers static inflate and bind methods for
 * this layout. The plain overloads supply DataBindingUtil's default component and forward to
 * deprecated overloads. Those overloads name R.layout.fragment_visitor_floor and delegate to
 * ViewDataBinding, which inflates or binds and returns the concrete subclass. The constructor just
 * records views that the subclass has already located.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;

public abstract class FragmentVisitorFloorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHeading;

  /**
   * The root view is not among the parameters, so it is reachable only through the binding's root
   * accessor and not through a field.
   */
  public FragmentVisitorFloorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView rvData, Toolbar toolbar, TextView tvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvData = rvData;
    this.toolbar = toolbar;
    this.tvHeading = tvHeading;
  }

  @NonNull
  public static FragmentVisitorFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated tree to root. Passing false uses root only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVisitorFloorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVisitorFloorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVisitorFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitorFloorBinding>inflateInternal(inflater, R.layout.fragment_visitor_floor, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVisitorFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitorFloorBinding>inflateInternal(inflater, R.layout.fragment_visitor_floor, null, false, component);
  }

  @Deprecated
  public static FragmentVisitorFloorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view carries this layout's binding, so view should come from
    // fragment_visitor_floor.
    return (FragmentVisitorFloorBinding)bind(component, view, R.layout.fragment_visitor_floor);
  }
}
