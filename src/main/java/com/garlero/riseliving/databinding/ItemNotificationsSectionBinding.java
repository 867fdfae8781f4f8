/*
 * Declares the typed handle for a notification row: the avatar, progress bar, date and message
 * views as final fields, the bindable notificationsItem variable with its getter, and factories
 * that inflate item_notifications_section or wrap a view from it. The inflate overloads without a
 * component pass the default one on and end in inflateInternal with that layout id. The setter is
 * abstract so the concrete subclass can mark the change and schedule a rebind.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.resident.notifications.models.NotificationsItem;
import com.garlero.riseliving.utils.CircularImageView;

/**
 * Base binding for item_notifications_section: one notification row, filled from the
 * notificationsItem variable (its message and date).
 */
public abstract class ItemNotificationsSectionBinding extends ViewDataBinding {
  /**
   * No binding expression in the concrete subclass writes the avatar or the progress bar, so the
   * image and loading state are left to code holding the binding.
   */
  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final ProgressBar progressBarAvatar;

  /**
   * The date and message views are both rewritten on every rebind that sees a new item or a full
   * invalidation.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessage;

  @Bindable
  protected NotificationsItem mNotificationsItem;

  /**
   * The views are passed in already found; _localFieldCount is the number of observable fields the
   * base class tracks.
   */
  public ItemNotificationsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView ivAvatar, ProgressBar progressBarAvatar, TextView tvDate, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.progressBarAvatar = progressBarAvatar;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
  }

  @Nullable
  public NotificationsItem getNotificationsItem() {
    return mNotificationsItem;
  }

  public abstract void setNotificationsItem(@Nullable NotificationsItem notificationsItem);

  @NonNull
  public static ItemNotificationsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, pass the parent with attachToRoot false, so layout params resolve against it
    // without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNotificationsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNotificationsSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationsSectionBinding>inflateInternal(inflater, R.layout.item_notifications_section, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNotificationsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationsSectionBinding>inflateInternal(inflater, R.layout.item_notifications_section, null, false, component);
  }

  @Deprecated
  public static ItemNotificationsSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.item_notifications_section, so the view should come from
    // that layout.
    return (ItemNotificationsSectionBinding)bind(component, view, R.layout.item_notifications_section);
  }
}
