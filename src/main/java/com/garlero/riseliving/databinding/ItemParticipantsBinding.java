/*
 * Declares the typed view holder for one participant row. It holds an avatar image, its progress
 * bar and a user-name text view, plus one bindable UserContact variable whose setter a subclass
 * supplies. The static inflate and bind methods all reach ViewDataBinding with the
 * item_participants layout id and return the concrete binding built for it.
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

/**
 * Only the name view is filled from the variable by the subclass; the avatar and its progress bar
 * keep what the layout gives them unless a caller changes them.
 */
public abstract class ItemParticipantsBinding extends ViewDataBinding {
  @NonNull
  public final com.garlero.riseliving.utils.CircularImageView ivAvatar;

  @NonNull
  public final android.widget.ProgressBar progressBarAvatar;

  @NonNull
  public final android.widget.TextView tvUserName;

  /**
   * Written by the subclass setter and null until a caller sets it; the getter returns it
   * unchanged.
   */
  @Bindable
  protected com.garlero.riseliving.models.common.UserContact mUserContactItem;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the three views
   * arrive already located in the inflated tree.
   */
  protected ItemParticipantsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.garlero.riseliving.utils.CircularImageView ivAvatar,
      android.widget.ProgressBar progressBarAvatar,
      android.widget.TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.progressBarAvatar = progressBarAvatar;
    this.tvUserName = tvUserName;
  }

  public abstract void setUserContactItem(@Nullable com.garlero.riseliving.models.common.UserContact userContactItem);

  @Nullable
  public com.garlero.riseliving.models.common.UserContact getUserContactItem() {
    return mUserContactItem;
  }

  /**
   * The form to use in adapters: with a parent and attachToRoot false, the parent's layout
   * parameters are applied while the RecyclerView does the attaching.
   */
  @NonNull
  public static ItemParticipantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParticipantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemParticipantsBinding>inflateInternal(inflater, R.layout.item_participants, root, attachToRoot, component);
  }

  /**
   * Without a parent the root's layout_ attributes are not applied, so the row gets default layout
   * parameters when it is added later.
   */
  @NonNull
  public static ItemParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParticipantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemParticipantsBinding>inflateInternal(inflater, R.layout.item_participants, null, false, component);
  }

  /**
   * Wraps an already inflated item_participants view with the default component; the cast in the
   * next method holds only for views of that layout.
   */
  public static ItemParticipantsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemParticipantsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemParticipantsBinding)bind(component, view, R.layout.item_participants);
  }
}
