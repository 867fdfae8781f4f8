/*
 * Exposes the views of the fragment_vendor_service_about_dialog layout as typed final fields, and
 * offers static methods that either inflate that layout or attach to a view that already holds it.
 * The two-argument and one-argument inflate overloads and the one-argument bind fill in
 * DataBindingUtil's default component. They then forward to the deprecated overloads, which pass
 * R.layout.fragment_vendor_service_about_dialog to ViewDataBinding, so every entry point uses that
 * one layout id. The constructor only stores views it is given; finding them in the view tree is
 * left to the concrete subclass.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.views.ExpandCollapseTextView;

public abstract class FragmentVendorServiceAboutDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ExpandCollapseTextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive already located, in alphabetical field order. _localFieldCount, the number of
   * observed fields, is passed to ViewDataBinding unchanged.
   */
  public FragmentVendorServiceAboutDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTopBar, View divider, ImageView ivBack,
      ExpandCollapseTextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopBar = clTopBar;
    this.divider = divider;
    this.ivBack = ivBack;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentVendorServiceAboutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVendorServiceAboutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the returned root view has no parent
    // until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVendorServiceAboutDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVendorServiceAboutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVendorServiceAboutDialogBinding>inflateInternal(inflater, R.layout.fragment_vendor_service_about_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVendorServiceAboutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVendorServiceAboutDialogBinding>inflateInternal(inflater, R.layout.fragment_vendor_service_about_dialog, null, false, component);
  }

  @Deprecated
  public static FragmentVendorServiceAboutDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of this same layout for the cast
    // to hold.
    return (FragmentVendorServiceAboutDialogBinding)bind(component, view, R.layout.fragment_vendor_service_about_dialog);
  }
}
