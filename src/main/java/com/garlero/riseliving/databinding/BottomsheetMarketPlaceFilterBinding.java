/*
 * Holds typed references to the sort and category views of the marketplace filter sheet, plus one
 * bindable click listener, and offers static inflate and bind entry points. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with the layout id, and every bind overload ends in
 * ViewDataBinding.bind. Both fall back to DataBindingUtil's default component when none is given.
 * The concrete subclass supplies the views through the protected constructor and implements
 * setClickListener.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

/**
 * Binding for the bottomsheet_market_place_filter layout; each field holds one view with an id, found once at inflate or bind time. The variables are kept for the screen that sets them.
 */
public abstract class BottomsheetMarketPlaceFilterBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbHighToLow;

  @NonNull
  public final RadioButton rbLowToHigh;

  @NonNull
  public final RadioButton rbNewToOld;

  @NonNull
  public final RadioButton rbOldToNew;

  @NonNull
  public final RadioGroup rgSortBy;

  @NonNull
  public final TextView tvCategoryValue;

  @NonNull
  public final TextView tvSortByValue;

  /**
   * Written only through setClickListener in the subclass, which also flags a rebind;
   * getClickListener reads it back and returns null until it is set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount is the number of observable fields this binding watches; the subclass passes
   * 0.
   */
  protected BottomsheetMarketPlaceFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton rbHighToLow, RadioButton rbLowToHigh, RadioButton rbNewToOld, RadioButton rbOldToNew, RadioGroup rgSortBy, TextView tvCategoryValue, TextView tvSortByValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbHighToLow = rbHighToLow;
    this.rbLowToHigh = rbLowToHigh;
    this.rbNewToOld = rbNewToOld;
    this.rbOldToNew = rbOldToNew;
    this.rgSortBy = rgSortBy;
    this.tvCategoryValue = tvCategoryValue;
    this.tvSortByValue = tvSortByValue;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static BottomsheetMarketPlaceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetMarketPlaceFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetMarketPlaceFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root before the binding is
    // returned; otherwise root only supplies layout params.
    return ViewDataBinding.<BottomsheetMarketPlaceFilterBinding>inflateInternal(inflater, R.layout.bottomsheet_market_place_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomsheetMarketPlaceFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the root's own layout params are not applied and the view is left
    // unattached.
    return ViewDataBinding.<BottomsheetMarketPlaceFilterBinding>inflateInternal(inflater, R.layout.bottomsheet_market_place_filter, null, false, component);
  }

  public static BottomsheetMarketPlaceFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetMarketPlaceFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated view of this layout rather than inflating a new one.
    return (BottomsheetMarketPlaceFilterBinding)bind(component, view, R.layout.bottomsheet_market_place_filter);
  }
}
