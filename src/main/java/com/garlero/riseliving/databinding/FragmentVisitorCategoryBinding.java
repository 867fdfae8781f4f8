/*
 * Holds typed references to six views of the fragment_visitor_category layout: a ConstraintLayout,
 * a plain View, two ImageViews, a RecyclerView and a TextView. It also supplies static methods to
 * create or attach the binding. Each non-deprecated overload adds DataBindingUtil's default
 * component and forwards to a deprecated overload. That overload passes
 * R.layout.fragment_visitor_category to ViewDataBinding, so callers with or without a custom
 * component reach the same code. The constructor performs no lookup; it assigns views that were
 * found elsewhere.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;

public abstract class FragmentVisitorCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clToolBar;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvToolbarTitle;

  public FragmentVisitorCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clToolBar, View divider, ImageView ivBack,
      ImageView ivDone, RecyclerView rvData, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolBar = clToolBar;
    this.divider = divider;
    this.ivBack = ivBack;
    this.ivDone = ivDone;
    this.rvData = rvData;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static FragmentVisitorCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root. When false, root only
    // provides layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVisitorCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVisitorCategoryBinding bind(@NonNull View view) {
    // view should be the root of an inflated fragment_visitor_category tree, because the
    // deprecated overload binds it by that layout id and casts the result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVisitorCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitorCategoryBinding>inflateInternal(inflater, R.layout.fragment_visitor_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVisitorCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitorCategoryBinding>inflateInternal(inflater, R.layout.fragment_visitor_category, null, false, component);
  }

  @Deprecated
  public static FragmentVisitorCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentVisitorCategoryBinding)bind(component, view, R.layout.fragment_visitor_category);
  }
}
