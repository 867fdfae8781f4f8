/*
 * Gives typed access to the views of fragment_history: a NestedScrollView, a SwipeRefreshLayout,
 * two RecyclerViews and a TextView. It also offers static factories to inflate that layout or wrap
 * an already inflated root. Overloads without a component argument forward the library's default
 * component. Every path reaches inflateInternal or the base bind with R.layout.fragment_history. A
 * concrete subclass supplies the views to the protected constructor.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class FragmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.core.widget.NestedScrollView neestedScroll;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvData;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDateFilter;

  @NonNull
  public final android.widget.TextView tvNoResults;

  /**
   * Both RecyclerView arguments share a type, so swapping rvData and rvDateFilter in a subclass's
   * call would compile but bind the wrong lists.
   */
  protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.core.widget.NestedScrollView neestedScroll,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rvData,
      androidx.recyclerview.widget.RecyclerView rvDateFilter,
      android.widget.TextView tvNoResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.neestedScroll = neestedScroll;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
    this.rvDateFilter = rvDateFilter;
    this.tvNoResults = tvNoResults;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; the binding still wraps the
    // layout's own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so LayoutInflater drops the root element's layout_ attributes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the parent-taking overload with null and false.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, component);
  }

  public static FragmentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from fragment_history, since the binder is chosen by that
    // layout id and then cast to this type.
    return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
  }
}
