/*
 * Declares the typed view fields and bindable variables of the guest row, along with the static
 * entry points that create it. Every inflate overload funnels into inflateInternal with the
 * list_item_guest layout, and bind wraps a view that was already inflated. The subclass supplies
 * the setters and the view updates.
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

import com.garlero.riseliving.R;
import com.garlero.riseliving.interfaces.OnAssetsReloadListener;
import com.garlero.riseliving.models.common.UsersId;

/**
 * Binding for the list_item_guest layout; each field holds one view with an id, found once at inflate or bind time. The variables are kept for the screen that sets them.
 */
public abstract class ListItemGuestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ProgressBar progressBarAvatar;

  @Bindable
  protected UsersId mEventAttendingUser;

  @Bindable
  protected OnAssetsReloadListener mOnAssetsReloadListener;

  /**
   * The views arrive already located by the subclass; the local field count goes up to
   * ViewDataBinding for observable tracking.
   */
  protected ListItemGuestBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, ProgressBar progressBarAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.progressBarAvatar = progressBarAvatar;
  }

  public abstract void setEventAttendingUser(@Nullable UsersId eventAttendingUser);

  /**
   * Returns whatever the last setter stored; null until a setter runs.
   */
  @Nullable
  public UsersId getEventAttendingUser() {
    return mEventAttendingUser;
  }

  public abstract void setOnAssetsReloadListener(@Nullable OnAssetsReloadListener onAssetsReloadListener);

  @Nullable
  public OnAssetsReloadListener getOnAssetsReloadListener() {
    return mOnAssetsReloadListener;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * view hierarchy.
   */
  @NonNull
  public static ListItemGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemGuestBinding>inflateInternal(inflater, R.layout.list_item_guest, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemGuestBinding>inflateInternal(inflater, R.layout.list_item_guest, null, false, component);
  }

  public static ListItemGuestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemGuestBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_item_guest layout; the cast relies on the binding
    // resolved for that layout id.
    return (ListItemGuestBinding)bind(component, view, R.layout.list_item_guest);
  }
}
