/*
 * Holds the typed views of the slide_image_list layout: the root ConstraintLayout, a
 * ScaleImageView, an AppCompatImageView, a ProgressBar, a name TextView and a plain View used for
 * background colour. All six are final and set once through the constructor. The inflate overloads
 * funnel into ViewDataBinding.inflateInternal with R.layout.slide_image_list. The bind overloads
 * wrap an existing view. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.ScaleImageView;

public abstract class SlideImageListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSlideRoot;

  @NonNull
  public final ScaleImageView image;

  @NonNull
  public final AppCompatImageView ivSlideImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewBgColor;

  /**
   * Parameter order here is fixed by the subclass call and does not match the view order in the
   * layout. Swapping two arguments of the same type would compile but wire the wrong view to a
   * field.
   */
  public SlideImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSlideRoot, ScaleImageView image, AppCompatImageView ivSlideImage,
      ProgressBar progressBar, TextView tvName, View viewBgColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSlideRoot = clSlideRoot;
    this.image = image;
    this.ivSlideImage = ivSlideImage;
    this.progressBar = progressBar;
    this.tvName = tvName;
    this.viewBgColor = viewBgColor;
  }

  @NonNull
  public static SlideImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches the inflated view to root only when root is non-null and attachToRoot is true. A null
   * root gives a detached view.
   */
  @NonNull
  @Deprecated
  public static SlideImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SlideImageListBinding>inflateInternal(
      inflater, R.layout.slide_image_list, root, attachToRoot, component);
  }

  @NonNull
  public static SlideImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates detached from any parent (null root, attachToRoot false), so parent layout
   * params are not applied.
   */
  @NonNull
  @Deprecated
  public static SlideImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SlideImageListBinding>inflateInternal(
      inflater, R.layout.slide_image_list, null, false, component);
  }

  public static SlideImageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the shared bind helper for R.layout.slide_image_list to this type.
   */
  @Deprecated
  public static SlideImageListBinding bind(@NonNull View view, @Nullable Object component) {
    return (SlideImageListBinding)bind(component, view, R.layout.slide_image_list);
  }
}
