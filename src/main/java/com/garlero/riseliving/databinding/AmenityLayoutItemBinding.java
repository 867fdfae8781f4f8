/*
 * Gives typed access to the title, people-count and view TextViews of one amenity layout row, made
 * either by inflating the layout or by binding an already inflated view. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component and delegate to the
 * versions that take one. The no-root inflate overloads pass a null parent and false for
 * attachToRoot, so they return a detached tree.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

/**
 * Binding for the amenity_layout_item layout; each field holds one view with an id, found once at inflate or bind time.
 */
public abstract class AmenityLayoutItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPeopleCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvView;

  /**
   * The parent constructor receives the component, root and local field count. The three views are
   * then stored as final fields that callers read directly.
   */
  protected AmenityLayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPeopleCount, TextView tvTitle, TextView tvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPeopleCount = tvPeopleCount;
    this.tvTitle = tvTitle;
    this.tvView = tvView;
  }

  @NonNull
  public static AmenityLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmenityLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmenityLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmenityLayoutItemBinding>inflateInternal(inflater, R.layout.amenity_layout_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AmenityLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AmenityLayoutItemBinding>inflateInternal(inflater, R.layout.amenity_layout_item, null, false, component);
  }

  public static AmenityLayoutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmenityLayoutItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result for the amenity_layout_item layout is cast to this type.
    return (AmenityLayoutItemBinding)bind(component, view, R.layout.amenity_layout_item);
  }
}
