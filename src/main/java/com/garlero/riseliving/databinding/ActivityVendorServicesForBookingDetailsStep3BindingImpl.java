/*
 * Concrete binding for the booking details step 3 layout: it finds the layout's views once and
 * does no data work on them afterwards. A static table gives each view id a slot number. The
 * public constructor has ViewDataBinding.mapBindings walk the root into a 42-slot array, and the
 * private constructor casts each slot into the parent's field list. No variable or observed field
 * is handled here, so the only state is mDirtyFlags: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero, all under a
 * lock on this object.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class ActivityVendorServicesForBookingDetailsStep3BindingImpl extends ActivityVendorServicesForBookingDetailsStep3Binding {

    /**
     * Maps each R.id value to its slot in the bindings array. Slots 1 to 41 come from this table
     * and slot 0 holds the root view, which is where the count of 42 passed to mapBindings comes
     * from. A new view needs an entry here, a higher count, and its cast at the matching position
     * in the private constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Built once when the class loads and shared by every instance.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScroll, 1);
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.ivService, 3);
        sViewsWithIds.put(R.id.vpImages, 4);
        sViewsWithIds.put(R.id.indicator, 5);
        sViewsWithIds.put(R.id.viewBg, 6);
        sViewsWithIds.put(R.id.tvServiceTitle, 7);
        sViewsWithIds.put(R.id.clPaymentLayout, 8);
        sViewsWithIds.put(R.id.llButtons, 9);
        sViewsWithIds.put(R.id.btnPayBankAccount, 10);
        sViewsWithIds.put(R.id.btnPayCarts, 11);
        sViewsWithIds.put(R.id.tvInfoAboutCardsAccounts, 12);
        sViewsWithIds.put(R.id.rvCards, 13);
        sViewsWithIds.put(R.id.rvBankAccounts, 14);
        sViewsWithIds.put(R.id.clAddPayment, 15);
        sViewsWithIds.put(R.id.ivAddPaymentIcon, 16);
        sViewsWithIds.put(R.id.ivArrow, 17);
        sViewsWithIds.put(R.id.clCostsInfo, 18);
        sViewsWithIds.put(R.id.clSubTotal, 19);
        sViewsWithIds.put(R.id.tvPriceWithoutFees, 20);
        sViewsWithIds.put(R.id.clFeeBlock, 21);
        sViewsWithIds.put(R.id.tvFees, 22);
        sViewsWithIds.put(R.id.clVerificationFeeView, 23);
        sViewsWithIds.put(R.id.tvVerificationFee, 24);
        sViewsWithIds.put(R.id.ivSeparator, 25);
        sViewsWithIds.put(R.id.clTotal, 26);
        sViewsWithIds.put(R.id.tvAmount, 27);
        sViewsWithIds.put(R.id.tvInfo, 28);
        sViewsWithIds.put(R.id.alertLayout, 29);
        sViewsWithIds.put(R.id.ivAlert, 30);
        sViewsWithIds.put(R.id.tvAlert, 31);
        sViewsWithIds.put(R.id.tvAlertDescription, 32);
        sViewsWithIds.put(R.id.btnAlert, 33);
        sViewsWithIds.put(R.id.pbContentLoading, 34);
        sViewsWithIds.put(R.id.appBarTool, 35);
        sViewsWithIds.put(R.id.toolbar, 36);
        sViewsWithIds.put(R.id.clBookingView, 37);
        sViewsWithIds.put(R.id.clTermConditions, 38);
        sViewsWithIds.put(R.id.cbTermsConditions, 39);
        sViewsWithIds.put(R.id.tvTermsConditions, 40);
        sViewsWithIds.put(R.id.btnPayNow, 41);
    }

    /**
     * The null argument means there are no included sub-layouts to map. The filled array goes
     * straight to the private constructor.
     */
    public ActivityVendorServicesForBookingDetailsStep3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, null, sViewsWithIds));
    }
    /**
     * Each slot index must agree with the id table. For example, R.id.alertLayout maps to 29, so
     * bindings[29] is cast to ConstraintLayout as the first view argument. The 0 local field count
     * means no observable fields are tracked, which is why onFieldChange can return false.
     */
    private ActivityVendorServicesForBookingDetailsStep3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[35]
            , (android.widget.Button) bindings[33]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[41]
            , (android.widget.CheckBox) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.ProgressBar) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[36]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.garlero.riseliving.utils.views.ExpandCollapseTextView) bindings[40]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The line above clears the root's layout tag, which mapBindings has already read.
        // setRootTag then stores this binding on the root, so a later bind on the same view can
        // find it.
        setRootTag(root);
        // The all-ones initializer of mDirtyFlags has already run, because field initializers run
        // right after super returns. This call replaces that value with 0x1 and schedules the
        // first executeBindings.
        invalidateAll();
    }

    /**
     * Nothing is pushed to the views, since this binding handles no expressions. Clearing the flag
     * is all that marks the pending rebind as done.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock, so the monitor is not held while the rebind is scheduled. The
        // rebind itself runs later, not inside this call.
        requestRebind();
    }

    /**
     * True from invalidateAll until the next executeBindings clears the flag.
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
     * Returns true for every variableId and stores nothing, since this binding declares no
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returning false tells the base class that no rebind is needed. With zero local fields, no
     * observable is registered that would call this.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
