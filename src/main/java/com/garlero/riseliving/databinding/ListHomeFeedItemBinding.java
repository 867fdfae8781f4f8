/*
 * Exposes the profile image, the social image and the expandable description view of a home feed
 * list item, plus the feed item bound into it. The subclass implements setHomeNewsFeedItem and, on
 * rebind, sends the item's content to the description view; the two image views are not bound
 * there. The static inflate and bind overloads resolve against R.layout.list_home_feed_item, and
 * those without a component argument pass DataBindingUtil's default component.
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

public abstract class ListHomeFeedItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivFeedProfile;

  @NonNull
  public final android.widget.ImageView ivSocialImage;

  /**
   * An app-defined text view type; the subclass casts the mapped view to it, so the layout must
   * declare this class for that id.
   */
  @NonNull
  public final com.garlero.riseliving.utils.views.ExpandCollapseTextView tvFeedDescription;

  /**
   * May be null; the subclass then binds null content to the description.
   */
  @Bindable
  protected com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsFeedItem mHomeNewsFeedItem;

  protected ListHomeFeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivFeedProfile,
      android.widget.ImageView ivSocialImage,
      com.garlero.riseliving.utils.views.ExpandCollapseTextView tvFeedDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFeedProfile = ivFeedProfile;
    this.ivSocialImage = ivSocialImage;
    this.tvFeedDescription = tvFeedDescription;
  }

  public abstract void setHomeNewsFeedItem(@Nullable com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsFeedItem homeNewsFeedItem);

  @Nullable
  public com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsFeedItem getHomeNewsFeedItem() {
    return mHomeNewsFeedItem;
  }

  @NonNull
  public static ListHomeFeedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHomeFeedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, and attaches to it only when attachToRoot is true.
    return ViewDataBinding.<ListHomeFeedItemBinding>inflateInternal(inflater, R.layout.list_home_feed_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListHomeFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHomeFeedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListHomeFeedItemBinding>inflateInternal(inflater, R.layout.list_home_feed_item, null, false, component);
  }

  public static ListHomeFeedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListHomeFeedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view already inflated from this layout.
    return (ListHomeFeedItemBinding)bind(component, view, R.layout.list_home_feed_item);
  }
}
