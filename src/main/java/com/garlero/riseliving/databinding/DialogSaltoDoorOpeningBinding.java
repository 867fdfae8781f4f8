/*
 * Abstract binding for the door-opening dialog layout, holding its cancel icon, root
 * ConstraintLayout and TextureView as final fields. Each static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with this layout's id. When no component is given,
 * DataBindingUtil's default component is used. The object that comes back is cast to this type,
 * and its concrete subclass is the one that finds the views.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class DialogSaltoDoorOpeningBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ConstraintLayout videoDialog;

  @NonNull
  public final TextureView videoSaltoUnlockPreviewTextureView;

  /**
   * Only stores views that the caller has already found; it does no lookup, so each argument must
   * be the matching view from this layout.
   */
  public DialogSaltoDoorOpeningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancel, ConstraintLayout videoDialog,
      TextureView videoSaltoUnlockPreviewTextureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.videoDialog = videoDialog;
    this.videoSaltoUnlockPreviewTextureView = videoSaltoUnlockPreviewTextureView;
  }

  /**
   * Binds to a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static DialogSaltoDoorOpeningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSaltoDoorOpeningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, so pass the layout's root view.
    return (DialogSaltoDoorOpeningBinding)bind(component, view, R.layout.dialog_salto_door_opening);
  }

  @NonNull
  public static DialogSaltoDoorOpeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSaltoDoorOpeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view tree, which the caller must add to
    // a parent.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static DialogSaltoDoorOpeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSaltoDoorOpeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here; inflateInternal inflates the layout id and the result is
    // cast down to this binding type.
    return (DialogSaltoDoorOpeningBinding)inflateInternal(inflater, R.layout.dialog_salto_door_opening, root, attachToRoot, component);
  }
}
