/*
 * Exposes the views of the fragment_market_place_chat_seller layout as typed final fields and
 * declares two bindable variables, a NewsFeedItem and a click listener, whose setters a concrete
 * subclass supplies. Instances are obtained through the inflate overloads or through bind on an
 * existing root. Each path ends in a ViewDataBinding helper called with
 * R.layout.fragment_market_place_chat_seller. The constructor fixes all nineteen references at
 * once. Reading either variable before its setter has run yields null.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem;
import com.garlero.riseliving.utils.CircularImageView;

public abstract class FragmentMarketPlaceChatSellerBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clMainLayout;

  @NonNull
  public final ConstraintLayout clMarketPlaceHeader;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * Unlike its neighbours, this field has a binding type, CommentPostLayoutBinding, rather than a
   * widget class.
   */
  @NonNull
  public final CommentPostLayoutBinding commentLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FragmentContainerView fcViewComment;

  @NonNull
  public final FrameLayout flCarouselImage;

  /**
   * Uses the app's own CircularImageView class instead of a framework ImageView.
   */
  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llCreatePost;

  @NonNull
  public final LinearLayout llMarkAsSold;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final ProgressBar progressBarAvatar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMarketPlaceChatHeading;

  @NonNull
  public final TextView tvUserName;

  /**
   * Holds the item last passed to setNewsFeedData. It is null until a value is set, and
   * getNewsFeedData returns it as stored.
   */
  @Bindable
  protected NewsFeedItem mNewsFeedData;

  /**
   * Holds the listener last passed to setClickListener, which getClickListener reads back.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Takes the component, root and observed-field count, which go to ViewDataBinding, followed by
   * the nineteen references in field order. Each reference is stored unchanged.
   */
  public FragmentMarketPlaceChatSellerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMainLayout,
      ConstraintLayout clMarketPlaceHeader, ConstraintLayout clToolbar,
      CommentPostLayoutBinding commentLayout, ConstraintLayout constraintLayout,
      FragmentContainerView fcViewComment, FrameLayout flCarouselImage, CircularImageView ivAvatar,
      ImageView ivBack, ImageView ivMenu, ImageView ivShare, LinearLayout llCreatePost,
      LinearLayout llMarkAsSold, NestedScrollView nestedScroll,
      ProgressBar pbLoader, ProgressBar progressBarAvatar, TextView tvDate,
      TextView tvMarketPlaceChatHeading, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainLayout = clMainLayout;
    this.clMarketPlaceHeader = clMarketPlaceHeader;
    this.clToolbar = clToolbar;
    this.commentLayout = commentLayout;
    this.constraintLayout = constraintLayout;
    this.fcViewComment = fcViewComment;
    this.flCarouselImage = flCarouselImage;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.ivShare = ivShare;
    this.llCreatePost = llCreatePost;
    this.llMarkAsSold = llMarkAsSold;
    this.nestedScroll = nestedScroll;
    this.pbLoader = pbLoader;
    this.progressBarAvatar = progressBarAvatar;
    this.tvDate = tvDate;
    this.tvMarketPlaceChatHeading = tvMarketPlaceChatHeading;
    this.tvUserName = tvUserName;
  }

  /**
   * Implementations decide whether setting the item also schedules a rebind.
   */
  public abstract void setNewsFeedData(@Nullable NewsFeedItem newsFeedData);

  @Nullable
  public NewsFeedItem getNewsFeedData() {
    return mNewsFeedData;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentMarketPlaceChatSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, which is null when none is
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarketPlaceChatSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root. Otherwise
    // root, if given, only supplies layout params.
    return ViewDataBinding.<FragmentMarketPlaceChatSellerBinding>inflateInternal(inflater, R.layout.fragment_market_place_chat_seller, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarketPlaceChatSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarketPlaceChatSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the inflated view detached and without parent layout params.
    return ViewDataBinding.<FragmentMarketPlaceChatSellerBinding>inflateInternal(inflater, R.layout.fragment_market_place_chat_seller, null, false, component);
  }

  public static FragmentMarketPlaceChatSellerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view with the given binding component, passed as an Object.
   */
  @Deprecated
  public static FragmentMarketPlaceChatSellerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root inflated from this layout. The cast narrows the ViewDataBinding
    // result from the helper.
    return (FragmentMarketPlaceChatSellerBinding)bind(component, view, R.layout.fragment_market_place_chat_seller);
  }
}
