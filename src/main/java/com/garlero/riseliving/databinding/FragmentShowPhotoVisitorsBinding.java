/*
 * Gives typed access to the close ImageView, the TouchImageView and the ProgressBar of the
 * fragment_show_photo_visitors layout, along with static bind and inflate factories for it.
 * Overloads without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which pass R.layout.fragment_show_photo_visitors to ViewDataBinding. A
 * subclass fills the three final fields through the constructor, after which callers read them
 * directly.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.views.TouchImageView;

public abstract class FragmentShowPhotoVisitorsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView close;

  @NonNull
  public final TouchImageView photoView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Arguments are positional: close, then the photo view, then the progress bar. A subclass must
   * pass its views in this order, and i, the observed-field count, goes to the base class
   * unchanged.
   */
  public FragmentShowPhotoVisitorsBinding(Object obj, View view, int i, ImageView imageView, TouchImageView touchImageView, ProgressBar progressBar) {
    super(obj, view, i);
    this.close = imageView;
    this.photoView = touchImageView;
    this.progressBar = progressBar;
  }

  /**
   * Wraps an already inflated root of this layout using the default component, which is null
   * unless one has been set.
   */
  public static FragmentShowPhotoVisitorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShowPhotoVisitorsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
    return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowPhotoVisitorsBinding bind(@NonNull View view, @Nullable Object obj) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the returned binding to
    // this type.
    return (FragmentShowPhotoVisitorsBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_show_photo_visitors);
  }

  @Deprecated
  @NonNull
  public static FragmentShowPhotoVisitorsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
    return (FragmentShowPhotoVisitorsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_show_photo_visitors, viewGroup, z, obj);
  }

  @Deprecated
  @NonNull
  public static FragmentShowPhotoVisitorsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
    // Inflates with a null parent and no attachment, so the root gets no parent layout parameters
    // until it is added to a container.
    return (FragmentShowPhotoVisitorsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_show_photo_visitors, null, false, obj);
  }

  @NonNull
  public static FragmentShowPhotoVisitorsBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Shortest entry point: no parent, no attachment and the default component.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }
}
