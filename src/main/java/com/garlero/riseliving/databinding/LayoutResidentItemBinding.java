/*
 * Declares the resident list item's two views and its one bindable variable, a UserContact. The
 * getter returns the stored field directly. setUserContact is left abstract for the
 * implementation, which stores the value and marks the name text for rebinding. The static inflate
 * and bind overloads resolve to R.layout.layout_resident_item with the default component.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.UserContact;

public abstract class LayoutResidentItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tvResidentName;

  @Bindable
  protected UserContact mUserContact;

  public LayoutResidentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, TextView tvResidentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.tvResidentName = tvResidentName;
  }

  @Nullable
  public UserContact getUserContact() {
    // Null until a contact is set, and null again whenever null is passed to the setter.
    return mUserContact;
  }

  public abstract void setUserContact(@Nullable UserContact item);

  @NonNull
  public static LayoutResidentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutResidentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutResidentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutResidentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater: with attachToRoot true the item is added
    // to root.
    return ViewDataBinding.<LayoutResidentItemBinding>inflateInternal(inflater, R.layout.layout_resident_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutResidentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutResidentItemBinding>inflateInternal(inflater, R.layout.layout_resident_item, null, false, component);
  }

  @Deprecated
  public static LayoutResidentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_resident_item for the cast to hold.
    return (LayoutResidentItemBinding)bind(component, view, R.layout.layout_resident_item);
  }
}
