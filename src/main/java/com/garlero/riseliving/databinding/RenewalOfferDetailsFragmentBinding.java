/*
 * Declares the view fields and bindable variables for the renewal_offer_details_fragment layout.
 * It exposes seven id'd views as final fields and holds a click listener and a LeaseOffers value,
 * whose setters the concrete subclass supplies. The static inflate overloads resolve
 * R.layout.renewal_offer_details_fragment through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to an already inflated view. Overloads without a component parameter fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the forms that take one.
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

/**
 * Every view field is final and non-null, set once from the views the subclass resolves out of its
 * mapped bindings array.
 */
public abstract class RenewalOfferDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout addonsContainer;

  @NonNull
  public final android.widget.Button btnSubmit;

  @NonNull
  public final android.widget.LinearLayout llRentableItems;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView tvOfferPrice;

  @NonNull
  public final android.widget.TextView tvOptionalAddons;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The setter in the subclass stores this and marks it dirty; executeBindings then installs it on
   * btnSubmit.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * The subclass reads the title from this value into tvTitle; a null value yields a null title.
   */
  @Bindable
  protected com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers mLeaseOffers;

  /**
   * The subclass passes 0 for _localFieldCount and hands over the views in declaration order, each
   * cast from its own bindings index.
   */
  protected RenewalOfferDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout addonsContainer,
      android.widget.Button btnSubmit,
      android.widget.LinearLayout llRentableItems,
      android.widget.ProgressBar progressBar,
      android.widget.TextView tvOfferPrice,
      android.widget.TextView tvOptionalAddons,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addonsContainer = addonsContainer;
    this.btnSubmit = btnSubmit;
    this.llRentableItems = llRentableItems;
    this.progressBar = progressBar;
    this.tvOfferPrice = tvOfferPrice;
    this.tvOptionalAddons = tvOptionalAddons;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the listener, sets dirty bit 0x1, notifies observers and requests a
   * rebind.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * The implementation follows the same pattern with dirty bit 0x2.
   */
  public abstract void setLeaseOffers(@Nullable com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers leaseOffers);

  @Nullable
  public com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers getLeaseOffers() {
    return mLeaseOffers;
  }

  @NonNull
  public static RenewalOfferDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root; root may be null, in which
    // case nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RenewalOfferDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and passed through unchanged; null is allowed.
    return ViewDataBinding.<RenewalOfferDetailsFragmentBinding>inflateInternal(inflater, R.layout.renewal_offer_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RenewalOfferDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is detached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RenewalOfferDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false gives the same detached inflation as the overload above, but with an
    // explicit component.
    return ViewDataBinding.<RenewalOfferDetailsFragmentBinding>inflateInternal(inflater, R.layout.renewal_offer_details_fragment, null, false, component);
  }

  public static RenewalOfferDetailsFragmentBinding bind(@NonNull View view) {
    // The view is expected to be the root of a renewal_offer_details_fragment layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RenewalOfferDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper looks the binding up by layout id, and the result is narrowed to this type by the
    // cast.
    return (RenewalOfferDetailsFragmentBinding)bind(component, view, R.layout.renewal_offer_details_fragment);
  }
}
