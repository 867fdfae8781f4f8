/*
 * Base binding for the item_market_place_incoming_message row. It holds six views with ids: delete
 * and retry icons, profile image, loading progress bar, image list and time text. It also holds
 * two bindable values, a loader flag and a MarketPlaceMessageData. Subclasses implement the
 * setters, and the getters here return whatever was last stored. The static inflate and bind entry
 * points reach ViewDataBinding's inflateInternal or bind with this layout's id, using the default
 * component unless one is passed.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.marketplace.MarketPlaceMessageData;

/**
 * Binding for the item_market_place_incoming_message layout; each field holds one view with an id, found once at inflate or bind time. The variables are kept for the screen that sets them.
 */
public abstract class ItemMarketPlaceIncomingMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final ImageView ivUserProfile;

  @NonNull
  public final ProgressBar pbCommentLoading;

  @NonNull
  public final RecyclerView rvCommentImages;

  @NonNull
  public final TextView tvCommentTime;

  /**
   * A primitive, so it is false until setIsLoader runs and never null.
   */
  @Bindable
  protected boolean mIsLoader;

  /**
   * Null until setMessageItem is called, so getMessageItem may return null.
   */
  @Bindable
  protected MarketPlaceMessageData mMessageItem;

  /**
   * Views arrive already found, in the order delete, retry, profile, progress, images, time. Three
   * of them are ImageViews, so swapping them would compile yet bind the wrong fields.
   */
  protected ItemMarketPlaceIncomingMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDelete, ImageView ivRetry, ImageView ivUserProfile, ProgressBar pbCommentLoading, RecyclerView rvCommentImages, TextView tvCommentTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivRetry = ivRetry;
    this.ivUserProfile = ivUserProfile;
    this.pbCommentLoading = pbCommentLoading;
    this.rvCommentImages = rvCommentImages;
    this.tvCommentTime = tvCommentTime;
  }

  public abstract void setIsLoader(boolean isLoader);

  public boolean getIsLoader() {
    return mIsLoader;
  }

  public abstract void setMessageItem(@Nullable MarketPlaceMessageData messageItem);

  @Nullable
  public MarketPlaceMessageData getMessageItem() {
    return mMessageItem;
  }

  @NonNull
  public static ItemMarketPlaceIncomingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless forms inflate with a null root and attachToRoot false, leaving the row
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMarketPlaceIncomingMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent supplies layout parameters to the inflater, and attachToRoot decides whether the
    // row is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketPlaceIncomingMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarketPlaceIncomingMessageBinding>inflateInternal(inflater, R.layout.item_market_place_incoming_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMarketPlaceIncomingMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMarketPlaceIncomingMessageBinding>inflateInternal(inflater, R.layout.item_market_place_incoming_message, null, false, component);
  }

  public static ItemMarketPlaceIncomingMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketPlaceIncomingMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_market_place_incoming_message layout for the result to
    // be this binding type.
    return (ItemMarketPlaceIncomingMessageBinding)bind(component, view, R.layout.item_market_place_incoming_message);
  }
}
