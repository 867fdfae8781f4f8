/*
 * Binding base for the choose_locale_bottom_sheet layout, holding no view references or variables,
 * only static entry points. Inflate overloads end in ViewDataBinding.inflateInternal with the
 * layout id, and bind overloads in ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil's default.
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

public abstract class ChooseLocaleBottomSheetBinding extends ViewDataBinding {
  /**
   * Only the root and the observed-field count reach ViewDataBinding; no view fields are kept
   * here.
   */
  protected ChooseLocaleBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChooseLocaleBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseLocaleBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChooseLocaleBottomSheetBinding>inflateInternal(inflater, R.layout.choose_locale_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseLocaleBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseLocaleBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the sheet's root is left unattached and its layout params are not
    // applied.
    return ViewDataBinding.<ChooseLocaleBottomSheetBinding>inflateInternal(inflater, R.layout.choose_locale_bottom_sheet, null, false, component);
  }

  public static ChooseLocaleBottomSheetBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseLocaleBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChooseLocaleBottomSheetBinding)bind(component, view, R.layout.choose_locale_bottom_sheet);
  }
}
