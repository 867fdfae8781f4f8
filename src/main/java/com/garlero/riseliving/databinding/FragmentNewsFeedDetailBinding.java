/*
 * Base binding type for fragment_news_feed_detail. It holds the layout's views as final fields
 * plus five bindable variables: a click listener, a comment count, a DataManager, a DBHelper and a
 * NewsFeedItem. The protected constructor takes the views in alphabetical field order and assigns
 * each once; commentLayout is itself a binding for an included layout rather than a view. Each
 * variable pairs a getter that returns its protected field with an abstract setter for a concrete
 * subclass to implement. The static inflate and bind methods reach ViewDataBinding with
 * R.layout.fragment_news_feed_detail, defaulting the component from DataBindingUtil.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
import androidx.viewpager.widget.ViewPager;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem;
import com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;
import com.garlero.riseliving.utils.CircularImageView;
import com.garlero.riseliving.utils.views.NestedWebView;

public abstract class FragmentNewsFeedDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCTA;

  @NonNull
  public final ConstraintLayout clActivity;

  @NonNull
  public final ConstraintLayout clMainLayout;

  @NonNull
  public final ConstraintLayout clNewsFeedHeader;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * Unlike the other fields this is a nested binding, so the included layout's views are reached
   * through its own fields, and its root through commentLayout.getRoot().
   */
  @NonNull
  public final CommentPostLayoutBinding commentLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * A FragmentContainerView, so whatever occupies it is a fragment managed through a
   * FragmentManager, not views that this binding holds.
   */
  @NonNull
  public final FragmentContainerView fcViewComment;

  @NonNull
  public final ViewPageIndicator indicator;

  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivManagementPost;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final ProgressBar progressBarAvatar;

  @NonNull
  public final TextView tvCommentCountValue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLikeCountValue;

  @NonNull
  public final TextView tvNewsFeedDescription;

  @NonNull
  public final TextView tvNewsFeedPending;

  @NonNull
  public final TextView tvNewsFeedTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDividerBottom;

  @NonNull
  public final ViewPager vpImages;

  @NonNull
  public final NestedWebView webViewContent;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Boxed Integer, so null is a possible value, and a caller unboxing getCommentCount must allow
   * for it.
   */
  @Bindable
  protected Integer mCommentCount;

  @Bindable
  protected DataManager mDataManagerObject;

  @Bindable
  protected DBHelper mDbHelperObject;

  @Bindable
  protected NewsFeedItem mNewsFeedData;

  /**
   * Views arrive in alphabetical field order, which need not match their slots in the subclass's
   * bindings array, so each argument must be the view carrying that field's id.
   */
  protected FragmentNewsFeedDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCTA,
      ConstraintLayout clActivity,
      ConstraintLayout clMainLayout,
      ConstraintLayout clNewsFeedHeader,
      ConstraintLayout clToolbar,
      CommentPostLayoutBinding commentLayout,
      ConstraintLayout constraintLayout,
      FragmentContainerView fcViewComment,
      ViewPageIndicator indicator,
      CircularImageView ivAvatar,
      ImageView ivBack,
      ImageView ivComment,
      ImageView ivLike,
      ImageView ivManagementPost,
      ImageView ivMenu,
      ImageView ivShare,
      NestedScrollView nestedScroll,
      ProgressBar pbLoader,
      ProgressBar progressBarAvatar,
      TextView tvCommentCountValue,
      TextView tvDate,
      TextView tvLikeCountValue,
      TextView tvNewsFeedDescription,
      TextView tvNewsFeedPending,
      TextView tvNewsFeedTitle,
      TextView tvUserName,
      View viewDivider,
      View viewDividerBottom,
      ViewPager vpImages,
      NestedWebView webViewContent) {
    // _localFieldCount tells the base class how many observable fields to track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCTA = btnCTA;
    this.clActivity = clActivity;
    this.clMainLayout = clMainLayout;
    this.clNewsFeedHeader = clNewsFeedHeader;
    this.clToolbar = clToolbar;
    this.commentLayout = commentLayout;
    this.constraintLayout = constraintLayout;
    this.fcViewComment = fcViewComment;
    this.indicator = indicator;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivManagementPost = ivManagementPost;
    this.ivMenu = ivMenu;
    this.ivShare = ivShare;
    this.nestedScroll = nestedScroll;
    this.pbLoader = pbLoader;
    this.progressBarAvatar = progressBarAvatar;
    this.tvCommentCountValue = tvCommentCountValue;
    this.tvDate = tvDate;
    this.tvLikeCountValue = tvLikeCountValue;
    this.tvNewsFeedDescription = tvNewsFeedDescription;
    this.tvNewsFeedPending = tvNewsFeedPending;
    this.tvNewsFeedTitle = tvNewsFeedTitle;
    this.tvUserName = tvUserName;
    this.viewDivider = viewDivider;
    this.viewDividerBottom = viewDividerBottom;
    this.vpImages = vpImages;
    this.webViewContent = webViewContent;
  }

  /**
   * Abstract, so the concrete subclass decides where the listener goes. getClickListener only
   * reads mClickListener, so it returns null unless the subclass assigns that field.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Accepts null, which the getter below then returns as is.
   */
  public abstract void setCommentCount(@Nullable Integer commentCount);

  @Nullable
  public Integer getCommentCount() {
    return mCommentCount;
  }

  public abstract void setDataManagerObject(@Nullable DataManager dataManagerObject);

  @Nullable
  public DataManager getDataManagerObject() {
    return mDataManagerObject;
  }

  public abstract void setDbHelperObject(@Nullable DBHelper dbHelperObject);

  @Nullable
  public DBHelper getDbHelperObject() {
    return mDbHelperObject;
  }

  /**
   * The getter returns mNewsFeedData, so it returns whatever the subclass's setter stored there,
   * or null before any call.
   */
  public abstract void setNewsFeedData(@Nullable NewsFeedItem newsFeedData);

  @Nullable
  public NewsFeedItem getNewsFeedData() {
    return mNewsFeedData;
  }

  @NonNull
  public static FragmentNewsFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies LayoutParams for the inflated root even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_news_feed_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNewsFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a new binding for a freshly inflated fragment_news_feed_detail; when attachToRoot is
    // true, the view is also added to root.
    return ViewDataBinding.<FragmentNewsFeedDetailBinding>inflateInternal(inflater, R.layout.fragment_news_feed_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsFeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then inflates with no parent through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_news_feed_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNewsFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is attached nowhere, and the layout
    // params on its XML root are not applied.
    return ViewDataBinding.<FragmentNewsFeedDetailBinding>inflateInternal(inflater, R.layout.fragment_news_feed_detail, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_news_feed_detail, without inflating
   * again.
   */
  public static FragmentNewsFeedDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentNewsFeedDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the library builds for this view; the result is cast
    // to this abstract type.
    return (FragmentNewsFeedDetailBinding)bind(component, view, R.layout.fragment_news_feed_detail);
  }
}
