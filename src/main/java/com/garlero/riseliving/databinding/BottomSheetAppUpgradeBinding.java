/*
 * Gives typed, final access to the description, next-time and update TextViews of the app-upgrade
 * bottom sheet. The inflate overloads create the tree from bottom_sheet_app_upgrade, and the bind
 * overloads wrap a view already inflated from it. The overloads without a component delegate to
 * the matching ones using DataBindingUtil's default component.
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

public abstract class BottomSheetAppUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvNextTime;

  @NonNull
  public final android.widget.TextView tvUpdate;

  /**
   * The three views arrive already found and cast by the subclass. This constructor passes the
   * component, root and field count to the parent, then stores the views.
   */
  protected BottomSheetAppUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvDescription,
      android.widget.TextView tvNextTime,
      android.widget.TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
    this.tvNextTime = tvNextTime;
    this.tvUpdate = tvUpdate;
  }

  @NonNull
  public static BottomSheetAppUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAppUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<BottomSheetAppUpgradeBinding>inflateInternal(inflater, R.layout.bottom_sheet_app_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetAppUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAppUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached tree.
    return ViewDataBinding.<BottomSheetAppUpgradeBinding>inflateInternal(inflater, R.layout.bottom_sheet_app_upgrade, null, false, component);
  }

  public static BottomSheetAppUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAppUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetAppUpgradeBinding)bind(component, view, R.layout.bottom_sheet_app_upgrade);
  }
}
