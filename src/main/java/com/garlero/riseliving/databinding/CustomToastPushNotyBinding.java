/*
 * Holds final references to the container and three TextViews of the custom_toast_push_noty
 * layout, and offers static factories that inflate that layout or bind an existing view to it.
 * Each overload without a component adds DataBindingUtil.getDefaultComponent() and forwards to its
 * component-taking twin, which calls ViewDataBinding's bind or inflateInternal with
 * R.layout.custom_toast_push_noty and casts the result. The constructor assigns every field once.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class CustomToastPushNotyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * tvMessage, tvName and tvTime share the TextView type, so whoever supplies the views must
   * follow this parameter order; a swap compiles but points the fields at the wrong texts.
   */
  public CustomToastPushNotyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layout, TextView tvMessage, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static CustomToastPushNotyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomToastPushNotyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root, layout params come from it, and attachToRoot true also adds the view to
   * root.
   */
  @NonNull
  public static CustomToastPushNotyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes component, view and the layout id to the base bind and casts the returned binding.
   */
  @Deprecated
  public static CustomToastPushNotyBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomToastPushNotyBinding)bind(component, view, R.layout.custom_toast_push_noty);
  }

  @NonNull
  @Deprecated
  public static CustomToastPushNotyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Endpoint of the parent-taking inflate overloads; component is forwarded unchanged.
    return (CustomToastPushNotyBinding)inflateInternal(inflater, R.layout.custom_toast_push_noty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CustomToastPushNotyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form called with a null parent and false attachToRoot.
    return (CustomToastPushNotyBinding)inflateInternal(inflater, R.layout.custom_toast_push_noty, null, false, component);
  }
}
