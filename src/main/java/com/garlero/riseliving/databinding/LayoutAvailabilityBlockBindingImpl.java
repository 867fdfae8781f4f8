/*
 * Concrete binding for the availability block. It finds each view in the inflated tree by id,
 * hands the views to the abstract parent's constructor and tracks whether a rebind is pending. The
 * layout binds no variables and observes no fields, so a rebind only clears the dirty flag.
 * Construction calls invalidateAll, which sets mDirtyFlags and schedules a rebind. executeBindings
 * later resets the flag, and hasPendingBindings reports it in between.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class LayoutAvailabilityBlockBindingImpl extends LayoutAvailabilityBlockBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for the
     * root, so the 19 ids take slots 1 to 19.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clTitle, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivArrow, 3);
        sViewsWithIds.put(R.id.clContent, 4);
        sViewsWithIds.put(R.id.clWorkingTime, 5);
        sViewsWithIds.put(R.id.clSunday, 6);
        sViewsWithIds.put(R.id.tvSunday, 7);
        sViewsWithIds.put(R.id.clMonday, 8);
        sViewsWithIds.put(R.id.tvMonday, 9);
        sViewsWithIds.put(R.id.clTuesday, 10);
        sViewsWithIds.put(R.id.tvTuesday, 11);
        sViewsWithIds.put(R.id.clWednesday, 12);
        sViewsWithIds.put(R.id.tvWednesday, 13);
        sViewsWithIds.put(R.id.clThursday, 14);
        sViewsWithIds.put(R.id.tvThursday, 15);
        sViewsWithIds.put(R.id.clFriday, 16);
        sViewsWithIds.put(R.id.tvFriday, 17);
        sViewsWithIds.put(R.id.clSaturday, 18);
        sViewsWithIds.put(R.id.tvSaturday, 19);
    }

    public LayoutAvailabilityBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 is the 19 mapped ids plus the root slot. The array must exist before super
        // runs, which is why this constructor delegates to a private one that receives it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    // Takes the mapped views so they can be handed to the super constructor
    private LayoutAvailabilityBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot order, so each cast picks
        // its slot from sViewsWithIds. For example, clFriday is slot 16 and is the second
        // argument, and rootLayoutAvailable is slot 0.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tag that inflation left on the root before setRootTag stores this binding on
        // the root view.
        this.rootLayoutAvailable.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so the first binding pass is scheduled without any
        // caller action.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the flag is set, so the scheduled pass finds the binding dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same monitor that invalidateAll and executeBindings write under, so it
        // sees their latest value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored and any id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no field change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag: there are no expressions to evaluate, so the views keep whatever
        // the layout gave them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
