/*
 * Holds typed references to four views of the fragment_forms_list layout: a SwipeRefreshLayout, a
 * RecyclerView, a ShimmerFrameLayout and a TextView. The inflate overloads build a fresh tree from
 * that layout, and the bind overloads wrap a tree that is already inflated. Each short overload
 * forwards to a longer one with DataBindingUtil's default component, so every path uses
 * R.layout.fragment_forms_list. The fields are final, so each keeps pointing at the view it was
 * given in the constructor.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garlero.riseliving.R;

public abstract class FragmentFormsListBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvNoResults;

  /**
   * Parameter order is the field order. The concrete subclass must pass its mapped views in this
   * same order, or views land in the wrong fields or fail its casts.
   */
  public FragmentFormsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refreshLayout, RecyclerView rvData,
      ShimmerFrameLayout shimmerViewContainer, TextView tvNoResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvNoResults = tvNoResults;
  }

  @NonNull
  public static FragmentFormsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the global default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFormsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. With false or a null root, the tree is returned
    // detached.
    return ViewDataBinding.<FragmentFormsListBinding>inflateInternal(inflater, R.layout.fragment_forms_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFormsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFormsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentFormsListBinding>inflateInternal(inflater, R.layout.fragment_forms_list, null, false, component);
  }

  public static FragmentFormsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFormsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view under the fragment_forms_list layout id and casts it to this
    // type.
    return (FragmentFormsListBinding)bind(component, view, R.layout.fragment_forms_list);
  }
}
