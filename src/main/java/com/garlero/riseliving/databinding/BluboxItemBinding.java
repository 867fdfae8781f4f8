/*
 * Gives typed, final access to the nine id-bearing views of the blubox_item layout, which callers
 * read and update directly. Instances come from the inflate overloads, which create the view tree,
 * or from bind, which wraps a view already inflated from this layout. Each overload without a
 * component delegates to the matching one using DataBindingUtil's default component. No bindable
 * variables are declared, so every change to the card goes through the view fields.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

/**
 * Abstract so that the concrete subclass supplies the dirty-flag and rebind logic; only the view
 * fields and factory methods live here.
 */
public abstract class BluboxItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flBluboxDoor;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.ProgressBar pbBluboxLoading;

  @NonNull
  public final android.widget.TextView tvBluboxState;

  @NonNull
  public final android.widget.TextView tvCardNumber;

  @NonNull
  public final android.widget.TextView tvIssuedBy;

  @NonNull
  public final android.widget.TextView tvKeyOrderNumber;

  @NonNull
  public final android.widget.TextView tvShowHideDoor;

  @NonNull
  public final android.widget.TextView tvUserName;

  /**
   * The local field count goes to the parent. The views arrive already found and cast, in the
   * alphabetical order of the field names.
   */
  protected BluboxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flBluboxDoor,
      android.widget.ImageView ivLogo,
      android.widget.ProgressBar pbBluboxLoading,
      android.widget.TextView tvBluboxState,
      android.widget.TextView tvCardNumber,
      android.widget.TextView tvIssuedBy,
      android.widget.TextView tvKeyOrderNumber,
      android.widget.TextView tvShowHideDoor,
      android.widget.TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBluboxDoor = flBluboxDoor;
    this.ivLogo = ivLogo;
    this.pbBluboxLoading = pbBluboxLoading;
    this.tvBluboxState = tvBluboxState;
    this.tvCardNumber = tvCardNumber;
    this.tvIssuedBy = tvIssuedBy;
    this.tvKeyOrderNumber = tvKeyOrderNumber;
    this.tvShowHideDoor = tvShowHideDoor;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static BluboxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BluboxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<BluboxItemBinding>inflateInternal(inflater, R.layout.blubox_item, root, attachToRoot, component);
  }

  @NonNull
  public static BluboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BluboxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false for attachToRoot give a detached tree, which the caller must add to
    // a parent.
    return ViewDataBinding.<BluboxItemBinding>inflateInternal(inflater, R.layout.blubox_item, null, false, component);
  }

  public static BluboxItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BluboxItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for blubox_item to this type.
    return (BluboxItemBinding)bind(component, view, R.layout.blubox_item);
  }
}
