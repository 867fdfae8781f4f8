/*
 * Declares the typed view holder for the market place list layout: eight non-null fields give
 * direct access to the filter chip row, divider, refresh wrapper, shimmer list, error block and
 * three text views. The static inflate overloads build a new view tree from
 * R.layout.fragment_market_place_list, while bind wraps a tree that already exists. Every path
 * ends in ViewDataBinding, and the default component is used when the caller gives none. The
 * subclass supplies the views through the constructor, so each field is set once and never changes
 * after that.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView;
import com.garlero.riseliving.utils.views.InnerHorizontalRecyclerView;

public abstract class FragmentMarketPlaceListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearchError;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final InnerHorizontalRecyclerView rvFilterChipView;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvErrorDesc;

  @NonNull
  public final TextView tvNoResults;

  @NonNull
  public final ShimmerRecyclerFrameView veilRecyclerView;

  @NonNull
  public final View viewDivider;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the subclass
   * passes 0. The views arrive in this alphabetical parameter order, which is not the order of
   * their slots in the subclass's id table.
   */
  public FragmentMarketPlaceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearchError, SwipeRefreshLayout refreshLayout,
      InnerHorizontalRecyclerView rvFilterChipView, TextView tvError, TextView tvErrorDesc,
      TextView tvNoResults, ShimmerRecyclerFrameView veilRecyclerView, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearchError = clSearchError;
    this.refreshLayout = refreshLayout;
    this.rvFilterChipView = rvFilterChipView;
    this.tvError = tvError;
    this.tvErrorDesc = tvErrorDesc;
    this.tvNoResults = tvNoResults;
    this.veilRecyclerView = veilRecyclerView;
    this.viewDivider = viewDivider;
  }

  /**
   * No parent is given, so this forwards to the component overload, which passes a null root and
   * false for attach; the tree comes back detached and unsized by any container.
   */
  @NonNull
  public static FragmentMarketPlaceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Keeps the caller's parent and attach choice and only fills in the default component.
   */
  @NonNull
  public static FragmentMarketPlaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketPlaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the matching binding; the type argument lets
    // the result be returned without a cast.
    return ViewDataBinding.<FragmentMarketPlaceListBinding>inflateInternal(inflater, R.layout.fragment_market_place_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMarketPlaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketPlaceListBinding>inflateInternal(inflater, R.layout.fragment_market_place_list, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static FragmentMarketPlaceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketPlaceListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the fragment_market_place_list id, so view must be the root of that
    // layout for the cast to this type to hold.
    return (FragmentMarketPlaceListBinding)bind(component, view, R.layout.fragment_market_place_list);
  }
}
