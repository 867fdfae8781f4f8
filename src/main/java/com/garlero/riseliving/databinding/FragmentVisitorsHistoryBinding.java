/*
 * Provides typed access to four views of the fragment_visitors_history layout: a RecyclerView, a
 * Facebook ShimmerFrameLayout, a TextView and a SwipeRefreshLayout. It also provides static
 * methods to inflate that layout or bind an existing view of it. The plain overloads add
 * DataBindingUtil's default component and forward to deprecated overloads, which pass
 * R.layout.fragment_visitors_history to ViewDataBinding. ViewDataBinding performs the inflation or
 * lookup and returns a concrete binding. The constructor stores the supplied views and does no
 * lookup itself.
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

public abstract class FragmentVisitorsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvNoResults;

  @NonNull
  public final SwipeRefreshLayout visitsRefreshLayout;

  /**
   * The views are stored as final fields, so they cannot be replaced after construction.
   * _localFieldCount is forwarded to ViewDataBinding as the number of observed fields to track.
   */
  public FragmentVisitorsHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvData, ShimmerFrameLayout shimmerViewContainer,
      TextView tvNoResults, SwipeRefreshLayout visitsRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvNoResults = tvNoResults;
    this.visitsRefreshLayout = visitsRefreshLayout;
  }

  @NonNull
  public static FragmentVisitorsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree becomes a child of root. When false, root only
    // provides layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVisitorsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving it to the caller to add the returned
    // root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVisitorsHistoryBinding bind(@NonNull View view) {
    // view should be the root of an inflated fragment_visitors_history tree, because the
    // deprecated overload binds by that layout id and casts the result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVisitorsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type, so this call needs no cast, unlike the
    // bind overload below.
    return ViewDataBinding.<FragmentVisitorsHistoryBinding>inflateInternal(inflater, R.layout.fragment_visitors_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVisitorsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitorsHistoryBinding>inflateInternal(inflater, R.layout.fragment_visitors_history, null, false, component);
  }

  @Deprecated
  public static FragmentVisitorsHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind inherited from ViewDataBinding returns a general binding, hence the cast to
    // this type.
    return (FragmentVisitorsHistoryBinding)bind(component, view, R.layout.fragment_visitors_history);
  }
}
