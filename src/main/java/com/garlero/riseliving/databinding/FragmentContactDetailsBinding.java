/*
 * Holds typed references to the views of the contact-details layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Each overload
 * without a component argument fetches the default component from DataBindingUtil and forwards to
 * the overload that takes one. That overload passes R.layout.fragment_contact_details to the base
 * class and casts the result back to this type. The constructor only stores the views it is
 * handed; which view lands in which field is decided by the subclass that calls it.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.CircularImageView;

public abstract class FragmentContactDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView ivAvatar;

  /**
   * Typed as a plain View rather than an image view, so image-specific calls need a cast by the
   * caller.
   */
  @NonNull
  public final View ivImage;

  @NonNull
  public final TextView tvCloseWindow;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneView;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitView;

  /**
   * _localFieldCount goes straight to the base class; the subclass passes 0 because it tracks no
   * observable fields.
   */
  public FragmentContactDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView ivAvatar, View ivImage, TextView tvCloseWindow, TextView tvEmail,
      TextView tvEmailView, TextView tvName, TextView tvPhone, TextView tvPhoneView, TextView tvUnit,
      TextView tvUnitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.tvCloseWindow = tvCloseWindow;
    this.tvEmail = tvEmail;
    this.tvEmailView = tvEmailView;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPhoneView = tvPhoneView;
    this.tvUnit = tvUnit;
    this.tvUnitView = tvUnitView;
  }

  public static FragmentContactDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true; parent may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result is cast to this type, so the view given should be the root of
    // fragment_contact_details.
    return (FragmentContactDetailsBinding)bind(bindingComponent, view, R.layout.fragment_contact_details);
  }

  @Deprecated
  @NonNull
  public static FragmentContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (FragmentContactDetailsBinding)inflateInternal(inflater, R.layout.fragment_contact_details, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static FragmentContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToParent false, the root's layout parameters from its parent
    // are not applied and the view is returned unattached.
    return (FragmentContactDetailsBinding)inflateInternal(inflater, R.layout.fragment_contact_details, null, false, bindingComponent);
  }
}
