/*
 * Holds typed references to the views of the vendor service details layout and offers static
 * factories that produce them. The inflate overloads create
 * R.layout.activity_vendor_service_details through ViewDataBinding.inflateInternal, while bind
 * wraps a view that already exists. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to the one that takes a component. The class is abstract:
 * its subclass in this package turns view ids into array slots and hands the matching views to the
 * constructor, which stores them in the final fields that callers then read.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator;

/**
 * Callers type against these fields, while the subclass supplies the id-to-slot table and the
 * dirty-flag handling.
 */
public abstract class ActivityVendorServiceDetailsBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Button btnCall;

    @NonNull
    public final Button btnPay;

    @NonNull
    public final Button btnSendEmail;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final ViewPageIndicator indicator;

    @NonNull
    public final ImageView ivService;

    @NonNull
    public final RelativeLayout llAdditionalFlatPrice;

    @NonNull
    public final RelativeLayout llBookedBy;

    @NonNull
    public final RelativeLayout llConfirmBy;

    @NonNull
    public final RelativeLayout llConfirmDate;

    @NonNull
    public final RelativeLayout llCost;

    @NonNull
    public final RelativeLayout llCostWithFees;

    /**
     * Unlike the other ll fields this one is a LinearLayout; the subclass casts bindings[8] to
     * that type, so the view in the layout must match or construction throws ClassCastException.
     */
    @NonNull
    public final LinearLayout llDetails;

    @NonNull
    public final RelativeLayout llService;

    @NonNull
    public final RelativeLayout llStatus;

    @NonNull
    public final RelativeLayout llTimeFrom;

    @NonNull
    public final RelativeLayout llTimeTo;

    @NonNull
    public final RelativeLayout llVendor;

    /**
     * The name keeps the spelling of the layout id R.id.neestedscroll.
     */
    @NonNull
    public final NestedScrollView neestedscroll;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvAdditionalFlatPrice;

    @NonNull
    public final TextView tvBookedBy;

    /**
     * Filled from the view whose id is R.id.tvBooked_by, which is a separate id from the
     * R.id.tvBookedBy behind tvBookedBy; the subclass passes bindings[17] here and bindings[16] to
     * tvBookedBy.
     */
    @NonNull
    public final TextView tvBookedBy1;

    @NonNull
    public final TextView tvConfirmBy;

    @NonNull
    public final TextView tvConfirmDate;

    @NonNull
    public final TextView tvCost;

    @NonNull
    public final TextView tvCostWithFees;

    @NonNull
    public final TextView tvService;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTimeFrom;

    @NonNull
    public final TextView tvTimeTo;

    @NonNull
    public final TextView tvVendor;

    @NonNull
    public final ViewPager vpImages;

    public ActivityVendorServiceDetailsBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        AppBarLayout appBar,
        Button btnCall,
        Button btnPay,
        Button btnSendEmail,
        CollapsingToolbarLayout collapsingToolbar,
        ViewPageIndicator indicator,
        ImageView ivService,
        RelativeLayout llAdditionalFlatPrice,
        RelativeLayout llBookedBy,
        RelativeLayout llConfirmBy,
        RelativeLayout llConfirmDate,
        RelativeLayout llCost,
        RelativeLayout llCostWithFees,
        LinearLayout llDetails,
        RelativeLayout llService,
        RelativeLayout llStatus,
        RelativeLayout llTimeFrom,
        RelativeLayout llTimeTo,
        RelativeLayout llVendor,
        NestedScrollView neestedscroll,
        Toolbar toolbar,
        TextView tvAdditionalFlatPrice,
        TextView tvBookedBy,
        TextView tvBookedBy1,
        TextView tvConfirmBy,
        TextView tvConfirmDate,
        TextView tvCost,
        TextView tvCostWithFees,
        TextView tvService,
        TextView tvStatus,
        TextView tvTimeFrom,
        TextView tvTimeTo,
        TextView tvVendor,
        ViewPager vpImages
    ) {
        // _localFieldCount sizes the base class's table of observed local fields; the subclass
        // passes 0, so none are watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnCall = btnCall;
        this.btnPay = btnPay;
        this.btnSendEmail = btnSendEmail;
        this.collapsingToolbar = collapsingToolbar;
        this.indicator = indicator;
        this.ivService = ivService;
        this.llAdditionalFlatPrice = llAdditionalFlatPrice;
        this.llBookedBy = llBookedBy;
        this.llConfirmBy = llConfirmBy;
        this.llConfirmDate = llConfirmDate;
        this.llCost = llCost;
        this.llCostWithFees = llCostWithFees;
        this.llDetails = llDetails;
        this.llService = llService;
        this.llStatus = llStatus;
        this.llTimeFrom = llTimeFrom;
        this.llTimeTo = llTimeTo;
        this.llVendor = llVendor;
        this.neestedscroll = neestedscroll;
        this.toolbar = toolbar;
        this.tvAdditionalFlatPrice = tvAdditionalFlatPrice;
        this.tvBookedBy = tvBookedBy;
        this.tvBookedBy1 = tvBookedBy1;
        this.tvConfirmBy = tvConfirmBy;
        this.tvConfirmDate = tvConfirmDate;
        this.tvCost = tvCost;
        this.tvCostWithFees = tvCostWithFees;
        this.tvService = tvService;
        this.tvStatus = tvStatus;
        this.tvTimeFrom = tvTimeFrom;
        this.tvTimeTo = tvTimeTo;
        this.tvVendor = tvVendor;
        this.vpImages = vpImages;
    }

    /**
     * Uses the default component; root and attachToRoot are passed on to inflation, so a non-null
     * root supplies layout params even when attachToRoot is false.
     */
    @NonNull
    public static ActivityVendorServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument overload but with an explicit component, which may be null.
     */
    @Deprecated
    @NonNull
    public static ActivityVendorServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVendorServiceDetailsBinding>inflateInternal(inflater, R.layout.activity_vendor_service_details, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent: the overload it calls passes a null root and false, so the new root
     * view is detached and has no parent layout params.
     */
    @NonNull
    public static ActivityVendorServiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVendorServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityVendorServiceDetailsBinding>inflateInternal(inflater, R.layout.activity_vendor_service_details, null, false, component);
    }

    /**
     * Wraps a view that was already inflated instead of creating a new one; the default component
     * is forwarded.
     */
    public static ActivityVendorServiceDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVendorServiceDetailsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes view was inflated from R.layout.activity_vendor_service_details, the
        // layout id passed to the base bind.
        return (ActivityVendorServiceDetailsBinding)bind(component, view, R.layout.activity_vendor_service_details);
    }
}
