/*
 * Binding base for the news feed filter sheet. It exposes no views or variables, only static
 * inflate and bind entry points. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with the layout id, and each bind overload in ViewDataBinding.bind, using DataBindingUtil's
 * default component when none is given.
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

public abstract class BottomsheetNewsFeedFilterBinding extends ViewDataBinding {
  /**
   * Takes only the root and the observed-field count; the subclass passes 0.
   */
  protected BottomsheetNewsFeedFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BottomsheetNewsFeedFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetNewsFeedFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<BottomsheetNewsFeedFilterBinding>inflateInternal(inflater, R.layout.bottomsheet_news_feed_filter, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetNewsFeedFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetNewsFeedFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetNewsFeedFilterBinding>inflateInternal(inflater, R.layout.bottomsheet_news_feed_filter, null, false, component);
  }

  /**
   * Works on a view already inflated from this layout instead of inflating a new one.
   */
  public static BottomsheetNewsFeedFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetNewsFeedFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomsheetNewsFeedFilterBinding)bind(component, view, R.layout.bottomsheet_news_feed_filter);
  }
}
