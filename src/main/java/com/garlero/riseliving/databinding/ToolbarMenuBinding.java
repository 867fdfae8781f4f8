/*
 * Holds direct references to the eight views of the toolbar_menu layout and offers static
 * factories that either inflate that layout or attach to an already inflated view. Every factory
 * ends in a ViewDataBinding helper keyed by R.layout.toolbar_menu, and the result is cast back to
 * this type. The fields are assigned once in the constructor and never reassigned, so callers set
 * text, images or listeners on them directly.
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
 * Abstract, so instances come from the factories below, and a subclass has to hand every view to
 * the constructor.
 */
public abstract class ToolbarMenuBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ProgressBar progressBarAvatar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView view5;

  /**
   * Views are stored in parameter order. Several share a type, such as ivBack, ivMenu and view5,
   * which are all ImageView, so a subclass that swaps arguments would still compile but would bind
   * the wrong widget.
   */
  public ToolbarMenuBinding(Object _bindingComponent, View _root, int localFieldCount,
      ConstraintLayout clToolbar,
      CircularImageView ivAvatar, ImageView ivBack, ImageView ivMenu,
      ProgressBar progressBarAvatar,
      TextView tvDate, TextView tvUserName, ImageView view5) {
    super(_bindingComponent, _root, localFieldCount);
    this.clToolbar = clToolbar;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.progressBarAvatar = progressBarAvatar;
    this.tvDate = tvDate;
    this.tvUserName = tvUserName;
    this.view5 = view5;
  }

  @NonNull
  public static ToolbarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarMenuBinding>inflateInternal(inflater, R.layout.toolbar_menu,
        root,
        attachToRoot, component);
  }

  @NonNull
  public static ToolbarMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarMenuBinding>inflateInternal(inflater, R.layout.toolbar_menu,
        null, false,
        component);
  }

  public static ToolbarMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of an inflated toolbar_menu layout, since the lookup
    // is keyed by that layout id.
    return (ToolbarMenuBinding)bind(component, view, R.layout.toolbar_menu);
  }
}
