/*
 * Gives typed access to the two views of the item_edit_text_with_delete_icon layout, an
 * AppCompatEditText and an AppCompatImageView. The layout has no bindable variables, so the class
 * only holds these view references, which are set once in the constructor. Inflation goes through
 * ViewDataBinding.inflateInternal and wrapping an existing view goes through ViewDataBinding.bind,
 * both with R.layout.item_edit_text_with_delete_icon. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class ItemEditTextWithDeleteIconBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView deleteIcon;

  @NonNull
  public final AppCompatEditText editText;

  /**
   * The subclass passes the delete icon first and the edit text second, matching this parameter
   * order.
   */
  public ItemEditTextWithDeleteIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView deleteIcon, AppCompatEditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIcon = deleteIcon;
    this.editText = editText;
  }

  @NonNull
  public static ItemEditTextWithDeleteIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEditTextWithDeleteIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditTextWithDeleteIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_edit_text_with_delete_icon, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemEditTextWithDeleteIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEditTextWithDeleteIconBinding>inflateInternal(inflater, R.layout.item_edit_text_with_delete_icon, root, attachToRoot, component);
  }

  public static ItemEditTextWithDeleteIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditTextWithDeleteIconBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from this layout.
    return (ItemEditTextWithDeleteIconBinding)bind(component, view, R.layout.item_edit_text_with_delete_icon);
  }
}
