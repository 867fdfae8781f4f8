/*
 * Exposes the four text views of the choose-avatar dialog as final fields and provides static
 * factories for dialog_choose_avatar. The non-deprecated inflate and bind overloads pass
 * DataBindingUtil's default component to the deprecated ones. Those hand the layout id to
 * inflateInternal or to the inherited bind. Instances come from a concrete subclass that passes
 * the views in field-name order.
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

public abstract class DialogChooseAvatarBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCamera;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnGallery;

  @NonNull
  public final TextView tvTitle;

  /**
   * Constructor parameters follow the alphabetical order of the fields: btnCamera, btnCancel,
   * btnGallery, tvTitle.
   */
  public DialogChooseAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCamera, TextView btnCancel, TextView btnGallery, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCamera = btnCamera;
    this.btnCancel = btnCancel;
    this.btnGallery = btnGallery;
    this.tvTitle = tvTitle;
  }

  /**
   * Delegates with the default component, and attachToRoot decides whether the inflated root is
   * added to root.
   */
  @NonNull
  public static DialogChooseAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChooseAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of a dialog_choose_avatar tree, because that layout id is what the
   * lookup uses.
   */
  public static DialogChooseAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChooseAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseAvatarBinding>inflateInternal(inflater, R.layout.dialog_choose_avatar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogChooseAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChooseAvatarBinding>inflateInternal(inflater, R.layout.dialog_choose_avatar, null, false, component);
  }

  @Deprecated
  public static DialogChooseAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChooseAvatarBinding)bind(component, view, R.layout.dialog_choose_avatar);
  }
}
