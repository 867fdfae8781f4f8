/*
 * Builds the specify-amount binding. The constructor scans the inflated tree once, places each
 * view at the slot sViewsWithIds assigns to its id, and passes those slots to the parent as typed
 * fields. With no stored variables and no observed fields, a rebind has no work to do:
 * invalidateAll sets the dirty flag and schedules a pass, executeBindings clears it, and
 * hasPendingBindings reports whether it is set. All three touch mDirtyFlags only under the
 * instance lock.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class ActivitySpecifyAmountBindingImpl extends ActivitySpecifyAmountBinding  {

    /**
     * Slot 0 belongs to the root, so the 23 view ids occupy slots 1 to 23.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.divider, 3);
        // The id is snake_case while the field is nestedScroll; the two are linked only by slot 4,
        // read as bindings[4] in the constructor.
        sViewsWithIds.put(R.id.nested_scroll, 4);
        sViewsWithIds.put(R.id.tvOutstandingAmount, 5);
        sViewsWithIds.put(R.id.tiAmount, 6);
        sViewsWithIds.put(R.id.etAmount, 7);
        sViewsWithIds.put(R.id.llPayButtons, 8);
        sViewsWithIds.put(R.id.btnPayViaBankAccount, 9);
        sViewsWithIds.put(R.id.btnPayViaCard, 10);
        sViewsWithIds.put(R.id.clPaymentDetails, 11);
        sViewsWithIds.put(R.id.tvInfoAboutBankAccounts, 12);
        sViewsWithIds.put(R.id.tvInfoAboutCreditCards, 13);
        sViewsWithIds.put(R.id.rvCreditCards, 14);
        sViewsWithIds.put(R.id.rvBankAccounts, 15);
        sViewsWithIds.put(R.id.btnManageBankAccounts, 16);
        sViewsWithIds.put(R.id.btnManageCards, 17);
        sViewsWithIds.put(R.id.tvNote, 18);
        sViewsWithIds.put(R.id.tvAmountToPay, 19);
        sViewsWithIds.put(R.id.cbTermsConditions, 20);
        sViewsWithIds.put(R.id.tvTermsConditions, 21);
        sViewsWithIds.put(R.id.btnMakePayment, 22);
        // As with nested_scroll, frame_layout reaches the frameLayout field only through slot 23.
        sViewsWithIds.put(R.id.frame_layout, 23);
    }

    public ActivitySpecifyAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the highest slot, 23, plus one; a smaller size would put bindings[23] out of
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's parameter order, while each index follows sViewsWithIds. For
     * example, btnMakePayment is second in the list but reads bindings[22], the slot of
     * R.id.btnMakePayment.
     */
    private ActivitySpecifyAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (com.garlero.riseliving.utils.views.ExpandCollapseTextView) bindings[21]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding as the root's tag so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // mDirtyFlags holds all ones by now from its initializer; this call sets it to 1 and
        // requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change can schedule a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to evaluate, the pass only resets the flag; view contents stay as callers
        // set them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
