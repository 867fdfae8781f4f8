/*
 * Gives typed access to the four image views of the salto digital key dialog layout. The subclass
 * fills them once at construction. Each inflate overload ends in inflateInternal with the
 * dialog_salto_digital_key layout id, supplying DataBindingUtil's default component when none is
 * given. bind wraps a view already inflated from that layout.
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

public abstract class DialogSaltoDigitalKeyBinding extends ViewDataBinding {
  /**
   * This and the other image fields are final, so each refers to the same view for the binding's
   * whole life.
   */
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivDigitalKey;

  @NonNull
  public final android.widget.ImageView ivDigitalKeyIcon;

  @NonNull
  public final android.widget.ImageView ivHelpIcon;

  /**
   * The parameter order here, not the slot numbers, decides which view lands in which field. The
   * subclass passes slots 1, 3, 4 and 2 to line up with it.
   */
  protected DialogSaltoDigitalKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivDigitalKey,
      android.widget.ImageView ivDigitalKeyIcon,
      android.widget.ImageView ivHelpIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivDigitalKey = ivDigitalKey;
    this.ivDigitalKeyIcon = ivDigitalKeyIcon;
    this.ivHelpIcon = ivHelpIcon;
  }

  @NonNull
  public static DialogSaltoDigitalKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and then uses the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSaltoDigitalKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogSaltoDigitalKeyBinding>inflateInternal(inflater, R.layout.dialog_salto_digital_key, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSaltoDigitalKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSaltoDigitalKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller places the view later.
    return ViewDataBinding.<DialogSaltoDigitalKeyBinding>inflateInternal(inflater, R.layout.dialog_salto_digital_key, null, false, component);
  }

  public static DialogSaltoDigitalKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSaltoDigitalKeyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding found for this layout id to this type.
    return (DialogSaltoDigitalKeyBinding)bind(component, view, R.layout.dialog_salto_digital_key);
  }
}
