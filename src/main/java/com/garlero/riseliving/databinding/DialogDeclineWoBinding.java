/*
 * Exposes two buttons, an edit field and a text view of the dialog_decline_wo layout as public
 * final fields and provides static factories. Inflating routes through inflateInternal with that
 * layout id and uses DataBindingUtil's default component when the caller passes none. bind wraps a
 * view that was already inflated from the same layout.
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

public abstract class DialogDeclineWoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCancel;

  @NonNull
  public final android.widget.Button btnSave;

  @NonNull
  public final android.widget.EditText etReason;

  @NonNull
  public final android.widget.TextView txtReason;

  /**
   * Argument order fixes which view lands in which field; the two Button parameters share a type,
   * so swapping them would still compile.
   */
  protected DialogDeclineWoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnCancel,
      android.widget.Button btnSave,
      android.widget.EditText etReason,
      android.widget.TextView txtReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etReason = etReason;
    this.txtReason = txtReason;
  }

  @NonNull
  public static DialogDeclineWoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeclineWoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated root and
    // gets no child added.
    return ViewDataBinding.<DialogDeclineWoBinding>inflateInternal(inflater, R.layout.dialog_decline_wo, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeclineWoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeclineWoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached tree with no parent, so the root's layout attributes are not applied.
    return ViewDataBinding.<DialogDeclineWoBinding>inflateInternal(inflater, R.layout.dialog_decline_wo, null, false, component);
  }

  public static DialogDeclineWoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeclineWoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDeclineWoBinding)bind(component, view, R.layout.dialog_decline_wo);
  }
}
