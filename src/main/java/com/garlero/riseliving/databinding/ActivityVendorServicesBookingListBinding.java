/*
 * Holds typed references to the views of the vendor services booking list layout: an app bar, a
 * toolbar, a swipe refresh container, a nested scroll view, a RecyclerView and a no-results text.
 * The inflate overloads create R.layout.activity_vendor_services_booking_list through
 * ViewDataBinding.inflateInternal, and bind wraps a view that already exists. The overloads
 * without a component forward DataBindingUtil.getDefaultComponent(). The constructor only stores
 * the views that its subclass pulls from the mapped array.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.garlero.riseliving.R;

public abstract class ActivityVendorServicesBookingListBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Backed by the id R.id.neested_scroll, whose case and underscore differ from the field name.
     */
    @NonNull
    public final NestedScrollView neestedScroll;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvNoResults;

    /**
     * Parameters are in alphabetical order, not in layout-slot order; the subclass pairs each slot
     * with its parameter, and _localFieldCount arrives as 0.
     */
    public ActivityVendorServicesBookingListBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        AppBarLayout appBarLayout,
        NestedScrollView neestedScroll,
        SwipeRefreshLayout refreshLayout,
        RecyclerView rvData,
        Toolbar toolbar,
        TextView tvNoResults
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.neestedScroll = neestedScroll;
        this.refreshLayout = refreshLayout;
        this.rvData = rvData;
        this.toolbar = toolbar;
        this.tvNoResults = tvNoResults;
    }

    /**
     * Uses the default component; a non-null root supplies layout params even when attachToRoot is
     * false.
     */
    @NonNull
    public static ActivityVendorServicesBookingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVendorServicesBookingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVendorServicesBookingListBinding>inflateInternal(inflater, R.layout.activity_vendor_services_booking_list, root, attachToRoot, component);
    }

    /**
     * Inflates with a null root and attachToRoot false, so the new root view has no parent.
     */
    @NonNull
    public static ActivityVendorServicesBookingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVendorServicesBookingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityVendorServicesBookingListBinding>inflateInternal(inflater, R.layout.activity_vendor_services_booking_list, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from R.layout.activity_vendor_services_booking_list;
     * the cast in the overload it calls depends on that layout id.
     */
    public static ActivityVendorServicesBookingListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVendorServicesBookingListBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityVendorServicesBookingListBinding)bind(component, view, R.layout.activity_vendor_services_booking_list);
    }
}
