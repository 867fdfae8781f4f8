/*
 * Holds ten final view references for the activity_chat layout, including two ProgressBars, two
 * ImageViews, a RecyclerView and a CircularImageView. Instances come only through the static
 * inflate or bind methods. These route to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_chat, and supply DataBindingUtil.getDefaultComponent() when no component is
 * given. A subclass passes the views to the protected constructor, which stores each one once.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.CircularImageView;

/**
 * Binding for the activity_chat layout; each field holds one view with an id, found once at inflate or bind time.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatErrorMessage;

  /**
   * CircularImageView is a project view class, so the view under this id in the layout must be
   * that class for the subclass cast to succeed.
   */
  @NonNull
  public final CircularImageView civAvatar;

  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarAvatar;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters arrive in alphabetical field order, and the subclass maps each one from its own
   * slot; for example, chatErrorMessage comes from slot 6, not slot 1.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView chatErrorMessage, CircularImageView civAvatar, ConstraintLayout commentLayout, ImageView ivAdd, ImageView ivDelete, ProgressBar progressBar, ProgressBar progressBarAvatar, RecyclerView rvData, Toolbar toolbar, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatErrorMessage = chatErrorMessage;
    this.civAvatar = civAvatar;
    this.commentLayout = commentLayout;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.progressBar = progressBar;
    this.progressBarAvatar = progressBarAvatar;
    this.rvData = rvData;
    this.toolbar = toolbar;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the deprecated overload then adds a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fixed layout id.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding.bind for the binding registered under activity_chat's layout id and
    // casts it, so the view should come from that layout.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
