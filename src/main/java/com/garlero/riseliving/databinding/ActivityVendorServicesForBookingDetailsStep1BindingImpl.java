/*
 * Supplies the concrete binding for the vendor booking step-1 layout: static tables say where each
 * view sits in a 51-slot array, and the public constructor fills that array by walking the view
 * tree with mapBindings. The private constructor casts each slot into the parent's typed fields,
 * then links the nested vendorHourLayout binding so its changes reach this object. Pending work is
 * tracked in mDirtyFlags, whose reads and writes are guarded by synchronized(this). Change
 * notifications from the nested binding set bits through onFieldChange, and executeBindings clears
 * the flags and runs the nested binding's pending work. This layout has no binding expressions of
 * its own.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityVendorServicesForBookingDetailsStep1BindingImpl extends ActivityVendorServicesForBookingDetailsStep1Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 51 is the total slot count: index 0 is the root, 1 is the include host, 2 is the
        // included binding, and 3 to 50 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(51);
        // The host view at index 1 contains one include of vendors_hours_layout, whose binding is
        // stored at index 2. The three arrays are parallel, one entry per include.
        sIncludes.setIncludes(1, 
            new String[] {"vendors_hours_layout"},
            new int[] {2},
            new int[] {com.garlero.riseliving.R.layout.vendors_hours_layout});
        // Maps each view id to its slot index. Indices 0, 1 and 2 are absent here: the root and
        // the include host are found by tag, and the included binding is placed from sIncludes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garlero.riseliving.R.id.nestedScroll, 3);
        sViewsWithIds.put(com.garlero.riseliving.R.id.appBar, 4);
        sViewsWithIds.put(com.garlero.riseliving.R.id.ivService, 5);
        sViewsWithIds.put(com.garlero.riseliving.R.id.vpImages, 6);
        sViewsWithIds.put(com.garlero.riseliving.R.id.viewIndicatorBg, 7);
        sViewsWithIds.put(com.garlero.riseliving.R.id.indicator, 8);
        sViewsWithIds.put(com.garlero.riseliving.R.id.viewBg, 9);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvServiceTitle, 10);
        sViewsWithIds.put(com.garlero.riseliving.R.id.layout, 11);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvDescription, 12);
        sViewsWithIds.put(com.garlero.riseliving.R.id.ivInfoIcon, 13);
        sViewsWithIds.put(com.garlero.riseliving.R.id.llHourlyRate, 14);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvRateView, 15);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvRate, 16);
        sViewsWithIds.put(com.garlero.riseliving.R.id.llAdditionalFlatPrice, 17);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvAdditionalFlatPriceLabel, 18);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvAdditionalFlatPrice, 19);
        sViewsWithIds.put(com.garlero.riseliving.R.id.llMinimum, 20);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvMinimunLabel, 21);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvMinimum, 22);
        sViewsWithIds.put(com.garlero.riseliving.R.id.llMaximumTime, 23);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvMaxTimeLabel, 24);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvMaxTime, 25);
        sViewsWithIds.put(com.garlero.riseliving.R.id.llTimezone, 26);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvServiceTimezoneLabel, 27);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvServiceTimezone, 28);
        sViewsWithIds.put(com.garlero.riseliving.R.id.llPriceView, 29);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvPriceView, 30);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvPrice, 31);
        sViewsWithIds.put(com.garlero.riseliving.R.id.llFlatFee, 32);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvFlatFeeLabel, 33);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvFlatFee, 34);
        sViewsWithIds.put(com.garlero.riseliving.R.id.llDuration, 35);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvDurationLabel, 36);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvDuration, 37);
        sViewsWithIds.put(com.garlero.riseliving.R.id.detailsSeparator, 38);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvSelectSlot, 39);
        sViewsWithIds.put(com.garlero.riseliving.R.id.pbLoading, 40);
        sViewsWithIds.put(com.garlero.riseliving.R.id.rvData, 41);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvNoAvailableDates, 42);
        sViewsWithIds.put(com.garlero.riseliving.R.id.pbContentLoading, 43);
        sViewsWithIds.put(com.garlero.riseliving.R.id.toolbar, 44);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvReservations, 45);
        sViewsWithIds.put(com.garlero.riseliving.R.id.llBookingView, 46);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clBookingAmount, 47);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvBookingAmount, 48);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvBookingTimeRange, 49);
        sViewsWithIds.put(com.garlero.riseliving.R.id.btnBookNow, 50);
    }

    public ActivityVendorServicesForBookingDetailsStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled Object[51]. The array size must equal
        // the count used for sIncludes, or slots go unfilled or out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivityVendorServicesForBookingDetailsStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Local field id 0 is vendorHourLayout,
        // which is the only id onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.Button) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.view.View) bindings[38]
            , (com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[26]
            , (com.garlero.riseliving.ui.common.scrollview.ObservableScrollView) bindings[3]
            , (android.widget.ProgressBar) bindings[43]
            , (android.widget.ProgressBar) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.appcompat.widget.Toolbar) bindings[44]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (com.garlero.riseliving.utils.views.ExpandCollapseTextView) bindings[12]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.garlero.riseliving.databinding.VendorsHoursLayoutBinding) bindings[2]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // The root and the include host were located by tag rather than id. Their tags are reset
        // to null once mapping is done.
        this.layoutHours.setTag(null);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // Registers the nested binding as local field 0, so its change notifications reach
        // onFieldChange and it takes part in this binding's lifecycle.
        setContainedBinding(this.vendorHourLayout);
        // Associates this binding with root so later lookups on the same view can find it.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones, and this call replaces
        // that value with 0x2 before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Holding the lock keeps this write from interleaving with onChangeVendorHourLayout, which
        // sets bits from change notifications.
        synchronized(this) {
                // Only flag 1 (0x2) is set. Flag 0 is set only by a notification from
                // vendorHourLayout, which is invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        vendorHourLayout.invalidateAll();
        // Schedules executeBindings instead of running it immediately, so several invalidations
        // can collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This check happens outside the lock, so a pending update inside the included layout also
        // counts as pending here.
        if (vendorHourLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; this returns true for every variableId, and variable is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that LiveData observed by the included layout follows the same
        // lifecycle as this binding.
        vendorHourLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id given to setContainedBinding. Any other id falls through and
        // returns false, so no rebind happens.
        switch (localFieldId) {
            case 0 :
                return onChangeVendorHourLayout((com.garlero.riseliving.databinding.VendorsHoursLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVendorHourLayout(com.garlero.riseliving.databinding.VendorsHoursLayoutBinding VendorHourLayout, int fieldId) {
        // 0 means every field of the included binding changed
        if (fieldId == 0) {
            // Example: after construction the flags are 0x2; a fieldId-0 notification ORs in 0x1,
            // giving 0x3, until executeBindings resets them.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        // A notification for one specific field of the nested binding sets no flag here, because
        // that binding handles it itself.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared before the nested work runs, so a change that arrives during the
        // nested pass sets new bits and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included layout's pending bindings. No views of this layout are updated here.
        executeBindingsOn(vendorHourLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vendorHourLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
