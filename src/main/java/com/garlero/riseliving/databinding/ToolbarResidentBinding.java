/*
 * Holds direct references to the seven views of the toolbar_resident layout, and provides static
 * factories that inflate that layout or bind to an existing root view. Each overload without a
 * component parameter forwards DataBindingUtil's default component to its sibling, which calls the
 * ViewDataBinding helper with R.layout.toolbar_resident. The fields are final and are set only by
 * the constructor, so callers work on the widgets directly.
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
 * Abstract: the concrete binding is obtained through inflate or bind, not constructed by callers.
 */
public abstract class ToolbarResidentBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clToolBar;

  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBarAvatar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView view5;

  /**
   * Arguments are assigned in the order given. ivBack and view5 are both ImageView, and tvDate and
   * tvUserName are both TextView, so a swapped argument would compile but point a field at the
   * wrong widget.
   */
  public ToolbarResidentBinding(Object _bindingComponent, View _root, int localFieldCount,
      ConstraintLayout clToolBar,
      CircularImageView ivAvatar, ImageView ivBack, ProgressBar progressBarAvatar,
      TextView tvDate, TextView tvUserName, ImageView view5) {
    super(_bindingComponent, _root, localFieldCount);
    this.clToolBar = clToolBar;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.progressBarAvatar = progressBarAvatar;
    this.tvDate = tvDate;
    this.tvUserName = tvUserName;
    this.view5 = view5;
  }

  @NonNull
  public static ToolbarResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarResidentBinding>inflateInternal(inflater,
        R.layout.toolbar_resident, root,
        attachToRoot, component);
  }

  @NonNull
  public static ToolbarResidentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root gets no layout params from a container, so the caller
    // attaches it.
    return ViewDataBinding.<ToolbarResidentBinding>inflateInternal(inflater,
        R.layout.toolbar_resident, null, false,
        component);
  }

  public static ToolbarResidentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarResidentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated toolbar_resident layout, because the lookup uses
    // that layout id.
    return (ToolbarResidentBinding)bind(component, view, R.layout.toolbar_resident);
  }
}
