/*
 * Declares the typed handle for one news-feed row: the three views that have ids as final fields,
 * six bindable variables with plain getters, and static factories that either inflate
 * item_newsfeed or wrap a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads go through the base
 * bind lookup keyed by the same id. Setters are abstract so the concrete subclass can mark which
 * variable changed and schedule a rebind. Reading a getter never triggers one.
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

import com.garlero.riseliving.R;
import com.garlero.riseliving.interfaces.OnAssetsReloadListener;
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

/**
 * Binding for the item_newsfeed layout; each field holds one view with an id, found once at inflate or bind time. The variables are kept for the screen that sets them.
 */
public abstract class ItemNewsfeedBinding extends ViewDataBinding {
  /**
   * No binding expression in the concrete subclass writes this view or the progress bar below, so
   * any image or loading state must be set by code holding the binding.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ProgressBar progressBarAvatar;

  /**
   * Filled with the item's author display name on each rebind that sees a new item or a full
   * invalidation.
   */
  @NonNull
  public final TextView tvUserName;

  /**
   * These fields are protected so the subclass setters can assign the value before raising its
   * dirty bit.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected DataManager mDataManager;

  @Bindable
  protected DBHelper mDbHelper;

  @Bindable
  protected boolean mIsLoader;

  @Bindable
  protected NewsFeedItem mNewsFeedItem;

  @Bindable
  protected OnAssetsReloadListener mOnAssetsReloadListener;

  /**
   * Receives views the subclass has already located in the inflated hierarchy; _localFieldCount is
   * the number of observable fields the base class will track.
   */
  protected ItemNewsfeedBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, ProgressBar progressBarAvatar, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.progressBarAvatar = progressBarAvatar;
    this.tvUserName = tvUserName;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setDataManager(@Nullable DataManager dataManager);

  @Nullable
  public DataManager getDataManager() {
    return mDataManager;
  }

  public abstract void setDbHelper(@Nullable DBHelper dbHelper);

  @Nullable
  public DBHelper getDbHelper() {
    return mDbHelper;
  }

  /**
   * Being a primitive, this variable starts false and can never hold null.
   */
  public abstract void setIsLoader(boolean isLoader);

  public boolean getIsLoader() {
    return mIsLoader;
  }

  public abstract void setNewsFeedItem(@Nullable NewsFeedItem newsFeedItem);

  @Nullable
  public NewsFeedItem getNewsFeedItem() {
    return mNewsFeedItem;
  }

  public abstract void setOnAssetsReloadListener(@Nullable OnAssetsReloadListener onAssetsReloadListener);

  @Nullable
  public OnAssetsReloadListener getOnAssetsReloadListener() {
    return mOnAssetsReloadListener;
  }

  @NonNull
  public static ItemNewsfeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For list rows, pass the parent with attachToRoot false, so the row's layout params are
   * resolved against the parent without adding the view to it.
   */
  @NonNull
  public static ItemNewsfeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsfeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsfeedBinding>inflateInternal(inflater, R.layout.item_newsfeed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNewsfeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsfeedBinding>inflateInternal(inflater, R.layout.item_newsfeed, null, false, component);
  }

  /**
   * The view must come from item_newsfeed, since the lookup is keyed by that layout id.
   */
  public static ItemNewsfeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsfeedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewsfeedBinding)bind(component, view, R.layout.item_newsfeed);
  }
}
