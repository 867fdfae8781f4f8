/*
 * Provides factories for the renewal_offer_summary_fragment binding, which has no view fields or
 * bindable variables. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an existing view. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for the renewal_offer_summary_fragment layout; none of its views has an id.
 */
public abstract class RenewalOfferSummaryFragmentBinding extends ViewDataBinding {
  /**
   * The concrete subclass passes 0 for _localFieldCount because there is nothing to observe.
   */
  protected RenewalOfferSummaryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RenewalOfferSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the component overload with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RenewalOfferSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The inflated root is added to root only when attachToRoot is true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RenewalOfferSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RenewalOfferSummaryFragmentBinding>inflateInternal(inflater, R.layout.renewal_offer_summary_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RenewalOfferSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the view is returned detached and without parent layout
    // params.
    return ViewDataBinding.<RenewalOfferSummaryFragmentBinding>inflateInternal(inflater, R.layout.renewal_offer_summary_fragment, null, false, component);
  }

  public static RenewalOfferSummaryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RenewalOfferSummaryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper finds the binding by layout id, and the cast narrows it to this type.
    return (RenewalOfferSummaryFragmentBinding)bind(component, view, R.layout.renewal_offer_summary_fragment);
  }
}
