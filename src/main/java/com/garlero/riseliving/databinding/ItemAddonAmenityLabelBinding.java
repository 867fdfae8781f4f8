/*
 * Gives typed access to the price and title text views of the item_addon_amenity_label layout. The
 * static factories either inflate the layout or wrap a view already inflated from it. Both go
 * through ViewDataBinding, using DataBindingUtil's default component unless one is passed, and the
 * generated subclass then calls the constructor with the views it found. No variable is declared,
 * so callers set text on tvPrice and tvTitle directly.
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

/**
 * Binding for the item_addon_amenity_label layout; each field holds one view with an id, found once at inflate or bind time.
 */
public abstract class ItemAddonAmenityLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order is price then title, and the subclass must match it when it casts the
   * views it found.
   */
  protected ItemAddonAmenityLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAddonAmenityLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attach, which leaves adding the root to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddonAmenityLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component. A non-null root gives the view its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddonAmenityLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_addon_amenity_label and returns the binding attached to the new root.
    return ViewDataBinding.<ItemAddonAmenityLabelBinding>inflateInternal(inflater, R.layout.item_addon_amenity_label, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAddonAmenityLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root lacks container layout params until it is added somewhere.
    return ViewDataBinding.<ItemAddonAmenityLabelBinding>inflateInternal(inflater, R.layout.item_addon_amenity_label, null, false, component);
  }

  public static ItemAddonAmenityLabelBinding bind(@NonNull View view) {
    // Wraps an inflated view, such as one held by a list view holder, without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddonAmenityLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of item_addon_amenity_label.
    return (ItemAddonAmenityLabelBinding)bind(component, view, R.layout.item_addon_amenity_label);
  }
}
