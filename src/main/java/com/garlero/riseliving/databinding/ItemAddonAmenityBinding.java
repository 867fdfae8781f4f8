/*
 * Gives typed access to the five id'd views of the item_addon_amenity layout: two image views and
 * three text views. No bindable variable is declared, so the binding carries only view references.
 * Every inflate and bind overload routes to ViewDataBinding, which inflates or scans the layout
 * and builds the generated subclass. That subclass's constructor fills these final fields.
 * Overloads without a component argument pass DataBindingUtil's default component on to the
 * deprecated ones.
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

public abstract class ItemAddonAmenityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iconMinus;

  @NonNull
  public final android.widget.ImageView iconPlus;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvOther;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Called only from the subclass, which passes views found by mapBindings in exactly this
   * parameter order.
   */
  protected ItemAddonAmenityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView iconMinus,
      android.widget.ImageView iconPlus,
      android.widget.TextView tvCount,
      android.widget.TextView tvOther,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconMinus = iconMinus;
    this.iconPlus = iconPlus;
    this.tvCount = tvCount;
    this.tvOther = tvOther;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAddonAmenityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddonAmenityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_addon_amenity and returns the binding created for its root. attachToRoot
    // decides whether the new view is added to root, or root only supplies layout params.
    return ViewDataBinding.<ItemAddonAmenityBinding>inflateInternal(inflater, R.layout.item_addon_amenity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddonAmenityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddonAmenityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as passing a null parent with attachToRoot false. The caller adds the returned root
    // view itself.
    return ViewDataBinding.<ItemAddonAmenityBinding>inflateInternal(inflater, R.layout.item_addon_amenity, null, false, component);
  }

  public static ItemAddonAmenityBinding bind(@NonNull View view) {
    // Wraps an already inflated view, such as one a view holder received, without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddonAmenityBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the view being the root of an item_addon_amenity layout, otherwise the cast to
    // this type fails.
    return (ItemAddonAmenityBinding)bind(component, view, R.layout.item_addon_amenity);
  }
}
