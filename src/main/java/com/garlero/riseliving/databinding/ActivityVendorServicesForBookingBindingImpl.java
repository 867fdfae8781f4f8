/*
 * Implements the binding by mapping a fixed 38-slot array of views onto the typed fields and by
 * tracking changes in the two included layouts. The static tables tell mapBindings which slot each
 * view goes in: slot 0 is the root, slots 1 and 2 host the includes whose bindings land in slots 3
 * and 4, and views with ids fill slots 5 to 37. The constructor clears tags, registers the nested
 * bindings and calls invalidateAll, so the first pending-binding pass always runs. Dirty flags are
 * shared state, read and written under a lock on this object, and each override forwards its work
 * to both nested bindings.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator;
import com.garlero.riseliving.ui.common.scrollview.ObservableScrollView;
import com.garlero.riseliving.utils.CircularImageView;
import com.garlero.riseliving.utils.views.ExpandCollapseTextView;
import com.garlero.riseliving.utils.views.InnerHorizontalRecyclerView;

/**
 * Declares no expressions of its own, so all binding work consists of keeping the two included
 * layouts in step with this one.
 */
public class ActivityVendorServicesForBookingBindingImpl extends ActivityVendorServicesForBookingBinding {

    /**
     * Describes which layout is included under which parent slot, so mapBindings can create nested
     * binding objects instead of plain views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 38 must match the count passed to mapBindings and the highest slot index used
        // in the private constructor plus one.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        // Slot 1 (layoutHours) contains the vendors_hours_layout include, whose binding is stored
        // in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"vendors_hours_layout"},
            new int[] {3},
            new int[] {R.layout.vendors_hours_layout});
        sIncludes.setIncludes(2, 
            new String[] {"vendor_details_bottom_part"},
            new int[] {4},
            new int[] {R.layout.vendor_details_bottom_part});
        // Maps view ids to slots; for example R.id.toolbar maps to 31, so bindings[31] is cast to
        // Toolbar and becomes the toolbar field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScroll, 5);
        sViewsWithIds.put(R.id.appBar, 6);
        sViewsWithIds.put(R.id.ivVendor, 7);
        sViewsWithIds.put(R.id.vpImages, 8);
        sViewsWithIds.put(R.id.viewIndicatorBg, 9);
        sViewsWithIds.put(R.id.indicator, 10);
        sViewsWithIds.put(R.id.viewBg, 11);
        sViewsWithIds.put(R.id.tvVendorTitle, 12);
        sViewsWithIds.put(R.id.ivVendorLogo, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.tvAbout, 15);
        sViewsWithIds.put(R.id.tvReadMore, 16);
        sViewsWithIds.put(R.id.tvShowDeal, 17);
        sViewsWithIds.put(R.id.clProducts, 18);
        sViewsWithIds.put(R.id.tvProduct, 19);
        sViewsWithIds.put(R.id.rvProducts, 20);
        sViewsWithIds.put(R.id.clServices, 21);
        sViewsWithIds.put(R.id.tvService, 22);
        sViewsWithIds.put(R.id.rvServices, 23);
        sViewsWithIds.put(R.id.divider3, 24);
        sViewsWithIds.put(R.id.tvWebsite, 25);
        sViewsWithIds.put(R.id.tvEmail, 26);
        sViewsWithIds.put(R.id.tvPhoneNumber, 27);
        sViewsWithIds.put(R.id.tvAddress, 28);
        sViewsWithIds.put(R.id.map, 29);
        sViewsWithIds.put(R.id.divider2, 30);
        sViewsWithIds.put(R.id.toolbar, 31);
        sViewsWithIds.put(R.id.ivReservations, 32);
        sViewsWithIds.put(R.id.clCart, 33);
        sViewsWithIds.put(R.id.tvCountProducts, 34);
        sViewsWithIds.put(R.id.ivCart, 35);
        sViewsWithIds.put(R.id.pbCountProducts, 36);
        sViewsWithIds.put(R.id.toolbarTitle, 37);
    }

    public ActivityVendorServicesForBookingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the filled slot array, which the
        // private constructor then casts field by field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityVendorServicesForBookingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 2 is the number of observed local fields, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[6]
            , (ConstraintLayout) bindings[33]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[21]
            , (ImageView) bindings[14]
            , (ImageView) bindings[30]
            , (View) bindings[24]
            , (ViewPageIndicator) bindings[10]
            , (ImageView) bindings[35]
            , (ImageView) bindings[32]
            , (ImageView) bindings[7]
            , (CircularImageView) bindings[13]
            , (ConstraintLayout) bindings[1]
            , (CoordinatorLayout) bindings[0]
            , (FrameLayout) bindings[29]
            , (ObservableScrollView) bindings[5]
            , (ProgressBar) bindings[36]
            , (RelativeLayout) bindings[2]
            , (InnerHorizontalRecyclerView) bindings[20]
            , (InnerHorizontalRecyclerView) bindings[23]
            , (Toolbar) bindings[31]
            , (TextView) bindings[37]
            , (ExpandCollapseTextView) bindings[15]
            , (TextView) bindings[28]
            , (TextView) bindings[34]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[19]
            , (TextView) bindings[16]
            , (TextView) bindings[22]
            , (TextView) bindings[17]
            , (AppCompatTextView) bindings[12]
            , (TextView) bindings[25]
            , (VendorDetailsBottomPartBinding) bindings[4]
            , (VendorsHoursLayoutBinding) bindings[3]
            , (View) bindings[11]
            , (View) bindings[9]
            , (ViewPager) bindings[8]
            );
        // These three views were found by tag rather than by id, so their tags are cleared once
        // mapping is done.
        this.layoutHours.setTag(null);
        this.mainLayout.setTag(null);
        this.relBottomHolder.setTag(null);
        // Registering the nested bindings ties them to this one, so their pending work runs as
        // part of this binding's pass.
        setContainedBinding(this.vendorDetailSocialView);
        setContainedBinding(this.vendorHourLayout);
        setRootTag(root);
        // Runs last so that every field and nested binding is set before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-bits-set starting value with just the all-invalidated flag.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the nested bindings too ensures a full refresh reaches the included views
        // and not only this object.
        vendorHourLayout.invalidateAll();
        vendorDetailSocialView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks own flags first under the lock, then each nested binding, returning at the
            // first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vendorHourLayout.hasPendingBindings()) {
            return true;
        }
        if (vendorDetailSocialView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so observation in the included layouts follows this
        // binding's lifecycle.
        vendorHourLayout.setLifecycleOwner(lifecycleOwner);
        vendorDetailSocialView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the hours include and 1 is the social include; any other id returns
        // false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVendorHourLayout(fieldId);
            case 1 :
                return onChangeVendorDetailSocialView(fieldId);
        }
        return false;
    }
    public final boolean onChangeVendorHourLayout(int fieldId) {
        // Only fieldId 0 sets a flag; for example a change with fieldId 0 on the hours include ORs
        // in 0x1 and returns true, while any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVendorDetailSocialView(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are reset before executing the nested bindings, so a change raised during that
        // work sets new flags instead of being cleared afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(vendorHourLayout);
        executeBindingsOn(vendorDetailSocialView);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vendorHourLayout
        flag 1 (0x2L): vendorDetailSocialView
        flag 2 (0x4L): all invalidated
    flag mapping end*/
}
