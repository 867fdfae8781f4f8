/*
 * Gives typed access to the salto digital key door-open dialog: a RippleBackground named content
 * and a back image view. The subclass sets both once, at construction. Every inflate overload ends
 * in inflateInternal with the dialog_salto_digital_key_door_open layout id, using
 * DataBindingUtil's default component unless one is passed. bind wraps a view already inflated
 * from that layout.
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

public abstract class DialogSaltoDigitalKeyDoorOpenBinding extends ViewDataBinding {
  /**
   * The declared type is the library's RippleBackground, so the view with this id must be that
   * class or the subclass cast fails.
   */
  @NonNull
  public final com.skyfishjy.library.RippleBackground content;

  @NonNull
  public final android.widget.ImageView ivBack;

  /**
   * content comes before ivBack here, while the id table gives ivBack slot 1 and content slot 2.
   * The subclass swaps them to match.
   */
  protected DialogSaltoDigitalKeyDoorOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.skyfishjy.library.RippleBackground content,
      android.widget.ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivBack = ivBack;
  }

  @NonNull
  public static DialogSaltoDigitalKeyDoorOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSaltoDigitalKeyDoorOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSaltoDigitalKeyDoorOpenBinding>inflateInternal(inflater, R.layout.dialog_salto_digital_key_door_open, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSaltoDigitalKeyDoorOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the overload that inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSaltoDigitalKeyDoorOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The caller must attach the returned root view.
    return ViewDataBinding.<DialogSaltoDigitalKeyDoorOpenBinding>inflateInternal(inflater, R.layout.dialog_salto_digital_key_door_open, null, false, component);
  }

  public static DialogSaltoDigitalKeyDoorOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSaltoDigitalKeyDoorOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding found for this layout id to this type.
    return (DialogSaltoDigitalKeyDoorOpenBinding)bind(component, view, R.layout.dialog_salto_digital_key_door_open);
  }
}
