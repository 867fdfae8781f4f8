/*
 * Concrete binding for the package-search layout. It finds 24 views in one walk of the inflated
 * tree, passes them to LayoutPackageSearchBinding's constructor, and then manages a single dirty
 * flag. The layout has no variables or expressions, so invalidateAll schedules a pass that
 * executeBindings ends by clearing the flag. hasPendingBindings reports whether such a pass is
 * still due.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class LayoutPackageSearchBindingImpl extends LayoutPackageSearchBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot from 1 to 23; slot 0 is the root, so mapBindings below is asked
        // for 23 + 1 = 24 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clBackground, 1);
        sViewsWithIds.put(R.id.clTopBar, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.viewSeperator, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.clUnit, 7);
        sViewsWithIds.put(R.id.tvSelectUnit, 8);
        sViewsWithIds.put(R.id.viewUnit, 9);
        sViewsWithIds.put(R.id.clResident, 10);
        sViewsWithIds.put(R.id.tvSelectResident, 11);
        sViewsWithIds.put(R.id.viewResident, 12);
        sViewsWithIds.put(R.id.clPackageDates, 13);
        sViewsWithIds.put(R.id.clPackageDateView, 14);
        sViewsWithIds.put(R.id.tvSelectedDate, 15);
        sViewsWithIds.put(R.id.viewDate, 16);
        sViewsWithIds.put(R.id.mcvPackageDateCalendar, 17);
        sViewsWithIds.put(R.id.clPickupLocation, 18);
        sViewsWithIds.put(R.id.tvPickupLocation, 19);
        sViewsWithIds.put(R.id.rvPickupLocation, 20);
        sViewsWithIds.put(R.id.clCarrier, 21);
        sViewsWithIds.put(R.id.tvCarrier, 22);
        sViewsWithIds.put(R.id.rvCarrier, 23);
    }

    public LayoutPackageSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private LayoutPackageSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Casts pick views by slot but appear in superclass parameter order. For example,
        // clCarrier is slot 21 yet the second argument, and clTopLayout is slot 0, the root.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            );
        // The root is reached through its field because it was passed on as clTopLayout; this
        // clears the tag the inflated root carried.
        this.clTopLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, the one meaning rebind everything, so plain assignment is
                // enough.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so no value is kept and the result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so there is never a change
        // to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions, a pass has no view to update; it only clears the flag, so
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
