/*
 * Declares the typed handle for the fragment_sign_up_step_two layout: a final field for each view,
 * set once by the constructor, a bindable SignUpStepTwoViewModel reference, and static factories
 * that inflate or attach the layout. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, which call ViewDataBinding with
 * the fixed layout id and cast the result. getViewModel reads the model, while storing it is left
 * to the abstract setViewModel, so a concrete subclass decides how a new model reaches the views.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.common.signupStepTwo.viewmodel.SignUpStepTwoViewModel;
import com.garlero.riseliving.utils.views.PhoneNumberEditText;

public abstract class FragmentSignUpStepTwoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreate;

  /**
   * Six input rows repeat one set of field-name prefixes (cl container, et edit text, iv status
   * icon, til wrapper, tv error text, v line) for confirm password, email, first name, last name,
   * password and phone number; clContent stands outside that pattern.
   */
  @NonNull
  public final ConstraintLayout clConfirmPassword;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clFirstName;

  @NonNull
  public final ConstraintLayout clLastName;

  @NonNull
  public final ConstraintLayout clPassword;

  @NonNull
  public final ConstraintLayout clPhoneNumber;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etPassword;

  /**
   * The phone field is the only edit text typed as PhoneNumberEditText instead of
   * TextInputEditText.
   */
  @NonNull
  public final PhoneNumberEditText etPhoneNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackgroundEclipse;

  @NonNull
  public final ImageView ivConfirmPasswordStatusIcon;

  @NonNull
  public final ImageView ivEmailStatusIcon;

  @NonNull
  public final ImageView ivFirstNameStatusIcon;

  @NonNull
  public final ImageView ivLastNameStatusIcon;

  @NonNull
  public final ImageView ivPasswordStatusIcon;

  @NonNull
  public final ImageView ivPhoneNumberStatusIcon;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextInputLayout tilConfirmPasswordWrapper;

  @NonNull
  public final TextInputLayout tilEmailWrapper;

  @NonNull
  public final TextInputLayout tilFirstNameWrapper;

  @NonNull
  public final TextInputLayout tilLastNameWrapper;

  @NonNull
  public final TextInputLayout tilPasswordWrapper;

  @NonNull
  public final TextInputLayout tilPhoneNumberWrapper;

  @NonNull
  public final TextView tvConfirmPasswordError;

  @NonNull
  public final TextView tvEmailError;

  @NonNull
  public final TextView tvFirstNameError;

  @NonNull
  public final TextView tvLastNameError;

  @NonNull
  public final TextView tvPasswordError;

  @NonNull
  public final TextView tvPhoneNumberError;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vConfirmPasswordLine;

  @NonNull
  public final View vEmailLine;

  @NonNull
  public final View vFirstNameLine;

  @NonNull
  public final View vLastNameLine;

  @NonNull
  public final View vPasswordLine;

  @NonNull
  public final View vPhoneNumberLine;

  @Bindable
  protected SignUpStepTwoViewModel mViewModel;

  /**
   * Receives every view in parameter order, which the subclass must match slot by slot;
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  public FragmentSignUpStepTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCreate, ConstraintLayout clConfirmPassword, ConstraintLayout clContent,
      ConstraintLayout clEmail, ConstraintLayout clFirstName, ConstraintLayout clLastName,
      ConstraintLayout clPassword, ConstraintLayout clPhoneNumber,
      TextInputEditText etConfirmPassword, TextInputEditText etEmail, TextInputEditText etFirstName,
      TextInputEditText etLastName, TextInputEditText etPassword, PhoneNumberEditText etPhoneNumber,
      ImageView ivBack, ImageView ivBackgroundEclipse, ImageView ivConfirmPasswordStatusIcon,
      ImageView ivEmailStatusIcon, ImageView ivFirstNameStatusIcon, ImageView ivLastNameStatusIcon,
      ImageView ivPasswordStatusIcon, ImageView ivPhoneNumberStatusIcon,
      CoordinatorLayout mainLayout, ProgressBar progress, TextView textView4,
      TextInputLayout tilConfirmPasswordWrapper, TextInputLayout tilEmailWrapper,
      TextInputLayout tilFirstNameWrapper, TextInputLayout tilLastNameWrapper,
      TextInputLayout tilPasswordWrapper, TextInputLayout tilPhoneNumberWrapper,
      TextView tvConfirmPasswordError, TextView tvEmailError, TextView tvFirstNameError,
      TextView tvLastNameError, TextView tvPasswordError, TextView tvPhoneNumberError,
      TextView tvTitle, View vConfirmPasswordLine, View vEmailLine, View vFirstNameLine,
      View vLastNameLine, View vPasswordLine, View vPhoneNumberLine) {
    // super runs first, so the ViewDataBinding state for the root exists before the view fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.clConfirmPassword = clConfirmPassword;
    this.clContent = clContent;
    this.clEmail = clEmail;
    this.clFirstName = clFirstName;
    this.clLastName = clLastName;
    this.clPassword = clPassword;
    this.clPhoneNumber = clPhoneNumber;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.ivBack = ivBack;
    this.ivBackgroundEclipse = ivBackgroundEclipse;
    this.ivConfirmPasswordStatusIcon = ivConfirmPasswordStatusIcon;
    this.ivEmailStatusIcon = ivEmailStatusIcon;
    this.ivFirstNameStatusIcon = ivFirstNameStatusIcon;
    this.ivLastNameStatusIcon = ivLastNameStatusIcon;
    this.ivPasswordStatusIcon = ivPasswordStatusIcon;
    this.ivPhoneNumberStatusIcon = ivPhoneNumberStatusIcon;
    this.mainLayout = mainLayout;
    this.progress = progress;
    this.textView4 = textView4;
    this.tilConfirmPasswordWrapper = tilConfirmPasswordWrapper;
    this.tilEmailWrapper = tilEmailWrapper;
    this.tilFirstNameWrapper = tilFirstNameWrapper;
    this.tilLastNameWrapper = tilLastNameWrapper;
    this.tilPasswordWrapper = tilPasswordWrapper;
    this.tilPhoneNumberWrapper = tilPhoneNumberWrapper;
    this.tvConfirmPasswordError = tvConfirmPasswordError;
    this.tvEmailError = tvEmailError;
    this.tvFirstNameError = tvFirstNameError;
    this.tvLastNameError = tvLastNameError;
    this.tvPasswordError = tvPasswordError;
    this.tvPhoneNumberError = tvPhoneNumberError;
    this.tvTitle = tvTitle;
    this.vConfirmPasswordLine = vConfirmPasswordLine;
    this.vEmailLine = vEmailLine;
    this.vFirstNameLine = vFirstNameLine;
    this.vLastNameLine = vLastNameLine;
    this.vPasswordLine = vPasswordLine;
    this.vPhoneNumberLine = vPhoneNumberLine;
  }

  /**
   * Inflates with the default component; with attachToRoot true the tree is added to root,
   * otherwise root only supplies layout params.
   */
  @NonNull
  public static FragmentSignUpStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent, through the two-argument deprecated overload.
   */
  @NonNull
  public static FragmentSignUpStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the next overload, and the cast holds only if
   * inflateInternal builds the binding class tied to fragment_sign_up_step_two.
   */
  @Deprecated
  @NonNull
  public static FragmentSignUpStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSignUpStepTwoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up_step_two, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSignUpStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSignUpStepTwoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up_step_two, null, false, component);
  }

  /**
   * Attaches to an existing view tree from this layout instead of inflating one, with the default
   * component.
   */
  public static FragmentSignUpStepTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Gets the binding for view through ViewDataBinding.bind with this layout id and casts it to
   * this type.
   */
  @Deprecated
  public static FragmentSignUpStepTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSignUpStepTwoBinding)bind(component, view, R.layout.fragment_sign_up_step_two);
  }

  /**
   * Returns the stored model, which is null before any model has been set.
   */
  @Nullable
  public SignUpStepTwoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Left to subclasses; getViewModel returns whatever they store in mViewModel.
   */
  public abstract void setViewModel(@Nullable SignUpStepTwoViewModel viewModel);
}
