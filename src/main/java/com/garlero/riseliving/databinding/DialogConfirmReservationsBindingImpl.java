/*
 * Creates the confirm-reservations binding by collecting 28 id-mapped views plus the root into a
 * 29-slot array and casting each slot to its superclass field. The RelativeLayout in slot 0
 * becomes the layout field. Its tag is cleared, the binding is recorded on it and a first rebind
 * is requested. executeBindings only clears mDirtyFlags, which the other overrides set and test
 * under a lock.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public class DialogConfirmReservationsBindingImpl extends DialogConfirmReservationsBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 28, and slot 0 is kept for the root. Ids with underscores still
        // reach the camel-case field: for example, tvAmount_paid gets slot 1, which is passed as
        // tvAmountPaid.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAmount_paid, 1);
        sViewsWithIds.put(R.id.etAmount_paid, 2);
        sViewsWithIds.put(R.id.tvAmount_due, 3);
        sViewsWithIds.put(R.id.etAmount_due, 4);
        sViewsWithIds.put(R.id.notes, 5);
        sViewsWithIds.put(R.id.etNotes, 6);
        sViewsWithIds.put(R.id.reservations_details, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.cancel_confirm, 9);
        sViewsWithIds.put(R.id.save_confirm, 10);
        sViewsWithIds.put(R.id.tNoteToResident, 11);
        sViewsWithIds.put(R.id.etNoteToResident, 12);
        sViewsWithIds.put(R.id.fL, 13);
        sViewsWithIds.put(R.id.equalLine, 14);
        sViewsWithIds.put(R.id.tNoteFromStaff, 15);
        sViewsWithIds.put(R.id.etNoteFromStaff, 16);
        sViewsWithIds.put(R.id.tAmountPaid, 17);
        sViewsWithIds.put(R.id.tAmountLine, 18);
        sViewsWithIds.put(R.id.amountLine, 19);
        sViewsWithIds.put(R.id.tAmountDue, 20);
        sViewsWithIds.put(R.id.tPaymentMethod, 21);
        sViewsWithIds.put(R.id.etPaymentMethod, 22);
        sViewsWithIds.put(R.id.txtNoteToResident, 23);
        sViewsWithIds.put(R.id.pfL, 24);
        sViewsWithIds.put(R.id.peL, 25);
        sViewsWithIds.put(R.id.tvFee, 26);
        sViewsWithIds.put(R.id.feePaidLay, 27);
        sViewsWithIds.put(R.id.etFeePaid, 28);
    }

    public DialogConfirmReservationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the root slot plus the 28 ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private DialogConfirmReservationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: amountLine is the first field and its id was given slot 19, so bindings[19] is
        // passed first. The last argument, txtNoteToResident, comes from slot 23.
        super(bindingComponent, root, 0
            , (View) bindings[19]
            , (Button) bindings[9]
            , (LinearLayout) bindings[8]
            , (View) bindings[14]
            , (EditText) bindings[4]
            , (EditText) bindings[2]
            , (EditText) bindings[28]
            , (EditText) bindings[16]
            , (EditText) bindings[12]
            , (EditText) bindings[6]
            , (EditText) bindings[22]
            , (View) bindings[13]
            , (LinearLayout) bindings[27]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[5]
            , (View) bindings[25]
            , (View) bindings[24]
            , (TextView) bindings[7]
            , (Button) bindings[10]
            , (TextView) bindings[20]
            , (View) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[21]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[26]
            , (TextView) bindings[23]
            );
        // layout is bindings[0], the inflated root, so this clears the root's tag before
        // setRootTag attaches the binding to it.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single dirty value, and requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and the value is ignored, so the method always returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 was passed to the superclass, so no observable is registered
        // and this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The lock makes this 64-bit write atomic with respect to the synchronized readers. No
        // view is updated here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
