/*
 * Holds the typed view references for the slide_image layout: the root ConstraintLayout, a
 * TouchImageView, a PDF ImageView and a ProgressBar, each set once by the constructor and final
 * afterwards. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.slide_image. The bind overloads wrap a view that is already inflated. Overloads that
 * take no component pass DataBindingUtil.getDefaultComponent() on to the deprecated variant that
 * does.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.views.TouchImageView;

public abstract class SlideImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final TouchImageView image;

  @NonNull
  public final ImageView ivPdf;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The concrete subclass finds the views and passes them in here. _localFieldCount goes straight
   * to ViewDataBinding, which uses it to size its table of observed fields.
   */
  public SlideImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clView, TouchImageView image, ImageView ivPdf, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clView = clView;
    this.image = image;
    this.ivPdf = ivPdf;
    this.progressBar = progressBar;
  }

  @NonNull
  public static SlideImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If root is non-null and attachToRoot is true, the inflated layout is added to root. If root is
   * null, nothing is attached and attachToRoot has no effect.
   */
  @NonNull
  @Deprecated
  public static SlideImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SlideImageBinding>inflateInternal(
      inflater, R.layout.slide_image, root, attachToRoot, component);
  }

  @NonNull
  public static SlideImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the layout is never attached and gets
   * no layout params from a parent.
   */
  @NonNull
  @Deprecated
  public static SlideImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SlideImageBinding>inflateInternal(
      inflater, R.layout.slide_image, null, false, component);
  }

  public static SlideImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because the shared bind helper returns a plain ViewDataBinding for
   * R.layout.slide_image.
   */
  @Deprecated
  public static SlideImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (SlideImageBinding)bind(component, view, R.layout.slide_image);
  }
}
