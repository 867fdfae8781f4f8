/*
 * Holds typed references to the twelve views of the activity_welcome layout, from the login button
 * and the sign-up container to the images, the fragment container and the text views. It also
 * provides the static factories that create or attach such a binding. Subclasses supply the views
 * to the protected constructor. Callers use inflate to build a new view tree, or bind to wrap one
 * that is already inflated. Overloads without a component argument use DataBindingUtil's default
 * component and forward to the deprecated overloads, which call ViewDataBinding with
 * R.layout.activity_welcome.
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

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnLogin;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSignUp;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.FrameLayout fragmentContainer;

  @NonNull
  public final android.widget.ImageView ivBackground;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.ImageView ivPoweredBy;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;

  @NonNull
  public final android.widget.TextView tvCWServiceMessage;

  @NonNull
  public final android.widget.TextView tvInfo;

  @NonNull
  public final android.widget.TextView tvSignUp;

  @NonNull
  public final android.widget.TextView tvWelcome;

  /**
   * The parameter order fixes which view lands in which field. A subclass that passes views in
   * another order still compiles wherever the types agree, as with the two ConstraintLayout
   * parameters, but the fields would be swapped.
   */
  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnLogin,
      androidx.constraintlayout.widget.ConstraintLayout clSignUp,
      android.view.View divider,
      android.widget.FrameLayout fragmentContainer,
      android.widget.ImageView ivBackground,
      android.widget.ImageView ivLogo,
      android.widget.ImageView ivPoweredBy,
      androidx.constraintlayout.widget.ConstraintLayout mainLayout,
      android.widget.TextView tvCWServiceMessage,
      android.widget.TextView tvInfo,
      android.widget.TextView tvSignUp,
      android.widget.TextView tvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.clSignUp = clSignUp;
    this.divider = divider;
    this.fragmentContainer = fragmentContainer;
    this.ivBackground = ivBackground;
    this.ivLogo = ivLogo;
    this.ivPoweredBy = ivPoweredBy;
    this.mainLayout = mainLayout;
    this.tvCWServiceMessage = tvCWServiceMessage;
    this.tvInfo = tvInfo;
    this.tvSignUp = tvSignUp;
    this.tvWelcome = tvWelcome;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root, if
    // given, only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parentless overload: the result is attached nowhere and has no layout params from a
    // parent.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  public static ActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_welcome instead of inflating a new one.
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
