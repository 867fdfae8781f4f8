/*
 * Gives callers a typed handle on the item_incoming_message layout. Four views with ids are
 * exposed as final fields, and three bindable values feed the layout: a loader flag, the
 * MessageChat being shown and a listener for reloading assets. The subclass supplies the views in
 * its constructor and implements the abstract setters, which decide how each new value schedules a
 * view update. The getters return the last value set, which is null or false until then. Every
 * inflate overload ends in inflateInternal with R.layout.item_incoming_message, and the bind
 * overloads attach to an existing root, with DataBindingUtil.getDefaultComponent() used when no
 * component is passed.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;
import com.garlero.riseliving.interfaces.OnAssetsReloadListener;
import com.garlero.riseliving.ui.common.messages.chatConversation.views.MessageChat;

/**
 * Binding for the item_incoming_message layout; each field holds one view with an id, found once at inflate or bind time. The variables are kept for the screen that sets them.
 */
public abstract class ItemIncomingMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ProgressBar progressBarAvatar;

  /**
   * The subclass's executeBindings never touches this list, so its adapter and items must come
   * from whoever holds the binding.
   */
  @NonNull
  public final RecyclerView rvImages;

  @Bindable
  protected boolean mIsLoader;

  /**
   * The message this row shows; its time, sender, visibility flags and text drive the three bound
   * text views.
   */
  @Bindable
  protected MessageChat mMessageItem;

  @Bindable
  protected OnAssetsReloadListener mOnAssetsReloadListener;

  /**
   * The argument order follows the field declarations, not the slot numbers, and the subclass
   * passes slots 4, 6, 5 and 7 to match.
   */
  protected ItemIncomingMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, ImageView ivTip, ProgressBar progressBarAvatar, RecyclerView rvImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivTip = ivTip;
    this.progressBarAvatar = progressBarAvatar;
    this.rvImages = rvImages;
  }

  public abstract void setIsLoader(boolean isLoader);

  public boolean getIsLoader() {
    return mIsLoader;
  }

  public abstract void setMessageItem(@Nullable MessageChat messageItem);

  @Nullable
  public MessageChat getMessageItem() {
    return mMessageItem;
  }

  public abstract void setOnAssetsReloadListener(@Nullable OnAssetsReloadListener onAssetsReloadListener);

  @Nullable
  public OnAssetsReloadListener getOnAssetsReloadListener() {
    return mOnAssetsReloadListener;
  }

  @NonNull
  public static ItemIncomingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIncomingMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIncomingMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent provides layout params, and the root is attached to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemIncomingMessageBinding>inflateInternal(inflater, R.layout.item_incoming_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemIncomingMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root has no container layout params until it is added to one.
    return ViewDataBinding.<ItemIncomingMessageBinding>inflateInternal(inflater, R.layout.item_incoming_message, null, false, component);
  }

  public static ItemIncomingMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIncomingMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated item_incoming_message layout.
    return (ItemIncomingMessageBinding)bind(component, view, R.layout.item_incoming_message);
  }
}
