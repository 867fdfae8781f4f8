/*
 * Declares the typed handle for one applied-filter row: the remove icon as a final field, the
 * bindable filter variable with its getter, and factories that inflate item_newsfeed_filter or
 * wrap a view from it. Every inflate overload ends in inflateInternal with that layout id. The
 * setter is abstract so the concrete subclass can mark the change and schedule a rebind.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilter;

/**
 * Binding for the item_newsfeed_filter layout; each field holds one view with an id, found once at inflate or bind time. The variables are kept for the screen that sets them.
 */
public abstract class ItemNewsfeedFilterBinding extends ViewDataBinding {
  /**
   * This view has an id but no binding expression, so any click handling must be attached by the
   * code that holds the binding.
   */
  @NonNull
  public final ImageView ivRemove;

  @Bindable
  protected NewsFeedFilter mNewsFeedFilterItem;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the remove icon
   * arrives already found in the inflated view.
   */
  protected ItemNewsfeedFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemove = ivRemove;
  }

  public abstract void setNewsFeedFilterItem(@Nullable NewsFeedFilter newsFeedFilterItem);

  @Nullable
  public NewsFeedFilter getNewsFeedFilterItem() {
    return mNewsFeedFilterItem;
  }

  @NonNull
  public static ItemNewsfeedFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewsfeedFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsfeedFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with R.layout.item_newsfeed_filter; passing attachToRoot true
    // also adds the new view to root.
    return ViewDataBinding.<ItemNewsfeedFilterBinding>inflateInternal(inflater, R.layout.item_newsfeed_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNewsfeedFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsfeedFilterBinding>inflateInternal(inflater, R.layout.item_newsfeed_filter, null, false, component);
  }

  /**
   * The view should come from item_newsfeed_filter, since the lookup is keyed by that layout id.
   */
  public static ItemNewsfeedFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsfeedFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewsfeedFilterBinding)bind(component, view, R.layout.item_newsfeed_filter);
  }
}
