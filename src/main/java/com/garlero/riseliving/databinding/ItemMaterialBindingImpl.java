/*
 * Shows one work-order material row from a single Material variable. The material's name goes into
 * tvMaterialName, and the whole item is passed to bindMaterialTotalCost for tvMaterialAmount.
 * setMaterialItem stores the item, sets bit 0x1 under the lock and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears both bits in one locked step and
 * rewrites both TextViews whenever either bit was set.
 */
package com.garlero.riseliving.databinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemMaterialBindingImpl extends ItemMaterialBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Both TextViews are found by id at slots 1 and 2, and the
        // root FrameLayout takes slot 0.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvMaterialAmount, 1);
        sViewsWithIds.put(R.id.tvMaterialName, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMaterialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, 0 to 2, are filled in one walk of the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMaterialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root's binding tag is cleared after it is found; no binding expression writes to it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and falls inside the 0x3 mask, so both views are
                // written on the first pass.
                mDirtyFlags = 0x2L;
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
        if (BR.materialItem == variableId) {
            setMaterialItem((com.garlero.riseliving.models.common.workorders.Material) variable);
        }
        else {
            // Returns false for any id except materialItem.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Overrides the abstract setter in ItemMaterialBinding. The value is stored before the flag is
     * set, so the pass the flag triggers reads the new item.
     */
    public void setMaterialItem(@Nullable com.garlero.riseliving.models.common.workorders.Material MaterialItem) {
        this.mMaterialItem = MaterialItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.materialItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlero.riseliving.models.common.workorders.Material materialItem = mMaterialItem;
        com.garlero.riseliving.models.common.workorders.category.Materials materialItemMaterial = null;
        java.lang.String materialItemMaterialName = null;

        // 0x3 combines materialItem (0x1) and invalidate-all (0x2), so any set bit rebuilds the
        // row.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves materialItemMaterial null, which also skips the name read
                // below.
                if (materialItem != null) {
                    // read materialItem.material
                    materialItemMaterial = materialItem.getMaterial();
                }


                // A null name, from either step, reaches setText as null and empties
                // tvMaterialName.
                if (materialItemMaterial != null) {
                    // read materialItem.material.name
                    materialItemMaterialName = materialItemMaterial.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.MaterialListAdapterBindingKt.bindMaterialTotalCost(this.tvMaterialAmount, materialItem);
            // The item, null included, has just been passed to bindMaterialTotalCost, so both
            // views change in the same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaterialName, materialItemMaterialName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): materialItem
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
