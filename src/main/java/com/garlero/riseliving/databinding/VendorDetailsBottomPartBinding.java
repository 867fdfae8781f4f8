/*
 * Holds typed references to the views of vendor_details_bottom_part: a LinearLayout root and three
 * RelativeLayout entries. The static inflate overloads create a new tree from that layout, and
 * bind wraps one that already exists. Both go through the data binding library, which creates the
 * concrete subclass and hands the views to the constructor that sets these final fields.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class VendorDetailsBottomPartBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final RelativeLayout relBtnFacebook;

  @NonNull
  public final RelativeLayout relBtnInsta;

  @NonNull
  public final RelativeLayout relBtnTwitter;

  /**
   * The subclass passes llButtons, relBtnFacebook, relBtnInsta and relBtnTwitter in this order.
   * Because the three entries share one type, a swapped argument would compile and put a view in
   * the wrong field.
   */
  public VendorDetailsBottomPartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llButtons, RelativeLayout relBtnFacebook,
      RelativeLayout relBtnInsta, RelativeLayout relBtnTwitter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llButtons = llButtons;
    this.relBtnFacebook = relBtnFacebook;
    this.relBtnInsta = relBtnInsta;
    this.relBtnTwitter = relBtnTwitter;
  }

  @NonNull
  public static VendorDetailsBottomPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VendorDetailsBottomPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VendorDetailsBottomPartBinding>inflateInternal(inflater, R.layout.vendor_details_bottom_part, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root to a container.
   */
  @NonNull
  public static VendorDetailsBottomPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VendorDetailsBottomPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VendorDetailsBottomPartBinding>inflateInternal(inflater, R.layout.vendor_details_bottom_part, null, false, component);
  }

  public static VendorDetailsBottomPartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of vendor_details_bottom_part. The base call returns the binding for
   * it, and this method casts it.
   */
  @Deprecated
  public static VendorDetailsBottomPartBinding bind(@NonNull View view, @Nullable Object component) {
    return (VendorDetailsBottomPartBinding)bind(component, view, R.layout.vendor_details_bottom_part);
  }
}
