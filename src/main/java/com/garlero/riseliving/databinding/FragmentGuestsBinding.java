/*
 * Gives typed access to seven views of fragment_guests. These are a SwipeRefreshLayout, a
 * NestedScrollView, a RecyclerView, two TextViews, a ShimmerFrameLayout and a Button. It also
 * offers the usual inflate and bind factories for that layout. The two- and one-argument forms
 * pass the library's default component to the forms that take one. Those forms call
 * inflateInternal or the base bind with R.layout.fragment_guests. The concrete subclass resolves
 * the views and passes them up in constructor order.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

/**
 * Holds no bindable properties, only final view references fixed at construction.
 */
public abstract class FragmentGuestsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout guestRefreshLayout;
    /**
     * The field name is kept exactly as written, because it must match the view id used for
     * lookup.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView neestedScroll;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;
    @NonNull
    public final android.widget.TextView tvNoResults;
    /**
     * The ShimmerFrameLayout comes from the Facebook Shimmer library; callers start and stop its
     * effect directly on this field.
     */
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer;
    @NonNull
    public final android.widget.Button btnAddGuest;
    @NonNull
    public final android.widget.TextView tvReachableView;

    /**
     * Public, unlike the protected constructors of the other bindings here. Arguments must follow
     * the field order above, because the subclass passes views positionally.
     */
    public FragmentGuestsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout guestRefreshLayout
        , androidx.core.widget.NestedScrollView neestedScroll
        , androidx.recyclerview.widget.RecyclerView rvData
        , android.widget.TextView tvNoResults
        , com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer
        , android.widget.Button btnAddGuest
        , android.widget.TextView tvReachableView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guestRefreshLayout = guestRefreshLayout;
        this.neestedScroll = neestedScroll;
        this.rvData = rvData;
        this.tvNoResults = tvNoResults;
        this.shimmerViewContainer = shimmerViewContainer;
        this.btnAddGuest = btnAddGuest;
        this.tvReachableView = tvReachableView;
    }

    @NonNull
  public static FragmentGuestsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      // Inflates with no parent, so the root's layout_ attributes are dropped by LayoutInflater.
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }


    @NonNull
  public static FragmentGuestsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // Supply parent with attachToParent false to keep layout_ attributes without adding the
      // view; with true, the tree is added to parent.
      return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
    @NonNull
  @Deprecated
  public static FragmentGuestsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflate paths meet here with the fragment_guests layout id.
    return androidx.databinding.ViewDataBinding.<FragmentGuestsBinding>inflateInternal(inflater, R.layout.fragment_guests, parent, attachToParent, component);
  }
    @NonNull
  @Deprecated
  public static FragmentGuestsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentGuestsBinding>inflateInternal(inflater, R.layout.fragment_guests, null, false, component);
  }
    public static FragmentGuestsBinding bind(@NonNull android.view.View view) {
      // Forwards the default component to the deprecated overload below.
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
    @Deprecated
  
  public static FragmentGuestsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The cast relies on the binder for fragment_guests being this type; view must be that
    // layout's root.
    return (FragmentGuestsBinding)bind(component, view, R.layout.fragment_guests);
  }
}
