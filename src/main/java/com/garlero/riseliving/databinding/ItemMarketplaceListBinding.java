/*
 * Declares the views and variables a marketplace list row exposes, plus static factories that
 * build its binding either by inflating item_marketplace_list or by wrapping an already inflated
 * root. Every factory ends in inflateInternal or the framework bind call, which return the
 * concrete subclass for this layout. That subclass implements the abstract setters; the getters
 * here only return what was last set.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.interfaces.OnAssetsReloadListener;
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem;

/**
 * Binding for the item_marketplace_list layout; each field holds one view with an id, found once at inflate or bind time. The variables are kept for the screen that sets them.
 */
public abstract class ItemMarketplaceListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMarketPlacePending;

  @NonNull
  public final TextView tvPrice;

  @Bindable
  protected boolean mIsLoader;

  @Bindable
  protected NewsFeedItem mMarketPlaceItem;

  @Bindable
  protected OnAssetsReloadListener mOnAssetsReloadListener;

  /**
   * Subclasses pass in the two views already located in the inflated tree. The local field count
   * tells the base class how many observable fields it may watch.
   */
  protected ItemMarketplaceListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMarketPlacePending, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMarketPlacePending = tvMarketPlacePending;
    this.tvPrice = tvPrice;
  }

  /**
   * Abstract so the subclass can mark its dirty bit and request a rebind when the value changes.
   */
  public abstract void setIsLoader(boolean isLoader);

  public boolean getIsLoader() {
    return mIsLoader;
  }

  public abstract void setMarketPlaceItem(@Nullable NewsFeedItem marketPlaceItem);

  @Nullable
  public NewsFeedItem getMarketPlaceItem() {
    return mMarketPlaceItem;
  }

  public abstract void setOnAssetsReloadListener(@Nullable OnAssetsReloadListener onAssetsReloadListener);

  @Nullable
  public OnAssetsReloadListener getOnAssetsReloadListener() {
    return mOnAssetsReloadListener;
  }

  /**
   * Inflates with no parent, so the root's layout_ parameters are ignored and the view is not
   * attached anywhere.
   */
  @NonNull
  public static ItemMarketplaceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For list rows, pass the RecyclerView parent with attachToRoot false, so layout parameters are
   * applied without the row being added.
   */
  @NonNull
  public static ItemMarketplaceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketplaceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component arrives untyped as Object and is handed on to the framework unchanged.
    return ViewDataBinding.<ItemMarketplaceListBinding>inflateInternal(inflater, R.layout.item_marketplace_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMarketplaceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMarketplaceListBinding>inflateInternal(inflater, R.layout.item_marketplace_list, null, false, component);
  }

  /**
   * The view must be the root of an item_marketplace_list inflation, since the result is cast to
   * this type.
   */
  public static ItemMarketplaceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketplaceListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMarketplaceListBinding)bind(component, view, R.layout.item_marketplace_list);
  }
}
