/*
 * Gives typed access to the views of the activity_launch layout: two ScaleImageView backgrounds, a
 * logo ImageView, a plain View and the root ConstraintLayout. It also supplies static factories
 * that inflate or bind that layout. Inflation goes through ViewDataBinding.inflateInternal and
 * binding through ViewDataBinding.bind, both keyed by R.layout.activity_launch. The concrete
 * subclass instance is chosen by the data binding runtime. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.ScaleImageView;

public abstract class ActivityLaunchBinding extends ViewDataBinding {
  @NonNull
  public final View bgEclipse;

  @NonNull
  public final ScaleImageView ivBackground;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ScaleImageView ivSplash;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Keeps the views the subclass has found, in parameter order. ivBackground and ivSplash share a
   * type, so swapping them would compile and go unnoticed.
   */
  public ActivityLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgEclipse, ScaleImageView ivBackground, ImageView ivLogo, ScaleImageView ivSplash,
      ConstraintLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgEclipse = bgEclipse;
    this.ivBackground = ivBackground;
    this.ivLogo = ivLogo;
    this.ivSplash = ivSplash;
    this.mainLayout = mainLayout;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping root and attachToRoot exactly as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root is allowed. In that case the layout is inflated without parent layout params,
    // whatever attachToRoot says.
    return ViewDataBinding.<ActivityLaunchBinding>inflateInternal(inflater, R.layout.activity_launch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is not attached to anything, so the caller has to place it, for example
    // with setContentView.
    return ViewDataBinding.<ActivityLaunchBinding>inflateInternal(inflater, R.layout.activity_launch, null, false, component);
  }

  public static ActivityLaunchBinding bind(@NonNull View view) {
    // Wraps a view whose layout was inflated outside these factories.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLaunchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_launch layout.
    return (ActivityLaunchBinding)bind(component, view, R.layout.activity_launch);
  }
}
