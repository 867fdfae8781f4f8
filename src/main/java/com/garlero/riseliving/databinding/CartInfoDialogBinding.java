/*
 * Binding base for the cart info dialog, exposing its one text view, tvInfo, and no variables.
 * Static inflate overloads end in ViewDataBinding.inflateInternal with the cart_info_dialog layout
 * id, and bind overloads in ViewDataBinding.bind. Each uses DataBindingUtil's default component
 * when none is passed.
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

public abstract class CartInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvInfo;

  /**
   * The subclass passes 0 for _localFieldCount, along with the tvInfo view found by mapBindings.
   */
  protected CartInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static CartInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartInfoDialogBinding>inflateInternal(inflater, R.layout.cart_info_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CartInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's own layout params are not applied and the view is left
    // unattached.
    return ViewDataBinding.<CartInfoDialogBinding>inflateInternal(inflater, R.layout.cart_info_dialog, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout.
   */
  public static CartInfoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartInfoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CartInfoDialogBinding)bind(component, view, R.layout.cart_info_dialog);
  }
}
