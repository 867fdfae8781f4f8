/*
 * Declares typed handles for seven views of the package signature layout, including a SignaturePad
 * from the app's own signature package, together with static factories that build them. Each
 * inflate overload adds the default binding component when none is passed and ends in
 * inflateInternal with the fragment_package_signature layout; bind wraps a view that is already
 * inflated. The concrete subclass resolves the views and passes them to the constructor, which
 * stores them in final fields.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.signature.views.SignaturePad;

public abstract class FragmentPackageSignatureBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clPackageEventButton;

  @NonNull
  public final ImageView headerSeparator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvPlaceHolder;

  /**
   * The parent receives the component, root and local field count; the seven views follow in the
   * order the subclass passes them, so that order must match the parameter list.
   */
  public FragmentPackageSignatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clPackageEventButton, ImageView headerSeparator,
      ImageView ivBack, SignaturePad signaturePad, TextView tvClear, TextView tvDone,
      TextView tvPlaceHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPackageEventButton = clPackageEventButton;
    this.headerSeparator = headerSeparator;
    this.ivBack = ivBack;
    this.signaturePad = signaturePad;
    this.tvClear = tvClear;
    this.tvDone = tvDone;
    this.tvPlaceHolder = tvPlaceHolder;
  }

  @NonNull
  public static FragmentPackageSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPackageSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPackageSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation for this type ends here, with the layout id fixed to
    // fragment_package_signature.
    return ViewDataBinding.<FragmentPackageSignatureBinding>inflateInternal(inflater, R.layout.fragment_package_signature, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPackageSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentPackageSignatureBinding>inflateInternal(inflater, R.layout.fragment_package_signature, null, false, component);
  }

  public static FragmentPackageSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPackageSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the view has to come from
    // fragment_package_signature.
    return (FragmentPackageSignatureBinding)bind(component, view, R.layout.fragment_package_signature);
  }
}
