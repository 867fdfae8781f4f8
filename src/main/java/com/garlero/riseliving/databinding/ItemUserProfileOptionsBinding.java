/*
 * Typed handle for the user-profile option row. The constructor stores three view references once,
 * and a subclass implements the setter for a bindable String option. Static factories either
 * inflate R.layout.item_user_profile_options or attach to a view that is already inflated. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * which call inflateInternal or the base bind.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class ItemUserProfileOptionsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clUserProfileOptions;

  @NonNull
  public final android.widget.ImageView ivArrowForward;

  @NonNull
  public final android.widget.TextView tvUserProfileOptions;

  /**
   * Returned by getOption; the subclass setter writes it and schedules the view update.
   */
  @Bindable
  protected java.lang.String mOption;

  protected ItemUserProfileOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clUserProfileOptions,
      android.widget.ImageView ivArrowForward,
      android.widget.TextView tvUserProfileOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUserProfileOptions = clUserProfileOptions;
    this.ivArrowForward = ivArrowForward;
    this.tvUserProfileOptions = tvUserProfileOptions;
  }

  /**
   * The implementation stores the value in mOption and requests a rebind, so tvUserProfileOptions
   * shows it on the next pass. A null value clears the text.
   */
  public abstract void setOption(@Nullable java.lang.String option);

  @Nullable
  public java.lang.String getOption() {
    return mOption;
  }

  @NonNull
  public static ItemUserProfileOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserProfileOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot false, root only supplies layout params, and the caller must
    // add the view itself.
    return ViewDataBinding.<ItemUserProfileOptionsBinding>inflateInternal(inflater, R.layout.item_user_profile_options, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserProfileOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserProfileOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout_ params from the XML are not applied until the view is added to a
    // parent.
    return ViewDataBinding.<ItemUserProfileOptionsBinding>inflateInternal(inflater, R.layout.item_user_profile_options, null, false, component);
  }

  public static ItemUserProfileOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserProfileOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ItemUserProfileOptionsBinding)bind(component, view, R.layout.item_user_profile_options);
  }
}
