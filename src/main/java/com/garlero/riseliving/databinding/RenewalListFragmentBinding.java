/*
 * Binding type for the renewal list fragment. It exposes a swipe-refresh container, a RecyclerView
 * and a no-data text view, and declares no bindable variables. Its static factories inflate or
 * bind the renewal_list_fragment layout. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated ones.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class RenewalListFragmentBinding extends ViewDataBinding {

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;
    @NonNull
    public final android.widget.TextView noDataText;

    /**
     * Views arrive already resolved; the argument order must match the order in which a concrete
     * subclass passes them.
     */
    public RenewalListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rvData
        , android.widget.TextView noDataText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvData = rvData;
        this.noDataText = noDataText;
    }

    @NonNull
  public static RenewalListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      // Inflates with no parent and unattached, through the component overload below.
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }


    @NonNull
  public static RenewalListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
    @NonNull
  @Deprecated
  public static RenewalListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates renewal_list_fragment under parent and returns its binding,
    // attaching it only when attachToParent is true.
    return androidx.databinding.ViewDataBinding.<RenewalListFragmentBinding>inflateInternal(inflater, R.layout.renewal_list_fragment, parent, attachToParent, component);
  }
    @NonNull
  @Deprecated
  public static RenewalListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<RenewalListFragmentBinding>inflateInternal(inflater, R.layout.renewal_list_fragment, null, false, component);
  }
    public static RenewalListFragmentBinding bind(@NonNull android.view.View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
    @Deprecated
  
  public static RenewalListFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // Resolves the binding by the renewal_list_fragment layout id, so the view must be that
    // layout's root.
    return (RenewalListFragmentBinding)bind(component, view, R.layout.renewal_list_fragment);
  }
}
