/*
 * Abstract binding for the profile-picture dialog, holding its four TextViews: the title label,
 * cancel, camera roll and take-picture. The static bind and inflate overloads all pass
 * dialog_update_profile_picture to ViewDataBinding and cast the result. The root layout is not
 * exposed as a field, so callers reach it through getRoot.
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

public abstract class DialogUpdateProfilePictureBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCameraRoll;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvProfilePictureLabel;

  @NonNull
  public final TextView tvTakePicture;

  /**
   * The parameters are in alphabetical order by field name, not layout order, and the subclass
   * relies on this when it maps slots to parameters.
   */
  public DialogUpdateProfilePictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCameraRoll, TextView tvCancel, TextView tvProfilePictureLabel,
      TextView tvTakePicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCameraRoll = tvCameraRoll;
    this.tvCancel = tvCancel;
    this.tvProfilePictureLabel = tvProfilePictureLabel;
    this.tvTakePicture = tvTakePicture;
  }

  public static DialogUpdateProfilePictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateProfilePictureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (DialogUpdateProfilePictureBinding)bind(component, view, R.layout.dialog_update_profile_picture);
  }

  @NonNull
  public static DialogUpdateProfilePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attach, so the caller must attach the returned view.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static DialogUpdateProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the fixed layout id.
    return (DialogUpdateProfilePictureBinding)inflateInternal(inflater, R.layout.dialog_update_profile_picture, root, attachToRoot, component);
  }
}
