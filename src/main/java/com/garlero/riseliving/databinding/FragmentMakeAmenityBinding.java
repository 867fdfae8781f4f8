/*
 * Declares the four view fields of fragment_make_amenity and the static entry points that create
 * them. The inflate and bind overloads without a component fill in DataBindingUtil's default
 * component. They delegate to the overloads that take one, which call inflateInternal or bind with
 * the fragment_make_amenity layout id.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garlero.riseliving.R;

/**
 * Binding for the fragment_make_amenity layout; each field holds one view with an id, found once at inflate or bind time.
 */
public abstract class FragmentMakeAmenityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBarMain;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The argument order ivBack, progressBarMain, tvTitle, viewPager must match the casts in the
   * subclass, which passes slots 1, 3, 2 and 4 in that order.
   */
  protected FragmentMakeAmenityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ProgressBar progressBarMain, TextView tvTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.progressBarMain = progressBarMain;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMakeAmenityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMakeAmenityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMakeAmenityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater; with attachToRoot false the parent only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentMakeAmenityBinding>inflateInternal(inflater, R.layout.fragment_make_amenity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMakeAmenityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMakeAmenityBinding>inflateInternal(inflater, R.layout.fragment_make_amenity, null, false, component);
  }

  public static FragmentMakeAmenityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMakeAmenityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree comes from fragment_make_amenity.
    return (FragmentMakeAmenityBinding)bind(component, view, R.layout.fragment_make_amenity);
  }
}
