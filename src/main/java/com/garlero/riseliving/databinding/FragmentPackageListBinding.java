/*
 * Holds the views of the package list layout: a swipe refresh layout, a RecyclerView for the rows,
 * a no-results text and a shimmer container with five included placeholder bindings. It declares
 * no data variables, so the calling code drives every view directly through these fields.
 * Instances come from the inflate or bind methods, which resolve to R.layout.fragment_package_list
 * through ViewDataBinding and return the subclass the binding library creates for that layout.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garlero.riseliving.R;

public abstract class FragmentPackageListBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlPackageParent;

  @NonNull
  public final RecyclerView rvData;

  /**
   * The five shimmer fields are nested bindings of the same placeholder layout, one per include,
   * and each has its own views.
   */
  @NonNull
  public final ShimmerListItemPlaceholderBinding shimmerPlaceHolderViewFive;

  @NonNull
  public final ShimmerListItemPlaceholderBinding shimmerPlaceHolderViewFour;

  @NonNull
  public final ShimmerListItemPlaceholderBinding shimmerPlaceHolderViewOne;

  @NonNull
  public final ShimmerListItemPlaceholderBinding shimmerPlaceHolderViewThree;

  @NonNull
  public final ShimmerListItemPlaceholderBinding shimmerPlaceHolderViewTwo;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvNoResults;

  /**
   * Stores the views in the order the subclass passes them; the parameter order must match that
   * call.
   */
  public FragmentPackageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refreshLayout, RelativeLayout rlPackageParent, RecyclerView rvData,
      ShimmerListItemPlaceholderBinding shimmerPlaceHolderViewFive,
      ShimmerListItemPlaceholderBinding shimmerPlaceHolderViewFour,
      ShimmerListItemPlaceholderBinding shimmerPlaceHolderViewOne,
      ShimmerListItemPlaceholderBinding shimmerPlaceHolderViewThree,
      ShimmerListItemPlaceholderBinding shimmerPlaceHolderViewTwo,
      ShimmerFrameLayout shimmerViewContainer, TextView tvNoResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rlPackageParent = rlPackageParent;
    this.rvData = rvData;
    this.shimmerPlaceHolderViewFive = shimmerPlaceHolderViewFive;
    this.shimmerPlaceHolderViewFour = shimmerPlaceHolderViewFour;
    this.shimmerPlaceHolderViewOne = shimmerPlaceHolderViewOne;
    this.shimmerPlaceHolderViewThree = shimmerPlaceHolderViewThree;
    this.shimmerPlaceHolderViewTwo = shimmerPlaceHolderViewTwo;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvNoResults = tvNoResults;
  }

  /**
   * Delegates with the default binding component, no parent and attachToRoot false.
   */
  @NonNull
  public static FragmentPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_package_list and returns the binding for it,
    // handing component through.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_package_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller adds the returned root to a
    // container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_package_list, null, false, component);
  }

  /**
   * For a view already inflated from fragment_package_list; the view is expected to be that
   * layout's root.
   */
  public static FragmentPackageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPackageListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class.
    return (FragmentPackageListBinding)bind(component, view, R.layout.fragment_package_list);
  }
}
