/*
 * Gives typed access to the list_item_discover_link layout. The inflate and bind overloads pass
 * the layout id to ViewDataBinding, which creates the concrete subclass. That subclass locates the
 * arrow and title views and stores them here as public final fields. A discover item and a reload
 * listener are held as bindable variables for the subclass to write and read.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class ListItemDiscoverLinkBinding extends ViewDataBinding {
  /**
   * Located by id and exposed for callers; the binding pass does not write to it.
   */
  @NonNull
  public final android.widget.ImageView ivArrow;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The subclass reads this field for the title text. It should be set through setDiscoverItem so
   * that the dirty bit and the rebind also happen.
   */
  @Bindable
  protected com.garlero.riseliving.models.resident.discover.DiscoverLinkResult mDiscoverItem;

  @Bindable
  protected com.garlero.riseliving.interfaces.OnAssetsReloadListener mOnAssetsReloadListener;

  /**
   * The subclass relies on this parameter order, passing slot 1 as ivArrow and slot 2 as tvTitle,
   * so both fields are non-null once construction ends.
   */
  protected ListItemDiscoverLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivArrow,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
  }

  public abstract void setDiscoverItem(@Nullable com.garlero.riseliving.models.resident.discover.DiscoverLinkResult discoverItem);

  @Nullable
  public com.garlero.riseliving.models.resident.discover.DiscoverLinkResult getDiscoverItem() {
    return mDiscoverItem;
  }

  /**
   * Stored by the subclass and flagged dirty, although no view in this layout is updated from it.
   */
  public abstract void setOnAssetsReloadListener(@Nullable com.garlero.riseliving.interfaces.OnAssetsReloadListener onAssetsReloadListener);

  @Nullable
  public com.garlero.riseliving.interfaces.OnAssetsReloadListener getOnAssetsReloadListener() {
    return mOnAssetsReloadListener;
  }

  @NonNull
  public static ListItemDiscoverLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDiscoverLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemDiscoverLinkBinding>inflateInternal(inflater, R.layout.list_item_discover_link, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDiscoverLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDiscoverLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return the root detached, so the caller must add it to
    // a container.
    return ViewDataBinding.<ListItemDiscoverLinkBinding>inflateInternal(inflater, R.layout.list_item_discover_link, null, false, component);
  }

  public static ListItemDiscoverLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDiscoverLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of list_item_discover_link; the cast narrows the general binding
    // found for that layout id.
    return (ListItemDiscoverLinkBinding)bind(component, view, R.layout.list_item_discover_link);
  }
}
