/*
 * Supplies the concrete binding for the vendor service details layout. A static table gives each
 * view that has an id a slot number, and the public constructor passes that table to mapBindings
 * to get an Object array of views. The private constructor then casts each slot to the type of its
 * field. No variables or observable fields take part, so setVariable stores nothing, onFieldChange
 * reports no change, and executeBindings only clears the dirty flags that invalidateAll sets.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class ActivityVendorServiceDetailsBindingImpl extends ActivityVendorServiceDetailsBinding {

    /**
     * Maps each view id to its slot in the array mapBindings returns; slots run 1 to 34 and slot 0
     * is kept for the root view, which is why the public constructor asks for 35 slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.collapsingToolbar, 2);
        sViewsWithIds.put(R.id.ivService, 3);
        sViewsWithIds.put(R.id.vpImages, 4);
        sViewsWithIds.put(R.id.indicator, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.neestedscroll, 7);
        sViewsWithIds.put(R.id.llDetails, 8);
        sViewsWithIds.put(R.id.llStatus, 9);
        sViewsWithIds.put(R.id.tvStatus, 10);
        sViewsWithIds.put(R.id.llVendor, 11);
        sViewsWithIds.put(R.id.tvVendor, 12);
        sViewsWithIds.put(R.id.llService, 13);
        sViewsWithIds.put(R.id.tvService, 14);
        sViewsWithIds.put(R.id.llBookedBy, 15);
        sViewsWithIds.put(R.id.tvBookedBy, 16);
        // R.id.tvBooked_by and R.id.tvBookedBy are separate ids with slots 17 and 16; slot 17 is
        // the one that reaches tvBookedBy1.
        sViewsWithIds.put(R.id.tvBooked_by, 17);
        sViewsWithIds.put(R.id.llAdditionalFlatPrice, 18);
        sViewsWithIds.put(R.id.tvAdditionalFlatPrice, 19);
        sViewsWithIds.put(R.id.llTimeFrom, 20);
        sViewsWithIds.put(R.id.tvTimeFrom, 21);
        sViewsWithIds.put(R.id.llTimeTo, 22);
        sViewsWithIds.put(R.id.tvTimeTo, 23);
        sViewsWithIds.put(R.id.llCost, 24);
        sViewsWithIds.put(R.id.tvCost, 25);
        sViewsWithIds.put(R.id.llCostWithFees, 26);
        sViewsWithIds.put(R.id.tvCostWithFees, 27);
        sViewsWithIds.put(R.id.llConfirmDate, 28);
        sViewsWithIds.put(R.id.tvConfirmDate, 29);
        sViewsWithIds.put(R.id.llConfirmBy, 30);
        sViewsWithIds.put(R.id.tvConfirmBy, 31);
        sViewsWithIds.put(R.id.btnPay, 32);
        sViewsWithIds.put(R.id.btnCall, 33);
        sViewsWithIds.put(R.id.btnSendEmail, 34);
    }

    /**
     * Example: R.id.btnCall is put at 33, so mapBindings places that view at bindings[33] and the
     * private constructor passes it on as btnCall.
     */
    public ActivityVendorServiceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass's alphabetical parameter order, so the indices jump around.
     * A slot holding another view type throws ClassCastException, while two swapped slots of the
     * same type would silently bind the wrong views.
     */
    private ActivityVendorServiceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[33]
            , (android.widget.Button) bindings[32]
            , (android.widget.Button) bindings[34]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // Stores this binding as a tag on root, which DataBindingUtil.getBinding reads back.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Writes the flag inside the lock and only then calls requestRebind, which schedules
     * executeBindings rather than running it at once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set; no child bindings are consulted, so the flag alone
     * decides.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is stored, and the result is true for any variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every field, so no change ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags without touching any view, so the views keep whatever values callers set
     * through the fields.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
