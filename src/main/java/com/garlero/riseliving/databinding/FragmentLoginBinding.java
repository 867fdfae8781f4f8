/*
 * Holds the fourteen views of the fragment_login layout as final public fields and offers the
 * static inflate and bind entry points that produce them. The overloads without a component pass
 * DataBindingUtil's default component on to the overloads that take one. Those inflate
 * fragment_login through inflateInternal, or wrap a view tree that is already inflated. Fields are
 * assigned once in the constructor, which a concrete subclass calls with the views it found.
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

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnLogin;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPassword;

  @NonNull
  public final android.widget.EditText etEmail;

  @NonNull
  public final android.widget.EditText etPassword;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivEmailStatusIcon;

  @NonNull
  public final android.widget.ImageView ivPasswordStatusIcon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;

  @NonNull
  public final android.widget.TextView tvCWSEmailMessage;

  @NonNull
  public final android.widget.TextView tvEmailError;

  @NonNull
  public final android.widget.TextView tvForgotPassword;

  @NonNull
  public final android.widget.TextView tvPasswordError;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View vEmailLine;

  @NonNull
  public final android.view.View vPasswordLine;

  /**
   * The arguments are in alphabetical order by field name and must match the order in which the
   * subclass passes its views. Swapping two arguments of the same type would still compile but
   * bind the wrong view.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnLogin,
      androidx.constraintlayout.widget.ConstraintLayout clPassword,
      android.widget.EditText etEmail,
      android.widget.EditText etPassword,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivEmailStatusIcon,
      android.widget.ImageView ivPasswordStatusIcon,
      androidx.constraintlayout.widget.ConstraintLayout mainLayout,
      android.widget.TextView tvCWSEmailMessage,
      android.widget.TextView tvEmailError,
      android.widget.TextView tvForgotPassword,
      android.widget.TextView tvPasswordError,
      android.view.View vEmailLine,
      android.view.View vPasswordLine) {
    // _localFieldCount is the number of observed fields the subclass watches; the login subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.clPassword = clPassword;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.ivEmailStatusIcon = ivEmailStatusIcon;
    this.ivPasswordStatusIcon = ivPasswordStatusIcon;
    this.mainLayout = mainLayout;
    this.tvCWSEmailMessage = tvCWSEmailMessage;
    this.tvEmailError = tvEmailError;
    this.tvForgotPassword = tvForgotPassword;
    this.tvPasswordError = tvPasswordError;
    this.vEmailLine = vEmailLine;
    this.vPasswordLine = vPasswordLine;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed straight to the inflater; with attachToRoot false the root
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching the result.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from fragment_login.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
