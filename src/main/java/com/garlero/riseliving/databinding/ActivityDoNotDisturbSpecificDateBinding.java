/*
 * Gives typed access to the views of the specific-date do-not-disturb layout: a toolbar, start and
 * end time rows with their text views, and a submit button. The static inflate and bind overloads
 * all reach ViewDataBinding with R.layout.activity_do_not_disturb_specific_date. Those without a
 * component argument supply DataBindingUtil's default component and delegate.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class ActivityDoNotDisturbSpecificDateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSubmit;

  @NonNull
  public final android.widget.LinearLayout llEndTime;

  @NonNull
  public final android.widget.LinearLayout llStartTime;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvEndTime;

  @NonNull
  public final android.widget.TextView tvStartTime;

  /**
   * Subclasses must pass the views in this parameter order; each field is final and assigned once
   * here.
   */
  protected ActivityDoNotDisturbSpecificDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnSubmit,
      android.widget.LinearLayout llEndTime,
      android.widget.LinearLayout llStartTime,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvEndTime,
      android.widget.TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.toolbar = toolbar;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static ActivityDoNotDisturbSpecificDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is fetched on every call, so a component set later through
    // DataBindingUtil applies to later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoNotDisturbSpecificDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ActivityDoNotDisturbSpecificDateBinding>inflateInternal(inflater, R.layout.activity_do_not_disturb_specific_date, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoNotDisturbSpecificDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoNotDisturbSpecificDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Here there is no parent and attachToRoot is false, so no parent layout params are applied
    // and the caller must attach the root.
    return ViewDataBinding.<ActivityDoNotDisturbSpecificDateBinding>inflateInternal(inflater, R.layout.activity_do_not_disturb_specific_date, null, false, component);
  }

  public static ActivityDoNotDisturbSpecificDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoNotDisturbSpecificDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the inflated root of this layout; the base bind result is cast to this
    // type.
    return (ActivityDoNotDisturbSpecificDateBinding)bind(component, view, R.layout.activity_do_not_disturb_specific_date);
  }
}
