/*
 * Binds the add/edit labor layout by finding its views once and handing them to the superclass
 * constructor; it has no variables or observable fields to track. A static table gives each view a
 * slot, the public constructor gathers the views into an array, and the private one casts each
 * slot to its widget type. Rebinding is tracked by one dirty bit: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it, each under the
 * instance lock.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class FragmentAddEditLaborBindingImpl extends FragmentAddEditLaborBinding {

    /**
     * Slots run 1 to 23 with no gaps, leaving slot 0 for the root layout; adding a view means a
     * new entry here, a higher count passed to mapBindings and a new cast in the private
     * constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.progressBarAvatar, 2);
        sViewsWithIds.put(R.id.tvUserName, 3);
        sViewsWithIds.put(R.id.etLaborRate, 4);
        sViewsWithIds.put(R.id.ivLaborRate, 5);
        sViewsWithIds.put(R.id.etRatePerHour, 6);
        sViewsWithIds.put(R.id.clHour, 7);
        sViewsWithIds.put(R.id.actHour, 8);
        sViewsWithIds.put(R.id.ivHour, 9);
        sViewsWithIds.put(R.id.clMinute, 10);
        sViewsWithIds.put(R.id.actMinute, 11);
        sViewsWithIds.put(R.id.ivMinute, 12);
        sViewsWithIds.put(R.id.llBillable, 13);
        sViewsWithIds.put(R.id.switchBillable, 14);
        sViewsWithIds.put(R.id.etNotes, 15);
        sViewsWithIds.put(R.id.llBasicTax, 16);
        sViewsWithIds.put(R.id.switchBasicTax, 17);
        sViewsWithIds.put(R.id.llMarkupTaxRate, 18);
        sViewsWithIds.put(R.id.switchMarkupTaxRate, 19);
        sViewsWithIds.put(R.id.tvCost, 20);
        sViewsWithIds.put(R.id.tvMarkUpTax, 21);
        sViewsWithIds.put(R.id.tvBasicTask, 22);
        sViewsWithIds.put(R.id.tvTotalCost, 23);
    }

    public FragmentAddEditLaborBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 slots are the 23 table entries plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private FragmentAddEditLaborBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the superclass parameter order, not numeric order, so slot 8 (actHour)
        // comes first and slot 3 (tvUserName) last; a cast that doesn't match the view's class
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (android.widget.AutoCompleteTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.garlero.riseliving.utils.CircularImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.Switch) bindings[17]
            , (android.widget.Switch) bindings[14]
            , (android.widget.Switch) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit; this narrows it to the single bit
        // and schedules the first rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since the local field count passed to super is 0 and no
        // field is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the bit is all a rebind does here; hasPendingBindings then returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
