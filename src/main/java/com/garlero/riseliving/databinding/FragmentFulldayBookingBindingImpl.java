/*
 * Concrete binding for fragment_fullday_booking. mapBindings fills a 25-slot array, with the root
 * ConstraintLayout in slot 0 and the 24 id-mapped views in slots 1 to 24, and the private
 * constructor hands those views to the parent in field order. The layout binds no variables or
 * observable fields, so the only state is the mDirtyFlags word. invalidateAll sets it to 1 and
 * asks for a rebind, hasPendingBindings reports whether it is non-zero, and executeBindings clears
 * it, each under the binding's own lock.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.views.OuterVerticalRecyclerView;

public class FragmentFulldayBookingBindingImpl extends FragmentFulldayBookingBinding {

    /**
     * Slots 1 to 24 are given out in sequence here. Slot 0 is the root, which needs no entry.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.clToolBar, 1);
            sViewsWithIds.put(R.id.ivBack, 2);
            sViewsWithIds.put(R.id.tvTitle, 3);
            sViewsWithIds.put(R.id.nestedScrollView, 4);
            sViewsWithIds.put(R.id.clSwitchView, 5);
            sViewsWithIds.put(R.id.tvMonthYear, 6);
            sViewsWithIds.put(R.id.tvSwitchCalenderMode, 7);
            sViewsWithIds.put(R.id.mcvCalendar, 8);
            sViewsWithIds.put(R.id.pbLoader, 9);
            sViewsWithIds.put(R.id.rvSlot, 10);
            sViewsWithIds.put(R.id.tvError, 11);
            sViewsWithIds.put(R.id.clPriceView, 12);
            sViewsWithIds.put(R.id.viewSaprator, 13);
            sViewsWithIds.put(R.id.clDateAmount, 14);
            sViewsWithIds.put(R.id.tvDates, 15);
            sViewsWithIds.put(R.id.tvAmounts, 16);
            sViewsWithIds.put(R.id.clDateCheckin, 17);
            sViewsWithIds.put(R.id.tvCheckinLable, 18);
            sViewsWithIds.put(R.id.tvCheckinTime, 19);
            sViewsWithIds.put(R.id.clDateCheckout, 20);
            sViewsWithIds.put(R.id.tvCheckoutLable, 21);
            sViewsWithIds.put(R.id.tvCheckoutTime, 22);
            sViewsWithIds.put(R.id.tvBook, 23);
            sViewsWithIds.put(R.id.pbPriceCalculateLoader, 24);
        }

    public FragmentFulldayBookingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array length: one root slot plus 24 id slots. The null means the layout has no
        // included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    // Takes the already mapped views so they can be handed to the super constructor
    private FragmentFulldayBookingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the parent's field order, not slot order. clDateAmount comes from slot 14
        // because sViewsWithIds maps R.id.clDateAmount to 14, and tvBook comes from slot 23. A
        // wrong index would pass the wrong view or fail the cast.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (MaterialCalendarView) bindings[8]
            , (NestedScrollView) bindings[4]
            , (ProgressBar) bindings[9]
            , (ProgressBar) bindings[24]
            , (OuterVerticalRecyclerView) bindings[10]
            , (TextView) bindings[16]
            , (Button) bindings[23]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (View) bindings[13]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding, so DataBindingUtil.getBinding on the root returns it.
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. The field starts with every bit set, so the binding
                // counts as dirty even before this first call.
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means the flag was set and executeBindings has not yet cleared it.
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
            // With no variables nothing is pushed to the views, so clearing the flag is the whole
            // job and makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
