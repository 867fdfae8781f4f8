/*
 * Holds direct references to the ten views of the toolbar_with_status layout: the container,
 * avatar with its progress bar, back, email, logo and option-menu icons, and date, status and
 * user-name texts. Static factories inflate that layout or bind to an existing root. The overloads
 * without a component pass DataBindingUtil's default component on to the deprecated forms, which
 * call the ViewDataBinding helpers with R.layout.toolbar_with_status. The fields are final and set
 * only by the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.CircularImageView;

/**
 * Abstract, so the concrete binding is obtained through inflate or bind.
 */
public abstract class ToolbarWithStatusBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivOptionMenu;

  @NonNull
  public final ProgressBar progressBarAvatar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUserName;

  /**
   * The ten views are stored in the parameter order. Four are ImageView and three are TextView, so
   * swapped arguments of the same type compile but misbind fields.
   */
  public ToolbarWithStatusBinding(Object _bindingComponent, View _root, int localFieldCount,
      ConstraintLayout clTopBar,
      CircularImageView ivAvatar, ImageView ivBack, ImageView ivEmail, ImageView ivLogo,
      ImageView ivOptionMenu,
      ProgressBar progressBarAvatar, TextView tvDate, TextView tvStatus, TextView tvUserName) {
    super(_bindingComponent, _root, localFieldCount);
    this.clTopBar = clTopBar;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivEmail = ivEmail;
    this.ivLogo = ivLogo;
    this.ivOptionMenu = ivOptionMenu;
    this.progressBarAvatar = progressBarAvatar;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ToolbarWithStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarWithStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarWithStatusBinding>inflateInternal(inflater,
        R.layout.toolbar_with_status, root,
        attachToRoot, component);
  }

  @NonNull
  public static ToolbarWithStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the two-argument form then inflates with no parent and
    // does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarWithStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no layout params from a container and is returned
    // detached.
    return ViewDataBinding.<ToolbarWithStatusBinding>inflateInternal(inflater,
        R.layout.toolbar_with_status, null, false,
        component);
  }

  public static ToolbarWithStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarWithStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a toolbar_with_status layout, matching the layout id passed
    // here.
    return (ToolbarWithStatusBinding)bind(component, view, R.layout.toolbar_with_status);
  }
}
