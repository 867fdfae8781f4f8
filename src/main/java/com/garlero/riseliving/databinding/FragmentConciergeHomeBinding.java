/*
 * Gives typed access to the five ID'd views of the fragment_concierge_home layout and builds
 * instances either by inflating that layout or by binding a view that is already inflated. Each
 * inflate and bind overload without a component argument fetches DataBindingUtil's default
 * component and forwards to the overload that takes one, which hands the layout ID to
 * ViewDataBinding. The constructor only stores the views it is given; a concrete subclass finds
 * them in the view tree and passes them in.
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

public abstract class FragmentConciergeHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar pbContentLoading;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvData;

  @NonNull
  public final android.widget.TextView tvNoResults;

  /**
   * Receives views already located by a subclass; _localFieldCount is the number of observable
   * fields the binding tracks, passed straight to ViewDataBinding.
   */
  protected FragmentConciergeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar pbContentLoading,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      androidx.recyclerview.widget.RecyclerView rvData,
      android.widget.TextView tvNoResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbContentLoading = pbContentLoading;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.rvData = rvData;
    this.tvNoResults = tvNoResults;
  }

  @NonNull
  public static FragmentConciergeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConciergeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the inflated view's
    // parent.
    return ViewDataBinding.<FragmentConciergeHomeBinding>inflateInternal(inflater, R.layout.fragment_concierge_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConciergeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConciergeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached to any parent and gets
    // no parent layout parameters.
    return ViewDataBinding.<FragmentConciergeHomeBinding>inflateInternal(inflater, R.layout.fragment_concierge_home, null, false, component);
  }

  public static FragmentConciergeHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConciergeHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout ID and the given view, then casts it to this type.
    return (FragmentConciergeHomeBinding)bind(component, view, R.layout.fragment_concierge_home);
  }
}
