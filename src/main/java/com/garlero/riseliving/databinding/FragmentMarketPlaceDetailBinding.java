/*
 * Holds direct references to the views of the marketplace detail layout, plus two bindable values:
 * a click listener and a news feed item. Static factories either inflate the layout or wrap a view
 * that already exists. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_market_place_detail, which returns the concrete subclass. That subclass
 * implements the abstract setters, and only values passed through those setters reach the views;
 * writing the protected fields directly does not.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem;
import com.garlero.riseliving.utils.views.ExpandCollapseTextView;

/**
 * Binding for the fragment_market_place_detail layout; each field holds one view with an id, found once at inflate or bind time. The variables are kept for the screen that sets them.
 */
public abstract class FragmentMarketPlaceDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContactSeller;

  @NonNull
  public final Button btnEmail;

  @NonNull
  public final Button btnMarkSold;

  @NonNull
  public final ConstraintLayout clMainLayout;

  @NonNull
  public final ConstraintLayout clMarketplaceDisclaimer;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flCarouselImage;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ProgressBar progressBarAvatar;

  @NonNull
  public final RecyclerView rvSellerThread;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvConversations;

  @NonNull
  public final TextView tvDateChat;

  /**
   * A custom text view rather than a plain TextView, so callers must use its own API for the
   * expand and collapse behaviour.
   */
  @NonNull
  public final ExpandCollapseTextView tvMarketPlaceDescription;

  @NonNull
  public final TextView tvMarketplaceDisclaimer;

  /**
   * Holds the last value given to setClickListener; getClickListener returns it as is, which is
   * null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The concrete subclass copies this item's title, price and category name into text views; with
   * null, those texts show empty.
   */
  @Bindable
  protected NewsFeedItem mNewsFeedData;

  /**
   * Receives views the subclass has already found and stores them in parameter order; the subclass
   * passes 0 for _localFieldCount, so ViewDataBinding tracks no observable fields for this layout.
   */
  protected FragmentMarketPlaceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnContactSeller, Button btnEmail, Button btnMarkSold, ConstraintLayout clMainLayout, ConstraintLayout clMarketplaceDisclaimer, View divider, FrameLayout flCarouselImage, ImageView ivAvatar, ImageView ivMenu, ProgressBar progressBarAvatar, RecyclerView rvSellerThread, TextView tvCategory, TextView tvConversations, TextView tvDateChat, ExpandCollapseTextView tvMarketPlaceDescription, TextView tvMarketplaceDisclaimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContactSeller = btnContactSeller;
    this.btnEmail = btnEmail;
    this.btnMarkSold = btnMarkSold;
    this.clMainLayout = clMainLayout;
    this.clMarketplaceDisclaimer = clMarketplaceDisclaimer;
    this.divider = divider;
    this.flCarouselImage = flCarouselImage;
    this.ivAvatar = ivAvatar;
    this.ivMenu = ivMenu;
    this.progressBarAvatar = progressBarAvatar;
    this.rvSellerThread = rvSellerThread;
    this.tvCategory = tvCategory;
    this.tvConversations = tvConversations;
    this.tvDateChat = tvDateChat;
    this.tvMarketPlaceDescription = tvMarketPlaceDescription;
    this.tvMarketplaceDisclaimer = tvMarketplaceDisclaimer;
  }

  /**
   * The subclass stores the listener, marks it dirty and schedules a rebind; assigning
   * mClickListener directly would skip all three.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Like setClickListener, this is implemented by the subclass, which also flags the item so the
   * next binding pass rewrites the texts.
   */
  public abstract void setNewsFeedData(@Nullable NewsFeedItem newsFeedData);

  @Nullable
  public NewsFeedItem getNewsFeedData() {
    return mNewsFeedData;
  }

  /**
   * Inflates with no parent and no attachment, using the default component; the caller must add
   * the root view to a container itself.
   */
  @NonNull
  public static FragmentMarketPlaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Even when attachToRoot is false, root lets the inflater build the layout params for the new
   * view; with true, the view is also added to root.
   */
  @NonNull
  public static FragmentMarketPlaceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate forms end here; component is handed through to ViewDataBinding and may be
   * null.
   */
  @NonNull
  @Deprecated
  public static FragmentMarketPlaceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketPlaceDetailBinding>inflateInternal(inflater, R.layout.fragment_market_place_detail, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and no attachment.
   */
  @NonNull
  @Deprecated
  public static FragmentMarketPlaceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketPlaceDetailBinding>inflateInternal(inflater, R.layout.fragment_market_place_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of building a new one.
   */
  public static FragmentMarketPlaceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketPlaceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_market_place_detail; a view from
    // another layout cannot yield this type.
    return (FragmentMarketPlaceDetailBinding)bind(component, view, R.layout.fragment_market_place_detail);
  }
}
