/*
 * Declares the people screen's view fields and the static ways to obtain a binding for layout
 * fragment_people. The inflate overloads create a fresh view tree through
 * ViewDataBinding.inflateInternal. The bind overloads wrap an existing view. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views
 * through the constructor.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garlero.riseliving.R;

public abstract class FragmentPeopleBinding extends ViewDataBinding {

    /**
     * The fields are final and assigned once, so each keeps pointing at the same view while the
     * binding lives.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    @NonNull
    public final TextView tvNoResults;

    /**
     * The parameter order is alphabetical by field name, and a subclass must pass views in this
     * order, or each field gets the wrong view.
     */
    public FragmentPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progressBar, SwipeRefreshLayout refreshLayout, RecyclerView rvData,
            ShimmerFrameLayout shimmerViewContainer, TextView tvNoResults) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.refreshLayout = refreshLayout;
        this.rvData = rvData;
        this.shimmerViewContainer = shimmerViewContainer;
        this.tvNoResults = tvNoResults;
    }

  @NonNull
  public static FragmentPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // This calls the component overload below, which inflates with no parent, so the root is
    // returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // This forwards with the default component filled in. Pass attachToParent as false when the
    // caller will add the view itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // The cast relies on R.layout.fragment_people mapping to a subclass of this type.
    return (FragmentPeopleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_people, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentPeopleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_people, null, false, component);
  }

  public static FragmentPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind checks the view against R.layout.fragment_people before returning the
    // binding, and the cast relies on that layout id.
    return (FragmentPeopleBinding)bind(component, view, R.layout.fragment_people);
  }
}
