/*
 * Declares the binding type for the quick-action list row. It exposes the title text view and
 * keeps the quick-action item and asset-reload listener as bindable fields whose setters a
 * subclass implements. Its static factories all end in inflateInternal or bind with the
 * list_item_quick_action layout. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated ones.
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

public abstract class ListItemQuickActionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @Bindable
  protected com.garlero.riseliving.models.resident.home.property.QuickActions mQuickActionItem;

  @Bindable
  protected com.garlero.riseliving.interfaces.OnAssetsReloadListener mOnAssetsReloadListener;

  protected ListItemQuickActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the concrete binding can also set its dirty bit and schedule a rebind when it
   * stores the item.
   */
  public abstract void setQuickActionItem(@Nullable com.garlero.riseliving.models.resident.home.property.QuickActions quickActionItem);

  @Nullable
  public com.garlero.riseliving.models.resident.home.property.QuickActions getQuickActionItem() {
    return mQuickActionItem;
  }

  public abstract void setOnAssetsReloadListener(@Nullable com.garlero.riseliving.interfaces.OnAssetsReloadListener onAssetsReloadListener);

  @Nullable
  public com.garlero.riseliving.interfaces.OnAssetsReloadListener getOnAssetsReloadListener() {
    return mOnAssetsReloadListener;
  }

  @NonNull
  public static ListItemQuickActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemQuickActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates list_item_quick_action and returns the binding created for that
    // layout, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<ListItemQuickActionBinding>inflateInternal(inflater, R.layout.list_item_quick_action, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemQuickActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemQuickActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached row.
    return ViewDataBinding.<ListItemQuickActionBinding>inflateInternal(inflater, R.layout.list_item_quick_action, null, false, component);
  }

  public static ListItemQuickActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemQuickActionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the list_item_quick_action layout id, so the view must come from
    // that layout.
    return (ListItemQuickActionBinding)bind(component, view, R.layout.list_item_quick_action);
  }
}
