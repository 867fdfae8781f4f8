/*
 * Gives typed access to the views of the activity_order_history_list layout: a swipe-refresh
 * container, a recycler list, a toolbar and a no-results label. Callers get an instance from an
 * inflate overload, which inflates the layout resource, or from bind, which wraps a view that is
 * already inflated. The overloads without a component argument pass DataBindingUtil's default
 * component on to the overloads that take it as Object. The concrete subclass resolves the views
 * and hands them to the protected constructor, which stores them in the final fields.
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

public abstract class ActivityOrderHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshPackagesList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvData;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvNoResults;

  /**
   * The views arrive already resolved, so each final field is assigned once here and never looked
   * up again; _localFieldCount is passed straight to ViewDataBinding.
   */
  protected ActivityOrderHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshPackagesList,
      androidx.recyclerview.widget.RecyclerView rvData,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvNoResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshPackagesList = refreshPackagesList;
    this.rvData = rvData;
    this.toolbar = toolbar;
    this.tvNoResults = tvNoResults;
  }

  @NonNull
  public static ActivityOrderHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is read on every call, so any change made through DataBindingUtil
    // applies to later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the new view.
    return ViewDataBinding.<ActivityOrderHistoryListBinding>inflateInternal(inflater, R.layout.activity_order_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false means the returned root view is not attached anywhere and
    // gets no parent layout parameters until the caller adds it.
    return ViewDataBinding.<ActivityOrderHistoryListBinding>inflateInternal(inflater, R.layout.activity_order_history_list, null, false, component);
  }

  public static ActivityOrderHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // bind works against the layout id and returns a general ViewDataBinding, so the result is
    // cast back to this layout's type.
    return (ActivityOrderHistoryListBinding)bind(component, view, R.layout.activity_order_history_list);
  }
}
