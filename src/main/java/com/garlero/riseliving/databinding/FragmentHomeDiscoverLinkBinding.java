/*
 * Gives typed access to the single RecyclerView of fragment_home_discover_link. It also offers
 * static factories that inflate the layout or wrap an already inflated root. Overloads without a
 * component forward the library's default component. Every path ends in inflateInternal or the
 * base bind with that layout id.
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

public abstract class FragmentHomeDiscoverLinkBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvData;

  /**
   * Only subclasses call this; the one view argument becomes rvData.
   */
  protected FragmentHomeDiscoverLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
  }

  @NonNull
  public static FragmentHomeDiscoverLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supply root with attachToRoot false to keep the root element's layout_ attributes without
    // adding the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeDiscoverLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeDiscoverLinkBinding>inflateInternal(inflater, R.layout.fragment_home_discover_link, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeDiscoverLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater ignores the root's layout_ attributes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeDiscoverLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeDiscoverLinkBinding>inflateInternal(inflater, R.layout.fragment_home_discover_link, null, false, component);
  }

  public static FragmentHomeDiscoverLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeDiscoverLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from fragment_home_discover_link; the binder is chosen by
    // that id and cast to this type.
    return (FragmentHomeDiscoverLinkBinding)bind(component, view, R.layout.fragment_home_discover_link);
  }
}
