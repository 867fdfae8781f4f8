/*
 * Exposes six views of the fragment_carousel_images layout and has no bindable variables. The
 * views are an image pager with two indicators, a list, a background view and a close image. The
 * inflate overloads create the layout, optionally under a parent, and bind wraps an existing tree.
 * Both routes pass R.layout.fragment_carousel_images to ViewDataBinding and return the concrete
 * subclass.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator;
import com.garlero.riseliving.utils.views.dotView.DotView;

public abstract class FragmentCarouselImagesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * pagerIndicator and pagerIndicatorDot are distinct views with their own types, and both are
   * kept.
   */
  @NonNull
  public final ViewPageIndicator pagerIndicator;

  @NonNull
  public final DotView pagerIndicatorDot;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Typed as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final ViewPager vpImages;

  /**
   * Views are assigned by position, so arguments must follow the parameter order exactly.
   */
  public FragmentCarouselImagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ViewPageIndicator pagerIndicator,
      DotView pagerIndicatorDot, RecyclerView rvData, View viewBg, ViewPager vpImages) {
    // The base class is set up before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.pagerIndicator = pagerIndicator;
    this.pagerIndicatorDot = pagerIndicatorDot;
    this.rvData = rvData;
    this.viewBg = viewBg;
    this.vpImages = vpImages;
  }

  @NonNull
  public static FragmentCarouselImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it matches the four-argument form when no custom component is
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarouselImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<FragmentCarouselImagesBinding>inflateInternal(inflater, R.layout.fragment_carousel_images, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarouselImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarouselImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view is detached and has no container layout parameters.
    return ViewDataBinding.<FragmentCarouselImagesBinding>inflateInternal(inflater, R.layout.fragment_carousel_images, null, false, component);
  }

  public static FragmentCarouselImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarouselImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding around a view already inflated from this layout.
    return (FragmentCarouselImagesBinding)bind(component, view, R.layout.fragment_carousel_images);
  }
}
