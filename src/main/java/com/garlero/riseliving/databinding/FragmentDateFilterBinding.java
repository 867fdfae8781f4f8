/*
 * Holds direct references to the views of the date filter layout, including its toolbar container,
 * calendar, summary text and apply button, and offers static factories that inflate that layout or
 * attach to a root that was already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_date_filter, and bind ends in
 * ViewDataBinding.bind with the same layout, so callers get back whatever binding the library
 * creates for it. The layout declares no binding variables, so the class exposes views only.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.garlero.riseliving.R;

public abstract class FragmentDateFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final ConstraintLayout clToolBar;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MaterialCalendarView mcvDateCalendar;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDateSummary;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView view5;

  /**
   * Receives each view already located and cast by the subclass; the assignments only copy
   * references, so every field is fixed for the life of the binding.
   */
  public FragmentDateFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnApply, ConstraintLayout clToolBar, View divider, ImageView ivBack,
      MaterialCalendarView mcvDateCalendar, ConstraintLayout rootView, TextView tvDateSummary,
      TextView tvTitle, ImageView view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.clToolBar = clToolBar;
    this.divider = divider;
    this.ivBack = ivBack;
    this.mcvDateCalendar = mcvDateCalendar;
    this.rootView = rootView;
    this.tvDateSummary = tvDateSummary;
    this.tvTitle = tvTitle;
    this.view5 = view5;
  }

  @NonNull
  public static FragmentDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDateFilterBinding>inflateInternal(inflater, R.layout.fragment_date_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDateFilterBinding>inflateInternal(inflater, R.layout.fragment_date_filter, null, false, component);
  }

  public static FragmentDateFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDateFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is unchecked, so the view should be the root inflated from fragment_date_filter.
    return (FragmentDateFilterBinding)bind(component, view, R.layout.fragment_date_filter);
  }
}
