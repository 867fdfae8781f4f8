/*
 * Abstract binding for the scroll-list dialog, holding its content ConstraintLayout and
 * RecyclerView. It follows the same pattern as the other dialog bindings: the bind and inflate
 * overloads pass the dialog_scroll_list id to ViewDataBinding and cast the result.
 * DataBindingUtil's default component is supplied when the caller gives none.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;

public abstract class DialogScrollListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDialogContent;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Stores the views it is given without checking them; the concrete subclass provides them from
   * its mapped slots.
   */
  public DialogScrollListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDialogContent, RecyclerView rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDialogContent = clDialogContent;
    this.rvData = rvData;
  }

  /**
   * Attaches to an existing inflated view; it does not inflate anything.
   */
  public static DialogScrollListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScrollListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogScrollListBinding)bind(component, view, R.layout.dialog_scroll_list);
  }

  @NonNull
  public static DialogScrollListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScrollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload leaves the inflated tree unattached (null root, false), so the caller must
    // place the view.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static DialogScrollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScrollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, with the layout id fixed to dialog_scroll_list.
    return (DialogScrollListBinding)inflateInternal(inflater, R.layout.dialog_scroll_list, root, attachToRoot, component);
  }
}
