/*
 * Abstract binding for view_change_language that exposes a ConstraintLayout, an ImageView and a
 * TextView, already cast by the concrete subclass. Every static inflate and bind method ends in
 * ViewDataBinding's inflateInternal or bind with this layout's id. The overloads without a
 * component argument pass DataBindingUtil's default component, and the deprecated ones take it as
 * a plain Object.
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

public abstract class ViewChangeLanguageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clLanguage;

  @NonNull
  public final android.widget.ImageView ivCheck;

  @NonNull
  public final android.widget.TextView tvLanguage;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The three views
   * are stored as given, in this parameter order.
   */
  protected ViewChangeLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clLanguage,
      android.widget.ImageView ivCheck,
      android.widget.TextView tvLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLanguage = clLanguage;
    this.ivCheck = ivCheck;
    this.tvLanguage = tvLanguage;
  }

  @NonNull
  public static ViewChangeLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates under root, adding the view to it only when attachToRoot is true, using the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChangeLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, so the result can always be cast to this
    // binding type.
    return ViewDataBinding.<ViewChangeLanguageBinding>inflateInternal(inflater, R.layout.view_change_language, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChangeLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no LayoutParams from a
    // parent.
    return ViewDataBinding.<ViewChangeLanguageBinding>inflateInternal(inflater, R.layout.view_change_language, null, false, component);
  }

  public static ViewChangeLanguageBinding bind(@NonNull View view) {
    // Binds an already inflated view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChangeLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from view_change_language and narrows it to this
    // type.
    return (ViewChangeLanguageBinding)bind(component, view, R.layout.view_change_language);
  }
}
