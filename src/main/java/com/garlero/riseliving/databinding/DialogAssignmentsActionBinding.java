/*
 * Holds the three text views btnCancel, tvDelete and tvEdit of the assignments action dialog, and
 * offers static factories that inflate dialog_assignments_action or bind a tree that is already
 * inflated. The non-deprecated factories supply DataBindingUtil's default component and forward to
 * the deprecated ones. Those call the library's inflateInternal or bind with this layout id. The
 * root view has no field here and is reached through getRoot.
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

public abstract class DialogAssignmentsActionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  /**
   * Only stores the references; the subclass decides which view goes to which parameter.
   */
  public DialogAssignmentsActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView tvDelete, TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
  }

  @NonNull
  public static DialogAssignmentsActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given and attachToRoot is false, so the caller must attach the returned root
   * itself.
   */
  @NonNull
  public static DialogAssignmentsActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAssignmentsActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAssignmentsActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAssignmentsActionBinding>inflateInternal(inflater, R.layout.dialog_assignments_action, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAssignmentsActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAssignmentsActionBinding>inflateInternal(inflater, R.layout.dialog_assignments_action, null, false, component);
  }

  @Deprecated
  public static DialogAssignmentsActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the result of the inherited static bind to this binding type.
    return (DialogAssignmentsActionBinding)bind(component, view, R.layout.dialog_assignments_action);
  }
}
