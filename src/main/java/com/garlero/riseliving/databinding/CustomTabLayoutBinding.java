/*
 * Exposes the indicator image and the title text of the custom_tab_layout layout as final fields,
 * and supplies static bind and inflate factories for that layout. The overloads without a
 * component add DataBindingUtil.getDefaultComponent(), and the component-taking ones call
 * ViewDataBinding's bind or inflateInternal with R.layout.custom_tab_layout before casting the
 * result.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class CustomTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView indicator;

  @NonNull
  public final AppCompatTextView tabTitle;

  /**
   * Stores the two views located by the subclass; _localFieldCount is the count of observed
   * fields, which the subclass gives as 0.
   */
  public CustomTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView indicator, AppCompatTextView tabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.tabTitle = tabTitle;
  }

  /**
   * Binds an already inflated view from this layout with the default component.
   */
  public static CustomTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params; attachToRoot true also adds the inflated view to root.
   */
  @NonNull
  public static CustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls the base bind with component, view and this layout's id, then casts the binding it
   * returns.
   */
  @Deprecated
  public static CustomTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomTabLayoutBinding)bind(component, view, R.layout.custom_tab_layout);
  }

  @NonNull
  @Deprecated
  public static CustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Endpoint of the parent-taking inflate overloads; component passes through as given.
    return (CustomTabLayoutBinding)inflateInternal(inflater, R.layout.custom_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and false.
    return (CustomTabLayoutBinding)inflateInternal(inflater, R.layout.custom_tab_layout, null, false, component);
  }
}
