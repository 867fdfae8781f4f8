/*
 * Gives typed access to the about screen's views: three ConstraintLayout rows, a back image and a
 * version text. Static inflate and bind factories create the binding or attach it to an existing
 * root. Every factory path resolves the fragment_about_app layout id through inflateInternal or
 * bind. The constructor stores the five views once in final fields. Callers can then reach the
 * rows and the version text directly without looking up ids.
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

public abstract class FragmentAboutAppBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPrivacy;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRateTheApp;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTermsAndConditions;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView tvVersion;

  /**
   * Views arrive in the subclass's slot order and are stored positionally, so reordering
   * parameters changes which field gets which view.
   */
  protected FragmentAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clPrivacy,
      androidx.constraintlayout.widget.ConstraintLayout clRateTheApp,
      androidx.constraintlayout.widget.ConstraintLayout clTermsAndConditions,
      android.widget.ImageView ivBack,
      android.widget.TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPrivacy = clPrivacy;
    this.clRateTheApp = clRateTheApp;
    this.clTermsAndConditions = clTermsAndConditions;
    this.ivBack = ivBack;
    this.tvVersion = tvVersion;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the view stays detached.
   */
  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutAppBinding>inflateInternal(inflater, R.layout.fragment_about_app, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view has no container layout parameters.
   */
  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutAppBinding>inflateInternal(inflater, R.layout.fragment_about_app, null, false, component);
  }

  /**
   * Expects the root of an inflated fragment_about_app layout, because the lookup is keyed by that
   * layout id.
   */
  public static FragmentAboutAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAboutAppBinding)bind(component, view, R.layout.fragment_about_app);
  }
}
