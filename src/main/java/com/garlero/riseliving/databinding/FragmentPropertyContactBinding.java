/*
 * Exposes the swipe-refresh container, the list, the shimmer placeholder and the no-results text
 * of the fragment_property_contact layout as final fields. Static factories inflate that layout or
 * bind an already inflated root. Each one ends in inflateInternal or bind with
 * R.layout.fragment_property_contact, and the shorter overloads only add DataBindingUtil's default
 * component.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class FragmentPropertyContactBinding extends ViewDataBinding {

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer;
    @NonNull
    public final android.widget.TextView tvNoResults;

    /**
     * Takes views already located in an inflated fragment_property_contact tree and assigns each
     * field exactly once.
     */
    public FragmentPropertyContactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rvData
        , com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer
        , android.widget.TextView tvNoResults
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvData = rvData;
        this.shimmerViewContainer = shimmerViewContainer;
        this.tvNoResults = tvNoResults;
    }

    @NonNull
  public static FragmentPropertyContactBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      // Uses the default component, which is null unless one was registered, and inflates with no
      // parent.
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }


    @NonNull
  public static FragmentPropertyContactBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // Forwards to the deprecated overload, which does the inflating, with the default component.
      return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
    @NonNull
  @Deprecated
  public static FragmentPropertyContactBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent; false only borrows parent's layout params.
    return androidx.databinding.ViewDataBinding.<FragmentPropertyContactBinding>inflateInternal(inflater, R.layout.fragment_property_contact, parent, attachToParent, component);
  }
    @NonNull
  @Deprecated
  public static FragmentPropertyContactBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root takes no layout params from a container and is not attached.
    return androidx.databinding.ViewDataBinding.<FragmentPropertyContactBinding>inflateInternal(inflater, R.layout.fragment_property_contact, null, false, component);
  }
    public static FragmentPropertyContactBinding bind(@NonNull android.view.View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
    @Deprecated
  
  public static FragmentPropertyContactBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_property_contact; the base result is cast to
    // this type.
    return (FragmentPropertyContactBinding)bind(component, view, R.layout.fragment_property_contact);
  }
}
