/*
 * Exposes the title, date and rent text views of one lease renewal list row, plus the offer and
 * click listener bound into it. The subclass supplies the views through the constructor and
 * implements both abstract setters. On rebind it fills the texts from mLeaseOffers and puts
 * mClickListener on the row's root. The static inflate and bind overloads all resolve against
 * R.layout.lease_renewal_list_item, and those without a component argument pass DataBindingUtil's
 * default component.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class LeaseRenewalListItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvRent;

    /**
     * Row data; it may be null, in which case the subclass binds null texts and null dates.
     */
    @androidx.databinding.Bindable
    protected com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers mLeaseOffers;
    /**
     * The subclass applies this to the whole row root, not to any of the three text views.
     */
    @androidx.databinding.Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Stores the views found by the subclass; the subclass passes 0 local fields, so no observable
     * field of the offer is watched.
     */
    public LeaseRenewalListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTitle
        , android.widget.TextView tvDate
        , android.widget.TextView tvRent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvDate = tvDate;
        this.tvRent = tvRent;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setLeaseOffers(@Nullable com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers leaseOffers);

    @Nullable
    public com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers getLeaseOffers() {
        return mLeaseOffers;
    }

    @NonNull
  public static LeaseRenewalListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }


    @NonNull
  public static LeaseRenewalListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
    @NonNull
  @Deprecated
  public static LeaseRenewalListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<LeaseRenewalListItemBinding>inflateInternal(inflater, R.layout.lease_renewal_list_item, parent, attachToParent, component);
  }
    @NonNull
  @Deprecated
  public static LeaseRenewalListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the row comes back detached and the caller must add it.
    return androidx.databinding.ViewDataBinding.<LeaseRenewalListItemBinding>inflateInternal(inflater, R.layout.lease_renewal_list_item, null, false, component);
  }
    public static LeaseRenewalListItemBinding bind(@NonNull android.view.View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
    @Deprecated
  
  public static LeaseRenewalListItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // Casts the binding found for a row view already inflated from this layout.
    return (LeaseRenewalListItemBinding)bind(component, view, R.layout.lease_renewal_list_item);
  }
}
