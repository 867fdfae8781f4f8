/*
 * Binds the payment-report screen. A static table maps 41 child view ids to array slots 1 to 41,
 * and the public constructor has the library walk the root's tree into a 42-slot array. The
 * private constructor then casts each slot and passes it to the superclass in that class's
 * parameter order. The binding holds no variables or observed fields, so the dirty flag only
 * tracks whether a rebind was requested, and executeBindings just clears it.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.garlero.riseliving.R;

public class FragmentPaymentReportBindingImpl extends FragmentPaymentReportBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the views' order in the layout, and slot 0 is kept for the root.
        // That is why the array passed below has 42 entries, one more than the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.editProfileToolbar, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.tvPaymentReportLabel, 4);
        sViewsWithIds.put(R.id.groupCostBreakdown, 5);
        sViewsWithIds.put(R.id.tvCostBreakdownLabel, 6);
        sViewsWithIds.put(R.id.ivExpandCostBreakup, 7);
        sViewsWithIds.put(R.id.ivCollapseCostBreakUp, 8);
        sViewsWithIds.put(R.id.clBreakupDetails, 9);
        sViewsWithIds.put(R.id.tvLaborCostLabel, 10);
        sViewsWithIds.put(R.id.tvLaborCost, 11);
        sViewsWithIds.put(R.id.tvLaborTaxLabel, 12);
        sViewsWithIds.put(R.id.tvLaborTax, 13);
        sViewsWithIds.put(R.id.tvLaborMarkupLabel, 14);
        sViewsWithIds.put(R.id.tvLaborMarkup, 15);
        sViewsWithIds.put(R.id.tvMaterialsCostLabel, 16);
        sViewsWithIds.put(R.id.tvMaterialsCost, 17);
        sViewsWithIds.put(R.id.tvMaterialsTaxLabel, 18);
        sViewsWithIds.put(R.id.tvMaterialsTax, 19);
        sViewsWithIds.put(R.id.tvMaterialsMarkupLabel, 20);
        sViewsWithIds.put(R.id.tvMaterialsMarkup, 21);
        sViewsWithIds.put(R.id.tvSubtotalLabel, 22);
        sViewsWithIds.put(R.id.tvSubtotal, 23);
        sViewsWithIds.put(R.id.tvSalesTaxLabel, 24);
        sViewsWithIds.put(R.id.tvSalesTax, 25);
        sViewsWithIds.put(R.id.tvMarkupCostLabel, 26);
        sViewsWithIds.put(R.id.tvMarkupCost, 27);
        sViewsWithIds.put(R.id.tvTotalLabel, 28);
        sViewsWithIds.put(R.id.tvTotal, 29);
        sViewsWithIds.put(R.id.tvAmountDueLabel, 30);
        sViewsWithIds.put(R.id.llAmountDue, 31);
        sViewsWithIds.put(R.id.ivCurrencyDue, 32);
        sViewsWithIds.put(R.id.etAmountDue, 33);
        sViewsWithIds.put(R.id.tvAmountPaidLabel, 34);
        sViewsWithIds.put(R.id.llAmountPaid, 35);
        sViewsWithIds.put(R.id.ivCurrency, 36);
        sViewsWithIds.put(R.id.etAmountPaid, 37);
        sViewsWithIds.put(R.id.llPaymentReportNotes, 38);
        sViewsWithIds.put(R.id.etPaymentReportNotes, 39);
        sViewsWithIds.put(R.id.cardSavePaymentReport, 40);
        sViewsWithIds.put(R.id.btnSaveWorkOrderInfo, 41);
    }

    public FragmentPaymentReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array by matching each view's id against sViewsWithIds. Any slot
        // whose view is absent stays null, and that null would reach a NonNull field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, null, sViewsWithIds));
    }
    private FragmentPaymentReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here follows the superclass parameters, not slot numbers. For example, the
        // second argument is slot 41 (btnSaveWorkOrderInfo), and the fifth is slot 0, the root,
        // passed as clEditProfileFragment.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (Button) bindings[41]
            , (CardView) bindings[40]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (Toolbar) bindings[2]
            , (EditText) bindings[33]
            , (EditText) bindings[37]
            , (EditText) bindings[39]
            , (Group) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[8]
            , (TextView) bindings[36]
            , (TextView) bindings[32]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[35]
            , (LinearLayout) bindings[38]
            , (TextView) bindings[30]
            , (TextView) bindings[34]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[27]
            , (TextView) bindings[26]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[4]
            , (TextView) bindings[25]
            , (TextView) bindings[24]
            , (TextView) bindings[23]
            , (TextView) bindings[22]
            , (TextView) bindings[29]
            , (TextView) bindings[28]
            );
        // Only the root's tag is cleared here, because the root reached the constructor through
        // slot 0 rather than through the id table.
        this.clEditProfileFragment.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can be found again from
        // that view later.
        setRootTag(root);
        // Calling this last means every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending. Setting 1 here replaces the all-ones
                // starting value that the field initializer gave.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is done under the same lock as the writes in invalidateAll and
            // executeBindings, so it never sees a partly updated flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The class holds no variable fields, so nothing is stored and the result is true for any
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count passed to the
        // superclass is 0, so there is no change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views get values from expressions, so executing only resets the flag, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
