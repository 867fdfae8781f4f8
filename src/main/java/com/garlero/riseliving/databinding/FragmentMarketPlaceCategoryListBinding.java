/*
 * Exposes the views of the fragment_market_place_category_list layout as typed final fields and
 * declares no bindable variables, so it serves only for view lookup. Instances come from the
 * inflate overloads, which inflate the layout, or from bind, which wraps an already inflated root.
 * All of these reach ViewDataBinding helpers with R.layout.fragment_market_place_category_list.
 * The nine view references are fixed in the constructor.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;

public abstract class FragmentMarketPlaceCategoryListBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final ConstraintLayout clTopLayout;

  /**
   * Typed as a plain View, so only generic View methods are available on it.
   */
  @NonNull
  public final View dividerHeader;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final TextView tvNoResults;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding, then stores each view
   * found in the layout. The fields are final and never change afterwards.
   */
  public FragmentMarketPlaceCategoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBackground, ConstraintLayout clTopBar,
      ConstraintLayout clTopLayout, View dividerHeader, RecyclerView rvCategory, Space spaceView,
      TextView tvNoResults, TextView tvSubmit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBackground = clBackground;
    this.clTopBar = clTopBar;
    this.clTopLayout = clTopLayout;
    this.dividerHeader = dividerHeader;
    this.rvCategory = rvCategory;
    this.spaceView = spaceView;
    this.tvNoResults = tvNoResults;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentMarketPlaceCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarketPlaceCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root.
    return ViewDataBinding.<FragmentMarketPlaceCategoryListBinding>inflateInternal(inflater, R.layout.fragment_market_place_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarketPlaceCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarketPlaceCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated view is returned detached.
    return ViewDataBinding.<FragmentMarketPlaceCategoryListBinding>inflateInternal(inflater, R.layout.fragment_market_place_category_list, null, false, component);
  }

  public static FragmentMarketPlaceCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view with the given binding component, passed as an Object.
   */
  @Deprecated
  public static FragmentMarketPlaceCategoryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root inflated from this layout for the helper to return a
    // matching binding.
    return (FragmentMarketPlaceCategoryListBinding)bind(component, view, R.layout.fragment_market_place_category_list);
  }
}
