/*
 * Wires the activity_create_package layout into ActivityCreatePackageBinding. A static id-to-slot
 * table numbers 21 views, and mapBindings fills a 22-slot array from the inflated tree. The
 * private constructor casts slots 1 to 21, in order, into the superclass fields and keeps the root
 * FrameLayout from slot 0. Construction ends with invalidateAll, so a rebind is pending at once.
 * executeBindings later clears the lone dirty flag, and hasPendingBindings reports whether it is
 * still set.
 */
package com.garlero.riseliving.databinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityCreatePackageBindingImpl extends ActivityCreatePackageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers 1 to 21 here are the same indexes the constructor casts, in the same order.
     * Slot 0 is never listed because it belongs to the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnSubmit, 1);
        sViewsWithIds.put(R.id.clAddImage, 2);
        sViewsWithIds.put(R.id.clCarrier, 3);
        sViewsWithIds.put(R.id.clContainer, 4);
        sViewsWithIds.put(R.id.clPackageImage, 5);
        sViewsWithIds.put(R.id.clPickupLocation, 6);
        sViewsWithIds.put(R.id.clResident, 7);
        sViewsWithIds.put(R.id.clTopBar, 8);
        sViewsWithIds.put(R.id.clUnit, 9);
        sViewsWithIds.put(R.id.ivClose, 10);
        sViewsWithIds.put(R.id.rvCarrier, 11);
        sViewsWithIds.put(R.id.rvPhoto, 12);
        sViewsWithIds.put(R.id.rvPickupLocation, 13);
        sViewsWithIds.put(R.id.tvCarrier, 14);
        sViewsWithIds.put(R.id.tvPackageImage, 15);
        sViewsWithIds.put(R.id.tvPickupLocation, 16);
        sViewsWithIds.put(R.id.tvSelectResident, 17);
        sViewsWithIds.put(R.id.tvSelectUnit, 18);
        sViewsWithIds.put(R.id.viewResident, 19);
        sViewsWithIds.put(R.id.viewSeperator, 20);
        sViewsWithIds.put(R.id.viewUnit, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityCreatePackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is root slot 0 plus the 21 ids above, and this count must cover every slot number
        // used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityCreatePackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes its slot's view type: slots 19 to 21 are plain Views and 11 to 13 are
        // RecyclerViews. If a type changes in the layout, construction fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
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

    /**
     * Accepts any id and stores nothing, and returning true tells the caller the id was handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 was passed to super, so no observable fields are registered and
        // no change notice can arrive to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked block keeps a concurrent invalidateAll from
        // being lost between the two steps.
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
