/*
 * Connects the auto-payment layout to the typed view fields of ActivityAutoPaymentBinding. A
 * static table assigns each view with an id a slot number. The public constructor has mapBindings
 * fill an array from the view tree by those slots. The private constructor casts each slot to its
 * field's type and passes them all to the superclass. The layout has no variables and no observed
 * fields, so the remaining methods track only whether a pass is pending: invalidateAll sets bit 0,
 * requestRebind schedules executeBindings, and executeBindings clears the flag.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class ActivityAutoPaymentBindingImpl extends ActivityAutoPaymentBinding  {

    /**
     * Maps each view's resource id to its slot in the bindings array. Slots run from 1 to 29 and
     * none repeats. Slot 0 has no entry because the private constructor reads it as the root
     * ConstraintLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.neested_scroll, 4);
        sViewsWithIds.put(R.id.tvInfo, 5);
        sViewsWithIds.put(R.id.tiAmount, 6);
        sViewsWithIds.put(R.id.etAmount, 7);
        sViewsWithIds.put(R.id.tvCountryView, 8);
        sViewsWithIds.put(R.id.spinerDay, 9);
        sViewsWithIds.put(R.id.llButtons, 10);
        sViewsWithIds.put(R.id.btnPayBankAccount, 11);
        sViewsWithIds.put(R.id.btnPayCarts, 12);
        sViewsWithIds.put(R.id.tvInfoAboutCardsAccounts, 13);
        sViewsWithIds.put(R.id.rvCards, 14);
        sViewsWithIds.put(R.id.rvBankAccounts, 15);
        sViewsWithIds.put(R.id.btnManageBankAccountsCards, 16);
        sViewsWithIds.put(R.id.llEnable, 17);
        sViewsWithIds.put(R.id.switchEnable, 18);
        sViewsWithIds.put(R.id.tvNote, 19);
        sViewsWithIds.put(R.id.tvAmountToPay, 20);
        sViewsWithIds.put(R.id.btnMakePayment, 21);
        sViewsWithIds.put(R.id.cbTermsConditions, 22);
        sViewsWithIds.put(R.id.tvTermsConditions, 23);
        sViewsWithIds.put(R.id.llAccountsRecyclerView, 24);
        sViewsWithIds.put(R.id.llAmountToPay, 25);
        sViewsWithIds.put(R.id.llCardsRecyclerView, 26);
        sViewsWithIds.put(R.id.llManageSavedBankAccountCard, 27);
        sViewsWithIds.put(R.id.llSpecifyAutoPayDate, 28);
        sViewsWithIds.put(R.id.tvInfoAboutBankDebit, 29);
    }

    public ActivityAutoPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 30 must be larger than the highest slot above (29), or mapBindings has nowhere
        // to put that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }
    /**
     * Each cast must match the slot given above, in the superclass constructor's argument order,
     * which is not slot order. For example, btnMakePayment is slot 21 but is the second view
     * argument. A wrong index between views of the same type still compiles and silently binds the
     * wrong view.
     */
    private ActivityAutoPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[22]
            , (android.view.View) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.garlero.riseliving.utils.materialspinner.MaterialSpinner) bindings[9]
            , (android.widget.Switch) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (com.garlero.riseliving.utils.views.ExpandCollapseTextView) bindings[23]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding in the root view's tag, so a later bind or getBinding on that root
        // finds this object rather than building another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this object's lock in these methods, so this
        // set and the clear in executeBindings cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still queued. After executeBindings zeroes the flags,
            // this returns false until the next invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and drops the value, because this binding has no
        // variable fields to store it in.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a pass only clears the flags, which makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
