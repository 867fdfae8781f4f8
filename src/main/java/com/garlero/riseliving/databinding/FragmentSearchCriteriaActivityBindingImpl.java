/*
 * Concrete binding for fragment_search_criteria_activity that locates every view once and hands
 * them to the abstract base in constructor order. The layout has no bound expressions, so
 * onFieldChange never reacts and executeBindings only resets the dirty flags that invalidateAll
 * set. setVariable reports every id as set while storing nothing.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.garlero.riseliving.R;

public class FragmentSearchCriteriaActivityBindingImpl extends FragmentSearchCriteriaActivityBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so
        // slots 1 to 23 here plus the root make the 24 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fakeStatusbar, 1);
        sViewsWithIds.put(R.id.clToolbar, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.btnCancel, 4);
        sViewsWithIds.put(R.id.tvDone, 5);
        sViewsWithIds.put(R.id.view5, 6);
        sViewsWithIds.put(R.id.nestedScrollView, 7);
        sViewsWithIds.put(R.id.llType, 8);
        sViewsWithIds.put(R.id.tvType, 9);
        sViewsWithIds.put(R.id.etTitle, 10);
        sViewsWithIds.put(R.id.llUnitNumber, 11);
        sViewsWithIds.put(R.id.etUnitNumber, 12);
        sViewsWithIds.put(R.id.ivUnitNumber, 13);
        sViewsWithIds.put(R.id.llStartDate, 14);
        sViewsWithIds.put(R.id.tvStartDateView, 15);
        sViewsWithIds.put(R.id.tvStartDate, 16);
        sViewsWithIds.put(R.id.llEndDate, 17);
        sViewsWithIds.put(R.id.tvEndDateView, 18);
        sViewsWithIds.put(R.id.tvEndDate, 19);
        sViewsWithIds.put(R.id.rlCreatedBy, 20);
        sViewsWithIds.put(R.id.tvCreatedBy, 21);
        sViewsWithIds.put(R.id.ivCreatedByFakeSpinnerIcon, 22);
        sViewsWithIds.put(R.id.btnClearAll, 23);
    }

    public FragmentSearchCriteriaActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private FragmentSearchCriteriaActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so the slot numbers jump
        // around. For example, btnCancel is slot 4 and btnClearAll is slot 23, matching
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (Button) bindings[23]
            , (ConstraintLayout) bindings[2]
            , (EditText) bindings[10]
            , (AutoCompleteTextView) bindings[12]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[22]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[11]
            , (NestedScrollView) bindings[7]
            , (ConstraintLayout) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[5]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (ImageView) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single bit used; no other bit is set anywhere in this class.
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
        boolean variableSet = true;
            // Returns true for any id, without storing the value or requesting a rebind.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to views, so clearing the flags is all that a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
