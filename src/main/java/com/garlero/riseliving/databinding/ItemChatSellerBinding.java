/*
 * Gives typed access to the views of the item_chat_seller layout: an avatar image with its
 * progress bar, the user name, the time, an ExpandCollapseTextView comment, a divider and the root
 * ConstraintLayout. It also holds two bindable values, the ChatSeller shown in the row and a click
 * listener. Each is written by an abstract setter that the subclass implements and read back by a
 * plain getter. The inflate and bind overloads all pass R.layout.item_chat_seller to
 * ViewDataBinding, and those without a component use DataBindingUtil.getDefaultComponent().
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.resident.helper.coments.ChatSeller;
import com.garlero.riseliving.utils.CircularImageView;
import com.garlero.riseliving.utils.views.ExpandCollapseTextView;

public abstract class ItemChatSellerBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ProgressBar progressBarAvatar;

  @NonNull
  public final ExpandCollapseTextView tvComment;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Row data whose message, time and username the subclass copies into the text views; null until
   * set.
   */
  @Bindable
  protected ChatSeller mChatSellerItem;

  /**
   * Listener held for the row; getClickListener returns the last value set, or null before any.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  public ItemChatSellerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, CircularImageView ivAvatar, ConstraintLayout layout,
      ProgressBar progressBarAvatar, ExpandCollapseTextView tvComment, TextView tvTime,
      TextView tvUserName) {
    // The order of the view parameters must match the order in which the subclass passes the views
    // it located.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.layout = layout;
    this.progressBarAvatar = progressBarAvatar;
    this.tvComment = tvComment;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  /**
   * Implementations store the item and schedule a rebind of the three text views.
   */
  public abstract void setChatSellerItem(@Nullable ChatSeller chatSellerItem);

  @Nullable
  public ChatSeller getChatSellerItem() {
    return mChatSellerItem;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemChatSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_seller, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemChatSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatSellerBinding>inflateInternal(inflater, R.layout.item_chat_seller, root, attachToRoot, component);
  }

  public static ItemChatSellerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatSellerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_chat_seller.
    return (ItemChatSellerBinding)bind(component, view, R.layout.item_chat_seller);
  }
}
