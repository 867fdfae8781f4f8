/*
 * Binds a Labor item to the item_labor row. The amount view goes through bindLaborTotalCost and
 * the name view gets the label of the item's labor rate. setLaborItem and setVariable store the
 * item, raise a dirty bit and request a rebind. executeBindings then takes and clears every bit
 * under the object's lock and rewrites both views when a relevant bit is set. Construction maps
 * the layout's views once, passes the two text views to ItemLaborBinding and ends with
 * invalidateAll, so the first pass writes both views even before any item is set.
 */
package com.garlero.riseliving.databinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemLaborBindingImpl extends ItemLaborBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is taken by the FrameLayout
        // the constructor keeps as mboundView0, so the text views use slots 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvLaborAmount, 1);
        sViewsWithIds.put(R.id.tvLaborName, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemLaborBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout plus the two text views; nothing is included, so sIncludes
        // is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLaborBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which is why onFieldChange never has a
        // change to react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Assigning it rather than OR-ing it drops a
                // pending item bit, but 0x2 alone already passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means executeBindings has not yet consumed some change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the laborItem id is handled, and any other id returns false so the caller knows the
        // value was not applied. A value that is not a Labor throws ClassCastException at the
        // cast.
        if (BR.laborItem == variableId) {
            setLaborItem((com.garlero.riseliving.models.common.workorders.Labor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLaborItem(@Nullable com.garlero.riseliving.models.common.workorders.Labor LaborItem) {
        // The item is stored before the bit is raised and the rebind requested, so the pass that
        // follows reads the new value.
        this.mLaborItem = LaborItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.laborItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs afterwards
        // raises a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlero.riseliving.models.common.workorders.Labor laborItem = mLaborItem;
        com.garlero.riseliving.models.common.workorders.LaborRateId laborItemLaborRate = null;
        java.lang.String laborItemLaborRateLabor = null;

        // 0x3 covers the item bit and the invalidate-all bit. Example: right after construction
        // the flags are 0x2, and 0x2 & 0x3 is 2, so the views are written while mLaborItem is
        // still null.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null at any step ends the chain: a null item or a null labor rate leaves the
                // label null.
                if (laborItem != null) {
                    // read laborItem.laborRate
                    laborItemLaborRate = laborItem.getLaborRate();
                }


                if (laborItemLaborRate != null) {
                    // read laborItem.laborRate.labor
                    laborItemLaborRateLabor = laborItemLaborRate.getLabor();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.LaborListAdapterBindingKt.bindLaborTotalCost(this.tvLaborAmount, laborItem);
            // The amount view is handed the whole item, null included, while the name view
            // receives only the derived label or null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLaborName, laborItemLaborRateLabor);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): laborItem
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
