/*
 * Typed handle for the visitor category row. The constructor stores three views once: the row
 * container, a selection image and the category text. Static factories inflate
 * R.layout.item_visitor_category or bind an existing view of it. No bindable variable is declared,
 * so any content beyond the XML has to be set through the public view fields. The plain overloads
 * pass DataBindingUtil's default component to the deprecated ones, which call inflateInternal or
 * the base bind.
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

public abstract class ItemVisitorCategoryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clVisitorCategory;

  @NonNull
  public final android.widget.ImageView ivSelected;

  @NonNull
  public final android.widget.TextView tvVisitorCategory;

  protected ItemVisitorCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clVisitorCategory,
      android.widget.ImageView ivSelected,
      android.widget.TextView tvVisitorCategory) {
    // _localFieldCount is the number of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clVisitorCategory = clVisitorCategory;
    this.ivSelected = ivSelected;
    this.tvVisitorCategory = tvVisitorCategory;
  }

  @NonNull
  public static ItemVisitorCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitorCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params, and the caller must add the view.
    return ViewDataBinding.<ItemVisitorCategoryBinding>inflateInternal(inflater, R.layout.item_visitor_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVisitorCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitorCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the XML layout_ params are dropped until the view is added to one.
    return ViewDataBinding.<ItemVisitorCategoryBinding>inflateInternal(inflater, R.layout.item_visitor_category, null, false, component);
  }

  public static ItemVisitorCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitorCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating another.
    return (ItemVisitorCategoryBinding)bind(component, view, R.layout.item_visitor_category);
  }
}
