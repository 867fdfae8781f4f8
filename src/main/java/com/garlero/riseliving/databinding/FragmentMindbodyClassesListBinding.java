/*
 * Holds references to the six identified views of the weekly classes list layout: previous and
 * next controls, a week date label, a refresh container, a no-results text and a shimmer list.
 * Static factories inflate that layout or wrap an existing view. All of them go through
 * ViewDataBinding with R.layout.fragment_mindbody_classes_list, which returns the concrete
 * subclass. No bindable variables are declared, so callers drive these views directly through the
 * fields.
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

public abstract class FragmentMindbodyClassesListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clNext;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPrevious;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView tvNoResults;

  @NonNull
  public final android.widget.TextView tvWeekDates;

  /**
   * A project view type, not a plain RecyclerView, so the list must be set up through its own API.
   */
  @NonNull
  public final com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView veilRecyclerView;

  /**
   * The subclass supplies the views already cast and found, in this parameter order;
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected FragmentMindbodyClassesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clNext,
      androidx.constraintlayout.widget.ConstraintLayout clPrevious,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
      android.widget.TextView tvNoResults,
      android.widget.TextView tvWeekDates,
      com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView veilRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNext = clNext;
    this.clPrevious = clPrevious;
    this.refreshLayout = refreshLayout;
    this.tvNoResults = tvNoResults;
    this.tvWeekDates = tvWeekDates;
    this.veilRecyclerView = veilRecyclerView;
  }

  /**
   * Even when attachToRoot is false, root lets the inflater build layout params; with true, the
   * view is also added to root.
   */
  @NonNull
  public static FragmentMindbodyClassesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMindbodyClassesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The other inflate forms end here; component may be null and is handed through to
    // ViewDataBinding.
    return ViewDataBinding.<FragmentMindbodyClassesListBinding>inflateInternal(inflater, R.layout.fragment_mindbody_classes_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller must add the root view to a container.
   */
  @NonNull
  public static FragmentMindbodyClassesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMindbodyClassesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentMindbodyClassesListBinding>inflateInternal(inflater, R.layout.fragment_mindbody_classes_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating one.
   */
  public static FragmentMindbodyClassesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMindbodyClassesListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_mindbody_classes_list.
    return (FragmentMindbodyClassesListBinding)bind(component, view, R.layout.fragment_mindbody_classes_list);
  }
}
