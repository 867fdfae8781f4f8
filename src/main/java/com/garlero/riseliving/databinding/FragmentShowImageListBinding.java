/*
 * Gives typed access to the three views of fragment_show_image_list: a close ImageView, a
 * ViewPageIndicator and a ViewPager. It also provides static bind and inflate factories for that
 * layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to
 * the deprecated overloads, which call ViewDataBinding with R.layout.fragment_show_image_list. The
 * concrete subclass fills the three final fields through the constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator;

public abstract class FragmentShowImageListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView close;

  @NonNull
  public final ViewPageIndicator indicator;

  @NonNull
  public final ViewPager vpImages;

  /**
   * Parameters come in the order close, indicator, pager, and the subclass passes bindings[3],
   * bindings[2] and bindings[1] in that order. Reordering either side would swap views or fail at
   * a cast.
   */
  public FragmentShowImageListBinding(Object obj, View view, int i, ImageView imageView, ViewPageIndicator viewPageIndicator, ViewPager viewPager) {
    super(obj, view, i);
    this.close = imageView;
    this.indicator = viewPageIndicator;
    this.vpImages = viewPager;
  }

  /**
   * Wraps an already inflated root of this layout using the default component, which is null
   * unless one has been set.
   */
  public static FragmentShowImageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShowImageListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
    return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowImageListBinding bind(@NonNull View view, @Nullable Object obj) {
    return (FragmentShowImageListBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_show_image_list);
  }

  @Deprecated
  @NonNull
  public static FragmentShowImageListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
    // Passes the parent, the attachment flag and the component straight to
    // ViewDataBinding.inflateInternal with this layout's id.
    return (FragmentShowImageListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_show_image_list, viewGroup, z, obj);
  }

  @Deprecated
  @NonNull
  public static FragmentShowImageListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
    // Inflates with no parent and no attachment, so the caller must add the root to a container
    // itself.
    return (FragmentShowImageListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_show_image_list, null, false, obj);
  }

  @NonNull
  public static FragmentShowImageListBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }
}
