/*
 * Exposes the action icon, the circle background image and the title text of the circle item
 * layout as final fields. The inflate and bind overloads all go through ViewDataBinding with
 * R.layout.layout_circle_item, which builds the subclass that finds these views. The root view is
 * not kept as a field; it is reached through getRoot on the superclass.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class LayoutCircleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivActionIcon;

  @NonNull
  public final ImageView ivCircleBg;

  @NonNull
  public final TextView tvActionTitle;

  /**
   * The views are stored in parameter order with no checks. Swapping the two ImageView arguments
   * would still compile.
   */
  public LayoutCircleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivActionIcon, ImageView ivCircleBg, TextView tvActionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActionIcon = ivActionIcon;
    this.ivCircleBg = ivCircleBg;
    this.tvActionTitle = tvActionTitle;
  }

  /**
   * Uses the default component. A non-null parent supplies layout params even when attachToRoot is
   * false.
   */
  @NonNull
  public static LayoutCircleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root is left detached.
   */
  @NonNull
  public static LayoutCircleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCircleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCircleItemBinding>inflateInternal(inflater, R.layout.layout_circle_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCircleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here and passes the layout id and component through.
    return ViewDataBinding.<LayoutCircleItemBinding>inflateInternal(inflater, R.layout.layout_circle_item, root, attachToRoot, component);
  }

  public static LayoutCircleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCircleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for this layout id being of this type.
    return (LayoutCircleItemBinding)bind(component, view, R.layout.layout_circle_item);
  }
}
