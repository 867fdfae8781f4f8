/*
 * Concrete binding for vendors_hours_layout. One pass over the inflated tree fills a 19-slot
 * array, and each entry goes to a parent field by position. The root's layout tag is then cleared,
 * this binding is stored on the root, and a rebind is requested. executeBindings only clears the
 * dirty flags, because nothing is bound to a variable or observable field.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public class VendorsHoursLayoutBindingImpl extends VendorsHoursLayoutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids are numbered 1 to 18 in layout order, mostly pairing each day's row container with
        // its text view. Slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clTitle, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivArrow, 3);
        sViewsWithIds.put(R.id.clContent, 4);
        sViewsWithIds.put(R.id.clWorkingTime, 5);
        sViewsWithIds.put(R.id.llSunday, 6);
        sViewsWithIds.put(R.id.tvSunday, 7);
        sViewsWithIds.put(R.id.llMonday, 8);
        sViewsWithIds.put(R.id.tvMonday, 9);
        sViewsWithIds.put(R.id.llTuesday, 10);
        sViewsWithIds.put(R.id.tvTuesday, 11);
        sViewsWithIds.put(R.id.llWednesday, 12);
        sViewsWithIds.put(R.id.tvWednesday, 13);
        sViewsWithIds.put(R.id.llThursday, 14);
        sViewsWithIds.put(R.id.tvThursday, 15);
        sViewsWithIds.put(R.id.llFriday, 16);
        sViewsWithIds.put(R.id.tvFriday, 17);
        sViewsWithIds.put(R.id.tvSaturday, 18);
    }

    public VendorsHoursLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 19 is the root slot plus the 18 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private VendorsHoursLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen to match the alphabetical parameters. tvSaturday, the thirteenth
        // argument, reads slot 18, and tvTitle, the sixteenth, reads slot 2.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[12]
            , (TextView) bindings[17]
            , (TextView) bindings[9]
            , (TextView) bindings[18]
            , (TextView) bindings[7]
            , (TextView) bindings[15]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags start with every bit set. One bit is enough to keep hasPendingBindings
                // true until the next executeBindings.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
