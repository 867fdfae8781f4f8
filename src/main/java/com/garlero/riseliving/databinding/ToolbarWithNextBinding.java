/*
 * Exposes the back icon, title text and next button of the toolbar_with_next layout as final
 * fields, together with static factories that inflate the layout or bind to an existing root. The
 * overloads without a component pass DataBindingUtil's default component to their deprecated
 * siblings, which call the ViewDataBinding helpers with R.layout.toolbar_with_next. The root
 * container has no field here; only these three child views can be reached.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class ToolbarWithNextBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fields take the arguments in order: button, back image, then title text.
   */
  public ToolbarWithNextBinding(Object _bindingComponent, View _root, int localFieldCount,
      AppCompatButton btnNext,
      ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, localFieldCount);
    this.btnNext = btnNext;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ToolbarWithNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the default component from DataBindingUtil to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarWithNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarWithNextBinding>inflateInternal(inflater,
        R.layout.toolbar_with_next, root,
        attachToRoot, component);
  }

  @NonNull
  public static ToolbarWithNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and no attach, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarWithNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarWithNextBinding>inflateInternal(inflater,
        R.layout.toolbar_with_next, null, false,
        component);
  }

  public static ToolbarWithNextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarWithNextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a toolbar_with_next layout, matching the layout id used here.
    return (ToolbarWithNextBinding)bind(component, view, R.layout.toolbar_with_next);
  }
}
