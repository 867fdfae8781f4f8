/*
 * Shows or hides the loader row according to the isLoader flag. setIsLoader, or setVariable with
 * id 37, sets bit 0x1 and asks for a rebind. executeBindings then turns the flag into VISIBLE or
 * GONE on the root ConstraintLayout. The constructor maps both views, keeps the root as
 * mboundView0 and schedules a first bind, so the row is GONE until the flag is set to true.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class ItemProgressLoaderBindingImpl extends ItemProgressLoaderBinding {

    /**
     * Only pbLoader is found by id, in slot 1; slot 0 is the root, so mapBindings needs 2 slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pbLoader, 1);
    }
    /**
     * The root layout, which receives the visibility; the ProgressBar inside it is never changed
     * by the binding.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemProgressLoaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemProgressLoaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, which together with the variable bit 0x1 makes up the 0x3 mask
                // tested in executeBindings.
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
        // The cast unboxes the value, so passing null for id 37 throws a NullPointerException.
        if (37 == variableId) {
            setIsLoader((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoader(boolean IsLoader) {
        // The field is stored before the dirty bit is set, so the rebind sees the new value.
        this.mIsLoader = IsLoader;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies the dirty bits and clears them under the lock, so a concurrent setIsLoader
        // schedules a fresh pass instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoader = mIsLoader;
        int isLoaderViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if((dirtyFlags & 0x3L) != 0) {
                    if(isLoader) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read isLoader ? VISIBLE : GONE
                isLoaderViewVISIBLEViewGONE = ((isLoader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With isLoader true the row is VISIBLE. With false it is GONE and takes no space in
            // its parent.
            this.mboundView0.setVisibility(isLoaderViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
