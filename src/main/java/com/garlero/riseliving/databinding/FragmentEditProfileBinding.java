/*
 * Exposes the edit-profile screen's views as final fields: four EditText inputs, four ImageViews,
 * a ProgressBar and two TextViews. It also holds the EditProfileUIState that drives those views.
 * setUiState is abstract. FragmentEditProfileBindingImpl stores the value in mUiState, marks it
 * dirty and schedules the rebind that copies the state's text and enabled flags into the four
 * inputs. getUiState returns the last value set, or null before any set. The static inflate and
 * bind methods all resolve to R.layout.fragment_edit_profile, using DataBindingUtil's default
 * component when none is given.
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

public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etEmail;

  @NonNull
  public final android.widget.EditText etFirstName;

  @NonNull
  public final android.widget.EditText etLastName;

  @NonNull
  public final android.widget.EditText etPhoneNumber;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivChangePassword;

  @NonNull
  public final android.widget.ImageView ivClickPicture;

  @NonNull
  public final android.widget.ImageView ivEditProfilePicture;

  @NonNull
  public final android.widget.ProgressBar progressBarEditProfilePicture;

  @NonNull
  public final android.widget.TextView tvChangePassword;

  @NonNull
  public final android.widget.TextView tvSaveProfile;

  @Bindable
  protected com.garlero.riseliving.ui.common.editProfile.EditProfileUIState mUiState;

  /**
   * Receives the views the subclass found by mapping. The parameters are in alphabetical field
   * order, and the casts in FragmentEditProfileBindingImpl must follow that same order.
   */
  protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etEmail,
      android.widget.EditText etFirstName,
      android.widget.EditText etLastName,
      android.widget.EditText etPhoneNumber,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivChangePassword,
      android.widget.ImageView ivClickPicture,
      android.widget.ImageView ivEditProfilePicture,
      android.widget.ProgressBar progressBarEditProfilePicture,
      android.widget.TextView tvChangePassword,
      android.widget.TextView tvSaveProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhoneNumber = etPhoneNumber;
    this.ivBack = ivBack;
    this.ivChangePassword = ivChangePassword;
    this.ivClickPicture = ivClickPicture;
    this.ivEditProfilePicture = ivEditProfilePicture;
    this.progressBarEditProfilePicture = progressBarEditProfilePicture;
    this.tvChangePassword = tvChangePassword;
    this.tvSaveProfile = tvSaveProfile;
  }

  /**
   * The implementation stores the state, marks it dirty and requests a rebind. Passing null gives
   * the inputs null text and disables them on the next bind.
   */
  public abstract void setUiState(@Nullable com.garlero.riseliving.ui.common.editProfile.EditProfileUIState uiState);

  @Nullable
  public com.garlero.riseliving.ui.common.editProfile.EditProfileUIState getUiState() {
    return mUiState;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only provides layout parameters
    // for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
  }

  public static FragmentEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
  }
}
