/*
 * Gives typed access to the item_amenity_custom_layout layout: a check box, an inner
 * ConstraintLayout and three text views. The factories inflate the layout or wrap an inflated root
 * through ViewDataBinding. The generated subclass hands the views it found to the constructor,
 * which stores them in final fields. Nothing is bound by expression, so callers read and set the
 * check box and the texts directly.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

/**
 * Binding for the item_amenity_custom_layout layout; each field holds one view with an id, found once at inflate or bind time.
 */
public abstract class ItemAmenityCustomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCustomLayout;

  /**
   * Holds the layout's inner content container, which is a different view from the root this
   * binding wraps.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvPeopleCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvView;

  /**
   * The subclass must pass views in this parameter order, which differs from the index order of
   * its id table.
   */
  protected ItemAmenityCustomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbCustomLayout, ConstraintLayout clContent, TextView tvPeopleCount, TextView tvTitle, TextView tvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCustomLayout = cbCustomLayout;
    this.clContent = clContent;
    this.tvPeopleCount = tvPeopleCount;
    this.tvTitle = tvTitle;
    this.tvView = tvView;
  }

  @NonNull
  public static ItemAmenityCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attach, so the caller adds the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAmenityCustomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. A non-null root supplies layout params and, with attachToRoot,
    // also receives the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAmenityCustomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_amenity_custom_layout and returns the binding attached to its root.
    return ViewDataBinding.<ItemAmenityCustomLayoutBinding>inflateInternal(inflater, R.layout.item_amenity_custom_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAmenityCustomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root lacks container layout params until it is added.
    return ViewDataBinding.<ItemAmenityCustomLayoutBinding>inflateInternal(inflater, R.layout.item_amenity_custom_layout, null, false, component);
  }

  public static ItemAmenityCustomLayoutBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, for example in a view holder, without inflating it
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAmenityCustomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an item_amenity_custom_layout.
    return (ItemAmenityCustomLayoutBinding)bind(component, view, R.layout.item_amenity_custom_layout);
  }
}
