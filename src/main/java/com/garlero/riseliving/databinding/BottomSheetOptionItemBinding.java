/*
 * Holds the three text views of the bottom_sheet_option_item layout and offers static entry points
 * that either inflate that layout or attach to a view already inflated from it. Each inflate or
 * bind overload without a component argument fetches DataBindingUtil's default component and
 * forwards to the overload that takes one. That overload hands the layout id to ViewDataBinding.
 * The view fields are set once in the constructor and never reassigned, so callers can keep them
 * for the life of the binding.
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

public abstract class BottomSheetOptionItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvDelete;

  @NonNull
  public final android.widget.TextView tvEdit;

  /**
   * Only subclasses call this, with views already looked up in the inflated tree; _localFieldCount
   * tells the base class how many observable fields it must watch.
   */
  protected BottomSheetOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCancel,
      android.widget.TextView tvDelete,
      android.widget.TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
  }

  @NonNull
  public static BottomSheetOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetOptionItemBinding>inflateInternal(inflater, R.layout.bottom_sheet_option_item, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root element's layout_ attributes are not applied and the returned view
    // is left detached for the caller to add to a container.
    return ViewDataBinding.<BottomSheetOptionItemBinding>inflateInternal(inflater, R.layout.bottom_sheet_option_item, null, false, component);
  }

  public static BottomSheetOptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetOptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding from the given layout id; the cast assumes view is the root of
    // bottom_sheet_option_item.
    return (BottomSheetOptionItemBinding)bind(component, view, R.layout.bottom_sheet_option_item);
  }
}
