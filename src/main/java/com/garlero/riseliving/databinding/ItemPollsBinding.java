package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem;
import com.garlero.riseliving.utils.CircularImageView;

public abstract class ItemPollsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeaderBlock;

  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final ConstraintLayout llUserNameBlock;

  @NonNull
  public final ProgressBar progressBarAvatar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVoteNow;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected NewsFeedItem mNewsFeedItem;

  protected ItemPollsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeaderBlock,
      CircularImageView ivAvatar,
      ImageView ivPin,
      ConstraintLayout llUserNameBlock,
      ProgressBar progressBarAvatar,
      TextView tvDate,
      TextView tvTitle,
      TextView tvUserName,
      TextView tvVoteNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeaderBlock = clHeaderBlock;
    this.ivAvatar = ivAvatar;
    this.ivPin = ivPin;
    this.llUserNameBlock = llUserNameBlock;
    this.progressBarAvatar = progressBarAvatar;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvVoteNow = tvVoteNow;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setNewsFeedItem(@Nullable NewsFeedItem newsFeedItem);

  @Nullable
  public NewsFeedItem getNewsFeedItem() {
    return mNewsFeedItem;
  }

  @NonNull
  public static ItemPollsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_polls, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemPollsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPollsBinding>inflateInternal(inflater, R.layout.item_polls, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPollsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_polls, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemPollsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPollsBinding>inflateInternal(inflater, R.layout.item_polls, null, false, component);
  }

  public static ItemPollsBinding bind(@NonNull View view) {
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
  public static ItemPollsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPollsBinding)bind(component, view, R.layout.item_polls);
  }
}
