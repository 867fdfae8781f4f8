/*
 * Holds typed references to the views of the activity_vendor_services_for_booking layout and
 * offers static factories that either inflate that layout or bind to an already-inflated root.
 * Every factory ends in a ViewDataBinding call that builds the object, which this abstract class
 * then casts back to its own type. The one-argument and three-argument overloads pass
 * DataBindingUtil's default component and delegate to the overloads that take a component
 * explicitly. Apart from plain views, the object also exposes two nested bindings for included
 * layouts, so callers reach the included views through them rather than through fields here.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator;
import com.garlero.riseliving.ui.common.scrollview.ObservableScrollView;
import com.garlero.riseliving.utils.CircularImageView;
import com.garlero.riseliving.utils.views.ExpandCollapseTextView;
import com.garlero.riseliving.utils.views.InnerHorizontalRecyclerView;

/**
 * Each field is final and assigned once in the constructor, so the set of reachable views is fixed
 * when the object is built; a subclass supplies the actual instances.
 */
public abstract class ActivityVendorServicesForBookingBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ConstraintLayout clCart;
    @NonNull
    public final ConstraintLayout clProducts;
    @NonNull
    public final ConstraintLayout clServices;
    @NonNull
    public final ImageView divider;
    @NonNull
    public final ImageView divider2;
    /**
     * Typed as a plain View rather than ImageView like the other two dividers, so only View
     * methods are available on it without a cast.
     */
    @NonNull
    public final View divider3;
    @NonNull
    public final ViewPageIndicator indicator;
    @NonNull
    public final ImageView ivCart;
    @NonNull
    public final ImageView ivReservations;
    @NonNull
    public final ImageView ivVendor;
    @NonNull
    public final CircularImageView ivVendorLogo;
    @NonNull
    public final ConstraintLayout layoutHours;
    @NonNull
    public final CoordinatorLayout mainLayout;
    @NonNull
    public final FrameLayout map;
    @NonNull
    public final ObservableScrollView nestedScroll;
    @NonNull
    public final ProgressBar pbCountProducts;
    @NonNull
    public final RelativeLayout relBottomHolder;
    @NonNull
    public final InnerHorizontalRecyclerView rvProducts;
    @NonNull
    public final InnerHorizontalRecyclerView rvServices;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final ExpandCollapseTextView tvAbout;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvCountProducts;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvPhoneNumber;
    @NonNull
    public final TextView tvProduct;
    @NonNull
    public final TextView tvReadMore;
    @NonNull
    public final TextView tvService;
    @NonNull
    public final TextView tvShowDeal;
    @NonNull
    public final AppCompatTextView tvVendorTitle;
    @NonNull
    public final TextView tvWebsite;
    /**
     * This is a nested binding for an included layout, not a view, so its widgets are reached
     * through its own fields and its state is driven by this binding.
     */
    @NonNull
    public final VendorDetailsBottomPartBinding vendorDetailSocialView;
    /**
     * Nested binding for the hours include; its root sits inside layoutHours, and like
     * vendorDetailSocialView it is refreshed and invalidated together with this object.
     */
    @NonNull
    public final VendorsHoursLayoutBinding vendorHourLayout;
    @NonNull
    public final View viewBg;
    @NonNull
    public final View viewIndicatorBg;
    @NonNull
    public final ViewPager vpImages;

    public ActivityVendorServicesForBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                      AppBarLayout appBar, ConstraintLayout clCart,
                                                      ConstraintLayout clProducts, ConstraintLayout clServices,
                                                      ImageView divider, ImageView divider2, View divider3,
                                                      ViewPageIndicator indicator, ImageView ivCart,
                                                      ImageView ivReservations, ImageView ivVendor,
                                                      CircularImageView ivVendorLogo,
                                                      ConstraintLayout layoutHours,
                                                      CoordinatorLayout mainLayout,
                                                      FrameLayout map, ObservableScrollView nestedScroll,
                                                      ProgressBar pbCountProducts,
                                                      RelativeLayout relBottomHolder,
                                                      InnerHorizontalRecyclerView rvProducts,
                                                      InnerHorizontalRecyclerView rvServices, Toolbar toolbar,
                                                      TextView toolbarTitle,
                                                      ExpandCollapseTextView tvAbout, TextView tvAddress,
                                                      TextView tvCountProducts, TextView tvEmail,
                                                      TextView tvPhoneNumber, TextView tvProduct,
                                                      TextView tvReadMore, TextView tvService,
                                                      TextView tvShowDeal, AppCompatTextView tvVendorTitle,
                                                      TextView tvWebsite,
                                                      VendorDetailsBottomPartBinding vendorDetailSocialView,
                                                      VendorsHoursLayoutBinding vendorHourLayout, View viewBg,
                                                      View viewIndicatorBg, ViewPager vpImages) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass passes 2,
        // one slot per nested binding it watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.clCart = clCart;
        this.clProducts = clProducts;
        this.clServices = clServices;
        this.divider = divider;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.indicator = indicator;
        this.ivCart = ivCart;
        this.ivReservations = ivReservations;
        this.ivVendor = ivVendor;
        this.ivVendorLogo = ivVendorLogo;
        this.layoutHours = layoutHours;
        this.mainLayout = mainLayout;
        this.map = map;
        this.nestedScroll = nestedScroll;
        this.pbCountProducts = pbCountProducts;
        this.relBottomHolder = relBottomHolder;
        this.rvProducts = rvProducts;
        this.rvServices = rvServices;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvAbout = tvAbout;
        this.tvAddress = tvAddress;
        this.tvCountProducts = tvCountProducts;
        this.tvEmail = tvEmail;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvProduct = tvProduct;
        this.tvReadMore = tvReadMore;
        this.tvService = tvService;
        this.tvShowDeal = tvShowDeal;
        this.tvVendorTitle = tvVendorTitle;
        this.tvWebsite = tvWebsite;
        this.vendorDetailSocialView = vendorDetailSocialView;
        this.vendorHourLayout = vendorHourLayout;
        this.viewBg = viewBg;
        this.viewIndicatorBg = viewIndicatorBg;
        this.vpImages = vpImages;
    }

    /**
     * Works on an existing root view of this layout instead of inflating one, for example a view
     * already set as content; the default component is passed along to the two-argument overload.
     */
    public static ActivityVendorServicesForBookingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVendorServicesForBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The base bind looks up the binding for the given layout id and view, and the cast assumes
     * that lookup yields an instance of this type.
     */
    @Deprecated
    public static ActivityVendorServicesForBookingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVendorServicesForBookingBinding)ViewDataBinding.bind(component, view, R.layout.activity_vendor_services_for_booking);
    }

    /**
     * Same contract as LayoutInflater: a non-null root supplies layout params for the inflated
     * root view, and attachToRoot true also adds it to that root.
     */
    @Deprecated
    @NonNull
    public static ActivityVendorServicesForBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and then binds the result in one step, so the
        // returned object already holds every view reference.
        return (ActivityVendorServicesForBookingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vendor_services_for_booking, root, attachToRoot, component);
    }

    /**
     * Inflates without any parent, so the returned root is detached and has to be added to a
     * container or set as content by the caller.
     */
    @NonNull
    public static ActivityVendorServicesForBookingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVendorServicesForBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root's layout_width and layout_height
        // cannot be resolved against a container until the view is attached somewhere.
        return (ActivityVendorServicesForBookingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vendor_services_for_booking, (ViewGroup)null, false, component);
    }
}
