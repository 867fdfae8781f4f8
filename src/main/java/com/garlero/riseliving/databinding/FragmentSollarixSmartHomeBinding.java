/*
 * Holds eight views of fragment_sollarix_smart_home, including a SwipeRefreshLayout, a ProgressBar
 * and a ShimmerRecyclerFrameView, and exposes static factories to obtain it. bind wraps an
 * existing view tree and inflate creates one. The overloads without a component fill in
 * DataBindingUtil's default and forward to the deprecated overloads, which call into
 * ViewDataBinding with this layout's id.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView;

/**
 * Holds the views of fragment_sollarix_smart_home, including the refresh layout, loader and shimmer
 * list. Fields are final and annotated non-null.
 */
public abstract class FragmentSollarixSmartHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainerToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShimmerRecyclerFrameView veilRecyclerView;

  @NonNull
  public final ImageView view5;

  /**
   * The subclass supplies every view in this order, and the base constructor stores the component,
   * root and field count before the views are assigned.
   */
  public FragmentSollarixSmartHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainerToolbar, ImageView ivBack,
      ProgressBar pbLoader, SwipeRefreshLayout refreshLayout, ConstraintLayout rootView,
      TextView tvTitle, ShimmerRecyclerFrameView veilRecyclerView, ImageView view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainerToolbar = clContainerToolbar;
    this.ivBack = ivBack;
    this.pbLoader = pbLoader;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.veilRecyclerView = veilRecyclerView;
    this.view5 = view5;
  }

  /**
   * Use when the view tree has already been inflated from this layout.
   */
  public static FragmentSollarixSmartHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSollarixSmartHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, and root and attachToRoot keep their LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSollarixSmartHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the cast narrows it to this type.
    return (FragmentSollarixSmartHomeBinding)bind(component, view, R.layout.fragment_sollarix_smart_home);
  }

  @Deprecated
  @NonNull
  public static FragmentSollarixSmartHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adding it to root when asked, and returns its binding
    // cast to this type.
    return (FragmentSollarixSmartHomeBinding)inflateInternal(inflater, R.layout.fragment_sollarix_smart_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSollarixSmartHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSollarixSmartHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root view itself.
    return (FragmentSollarixSmartHomeBinding)inflateInternal(inflater, R.layout.fragment_sollarix_smart_home, null, false, component);
  }
}
