/*
 * Concrete binding for a package list row. Of its five variables only the package item drives a
 * view: its carrier string goes to txtCarrier through bindCarrierText. The data manager, resident
 * flag, receive flag and item position setters only store their values, with no dirty bit,
 * notification or rebind, and executeBindings never reads them. Bit 0x1 is invalidate-all and bit
 * 0x2 is the package item, and either causes the carrier to be bound again.
 */
package com.garlero.riseliving.databinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class PackageListItemBindingImpl extends PackageListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 follow the order in which the superclass constructor takes the views; slot
        // 0 is the FrameLayout root, so seven slots are mapped.
        sViewsWithIds.put(R.id.cbSelectNotPicked, 1);
        sViewsWithIds.put(R.id.clChild, 2);
        sViewsWithIds.put(R.id.clPackInfo, 3);
        sViewsWithIds.put(R.id.tvSelectAll, 4);
        sViewsWithIds.put(R.id.txtCarrier, 5);
        sViewsWithIds.put(R.id.txtLocation, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PackageListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PackageListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x1 is the invalidate-all bit; it lies inside the 0x3 mask, so the carrier
                // is bound on the next pass.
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
        // Unknown ids return false with nothing stored; a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.dataManagerObject == variableId) {
            setDataManagerObject((com.garlero.riseliving.ui.util.data.DataManager) variable);
        }
        else if (BR.isResident == variableId) {
            setIsResident((java.lang.Boolean) variable);
        }
        else if (BR.isRiseReceiveEnable == variableId) {
            setIsRiseReceiveEnable((java.lang.Boolean) variable);
        }
        else if (BR.itemPosition == variableId) {
            // The cast unboxes an Integer, so a null value throws NullPointerException here.
            setItemPosition((int) variable);
        }
        else if (BR.packageItem == variableId) {
            setPackageItem((com.garlero.riseliving.models.staff.packages.AdditionalPackageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataManagerObject(@Nullable com.garlero.riseliving.ui.util.data.DataManager DataManagerObject) {
        // Only stored; no bit is set, so changing it schedules no rebind.
        this.mDataManagerObject = DataManagerObject;
    }

    public void setIsResident(@Nullable java.lang.Boolean IsResident) {
        // Kept for callers through getIsResident; nothing in executeBindings reads it.
        this.mIsResident = IsResident;
    }

    public void setIsRiseReceiveEnable(@Nullable java.lang.Boolean IsRiseReceiveEnable) {
        this.mIsRiseReceiveEnable = IsRiseReceiveEnable;
    }

    public void setItemPosition(@Nullable int ItemPosition) {
        // Kept as a primitive int despite the @Nullable mark, and never read while binding.
        this.mItemPosition = ItemPosition;
    }

    public void setPackageItem(@Nullable com.garlero.riseliving.models.staff.packages.AdditionalPackageItem PackageItem) {
        this.mPackageItem = PackageItem;
        synchronized(this) {
            // Bit 0x2 marks the item as changed; together with 0x1 it forms the 0x3 mask checked
            // when binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.packageItem);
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
            // Snapshot and reset happen under the lock, so a setter that runs during this pass
            // keeps its bit for the next one.
            mDirtyFlags = 0;
        }
        com.garlero.riseliving.models.staff.packages.AdditionalPackageItem packageItem = mPackageItem;
        java.lang.String packageItemCarrier = null;

        // For example, the mask 0x2 from setPackageItem gives 0x2 & 0x3 = 0x2, so the carrier is
        // read; a null item passes null to bindCarrierText.
        if ((dirtyFlags & 0x3L) != 0) {

                if (packageItem != null) {
                    // read packageItem.carrier
                    packageItemCarrier = packageItem.getCarrier();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.garlero.riseliving.ui.staff.packagesList.view.PackageCarrierBindingAdapterKt.bindCarrierText(this.txtCarrier, packageItemCarrier);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): packageItem
    flag mapping end*/
    //end
}
