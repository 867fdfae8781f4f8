/*
 * Typed handle for the visitor history row. The constructor stores six views once: an avatar image
 * with its progress bar and four text views. Static factories inflate
 * R.layout.item_visitor_history or bind an existing view of it. No bindable variable is declared,
 * so content beyond the XML has to be set through these public fields. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which do the
 * inflation or binding.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class ItemVisitorHistoryBinding extends ViewDataBinding {
  /**
   * CircularImageView is a view type from the app's utils package. The subclass casts slot 1 to
   * it, so the layout must use that type for ivAvatar.
   */
  @NonNull
  public final com.garlero.riseliving.utils.CircularImageView ivAvatar;

  @NonNull
  public final android.widget.ProgressBar progressBarAvatar;

  @NonNull
  public final android.widget.TextView tvAmount;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvUserName;

  protected ItemVisitorHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.garlero.riseliving.utils.CircularImageView ivAvatar,
      android.widget.ProgressBar progressBarAvatar,
      android.widget.TextView tvAmount,
      android.widget.TextView tvDate,
      android.widget.TextView tvDescription,
      android.widget.TextView tvUserName) {
    // Only the references are stored; no content is set on the views here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.progressBarAvatar = progressBarAvatar;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemVisitorHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitorHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ItemVisitorHistoryBinding>inflateInternal(inflater, R.layout.item_visitor_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVisitorHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitorHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the layout_ params are not applied until the view is added.
    return ViewDataBinding.<ItemVisitorHistoryBinding>inflateInternal(inflater, R.layout.item_visitor_history, null, false, component);
  }

  public static ItemVisitorHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitorHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout.
    return (ItemVisitorHistoryBinding)bind(component, view, R.layout.item_visitor_history);
  }
}
