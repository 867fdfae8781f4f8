/*
 * Gives a binding for the remove-group options dialog layout. It exposes no view fields because
 * the layout has no views with ids. Each inflate overload resolves to inflateInternal with the
 * dialog_remove_group_options layout id, using DataBindingUtil's default component unless one is
 * passed. bind wraps a view already inflated from that layout.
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

public abstract class DialogRemoveGroupOptionsBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, because no views in this layout have ids to hand over.
   */
  protected DialogRemoveGroupOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogRemoveGroupOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRemoveGroupOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRemoveGroupOptionsBinding>inflateInternal(inflater, R.layout.dialog_remove_group_options, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRemoveGroupOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the overload that inflates with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRemoveGroupOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is not attached to any parent, and the caller must add it where needed.
    return ViewDataBinding.<DialogRemoveGroupOptionsBinding>inflateInternal(inflater, R.layout.dialog_remove_group_options, null, false, component);
  }

  public static DialogRemoveGroupOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRemoveGroupOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the result of ViewDataBinding.bind for this layout id, cast to this type.
    return (DialogRemoveGroupOptionsBinding)bind(component, view, R.layout.dialog_remove_group_options);
  }
}
