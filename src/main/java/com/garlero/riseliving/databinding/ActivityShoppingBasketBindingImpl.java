/*
 * Supplies the concrete shopping basket binding. Its constructor walks the inflated tree once,
 * collects views into an array at the slots listed in sViewsWithIds, and hands each slot to the
 * parent constructor as a typed field. No variable is stored and no field is observed, so the
 * rebind cycle has nothing to apply: invalidateAll marks the binding dirty and schedules a pass,
 * and executeBindings just clears the mark. mDirtyFlags, read and written under the instance lock,
 * is the only state these methods share.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class ActivityShoppingBasketBindingImpl extends ActivityShoppingBasketBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the 30
     * ids take slots 1 to 30.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.nestedScroll, 3);
        sViewsWithIds.put(R.id.rvData, 4);
        sViewsWithIds.put(R.id.llCostsInfo, 5);
        sViewsWithIds.put(R.id.llDeliveryTime, 6);
        sViewsWithIds.put(R.id.llSubtotal, 7);
        sViewsWithIds.put(R.id.tvPriceWithoutFees, 8);
        sViewsWithIds.put(R.id.llCostWithFees, 9);
        sViewsWithIds.put(R.id.tvFees, 10);
        sViewsWithIds.put(R.id.verificationFeeView, 11);
        sViewsWithIds.put(R.id.totalDivider, 12);
        sViewsWithIds.put(R.id.llTotal, 13);
        sViewsWithIds.put(R.id.tvTotalPrice, 14);
        sViewsWithIds.put(R.id.paymentLayout, 15);
        sViewsWithIds.put(R.id.llButtons, 16);
        sViewsWithIds.put(R.id.btnPayBankAccount, 17);
        sViewsWithIds.put(R.id.btnPayCarts, 18);
        sViewsWithIds.put(R.id.tvInfoAboutCardsAccounts, 19);
        sViewsWithIds.put(R.id.rvCards, 20);
        sViewsWithIds.put(R.id.rvBankAccounts, 21);
        sViewsWithIds.put(R.id.llAddPayment, 22);
        sViewsWithIds.put(R.id.noProductLayout, 23);
        sViewsWithIds.put(R.id.alertLayout, 24);
        sViewsWithIds.put(R.id.ivAlert, 25);
        sViewsWithIds.put(R.id.tvAlert, 26);
        sViewsWithIds.put(R.id.btnAlert, 27);
        sViewsWithIds.put(R.id.btnMakePayment, 28);
        sViewsWithIds.put(R.id.cbTermsConditions, 29);
        sViewsWithIds.put(R.id.tvTermsConditions, 30);
    }

    public ActivityShoppingBasketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[31] from root. The size must be the highest slot plus one,
        // or reading bindings[30] below would go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }
    /**
     * Each argument picks its view by slot, not by position. For example, alertLayout is first in
     * the parent's parameter list yet reads bindings[24], the slot given to R.id.alertLayout
     * above. Changing a slot number without changing the matching index here binds the wrong view
     * or fails the cast.
     */
    private ActivityShoppingBasketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[18]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[29]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (com.garlero.riseliving.utils.views.ExpandCollapseTextView) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding, which lets DataBindingUtil.getBinding on that view
        // return this instance later.
        setRootTag(root);
        // Java runs field initializers after super returns, so mDirtyFlags already holds all ones
        // here; invalidateAll narrows it to 1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 1 replaces any earlier bits; with a single flag, that one bit already
                // means everything is dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind was requested and executeBindings has not run since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, keeps nothing, and reports true for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind; with a local field count
        // of 0, none are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass: there are no expressions to evaluate, and the views
        // keep whatever values callers gave them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
