/*
 * Maps the vendor booking layout's sixteen id'd views into the base class fields, with a
 * LinearLayout root, and keeps one dirty bit for rebinding. The id table gives the views slots 1
 * to 16, and the public constructor has the library fill a 17-slot array. The private constructor
 * casts each slot in order, clears the root's tag, attaches itself to the root and marks itself
 * dirty. The bind pass only clears that bit.
 */
package com.garlero.riseliving.databinding;

import com.garlero.riseliving.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityNewBookingServiceVendorBindingImpl extends ActivityNewBookingServiceVendorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the base constructor's parameter order; for example, tvBookingAmount
        // is slot 10 and so the tenth view argument. Reordering here without changing the casts
        // below gives fields the wrong views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnBookNow, 1);
        sViewsWithIds.put(R.id.etNoteToStaff, 2);
        sViewsWithIds.put(R.id.gvTime, 3);
        sViewsWithIds.put(R.id.llBookingView, 4);
        sViewsWithIds.put(R.id.llMaximumTime, 5);
        sViewsWithIds.put(R.id.llMinimumTime, 6);
        sViewsWithIds.put(R.id.mcvCalendar, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.tvBookingAmount, 10);
        sViewsWithIds.put(R.id.tvBookingTimeRange, 11);
        sViewsWithIds.put(R.id.tvMaxTime, 12);
        sViewsWithIds.put(R.id.tvMaxTimeAllowed, 13);
        sViewsWithIds.put(R.id.tvMaxTimeAllowedLabel, 14);
        sViewsWithIds.put(R.id.tvMinimumAllowed, 15);
        sViewsWithIds.put(R.id.tvMinimumAllowedLabel, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityNewBookingServiceVendorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one slot for the root plus the 16 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityNewBookingServiceVendorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.GridView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Slot 0 is the root; it must be a LinearLayout or the cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is defined, so setting the flags to 1 marks the whole binding dirty.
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
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the lock; a later invalidateAll sets the bit again and
        // schedules a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
