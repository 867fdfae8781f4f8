/*
 * Exposes the views of the add-new-workorder dialog layout as final fields, and offers static
 * methods that either inflate that layout or bind a view tree that already exists. Each
 * non-deprecated factory adds DataBindingUtil's default component and forwards to the matching
 * deprecated overload. That overload calls inflateInternal or the inherited bind with
 * R.layout.dialog_add_new_workorder. A concrete subclass hands the views to the constructor, which
 * only stores them.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.views.MaxHeightScrollView;

public abstract class DialogAddNewWorkorderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnUndarstand;

  @NonNull
  public final ConstraintLayout clDialogContent;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final MaxHeightScrollView scroll;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters arrive in the alphabetical order of the field names, not in layout order. The
   * subclass picks each one from its bindings array by slot.
   */
  public DialogAddNewWorkorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, Button btnUndarstand, ConstraintLayout clDialogContent,
      LinearLayout llButtons, MaxHeightScrollView scroll, TextView tvDescription,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnUndarstand = btnUndarstand;
    this.clDialogContent = clDialogContent;
    this.llButtons = llButtons;
    this.scroll = scroll;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAddNewWorkorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * until the caller attaches it.
   */
  @NonNull
  public static DialogAddNewWorkorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of a tree inflated from dialog_add_new_workorder, because
   * that is the layout id passed on below.
   */
  public static DialogAddNewWorkorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddNewWorkorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddNewWorkorderBinding>inflateInternal(inflater, R.layout.dialog_add_new_workorder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAddNewWorkorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAddNewWorkorderBinding>inflateInternal(inflater, R.layout.dialog_add_new_workorder, null, false, component);
  }

  @Deprecated
  public static DialogAddNewWorkorderBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to the inherited static ViewDataBinding.bind, and the cast narrows its result to
    // this binding type.
    return (DialogAddNewWorkorderBinding)bind(component, view, R.layout.dialog_add_new_workorder);
  }
}
