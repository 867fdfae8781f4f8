/*
 * Connects the item_reachable layout to ItemReachableBinding. mapBindings finds the twelve child
 * views by id and places them in slots 1 to 12; slot 0 is the root CardView. The private
 * constructor then casts each slot to its field. The class has no variables, so the binding cycle
 * only clears the dirty bit that invalidateAll sets.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.CircularImageView;

public class ItemReachableBindingImpl extends ItemReachableBinding {

    /**
     * Each id is mapped to its slot in the bindings array, from rlMenuItem in slot 1 to
     * tvUnitNumber in slot 12.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlMenuItem, 1);
        sViewsWithIds.put(R.id.ivAvatar, 2);
        sViewsWithIds.put(R.id.progressBarAvatar, 3);
        sViewsWithIds.put(R.id.tvUserName, 4);
        sViewsWithIds.put(R.id.tvDate, 5);
        sViewsWithIds.put(R.id.tvAddedByView, 6);
        sViewsWithIds.put(R.id.tvAddedBy, 7);
        sViewsWithIds.put(R.id.tvPhoneView, 8);
        sViewsWithIds.put(R.id.tvPhone, 9);
        sViewsWithIds.put(R.id.tvEmailView, 10);
        sViewsWithIds.put(R.id.tvEmail, 11);
        sViewsWithIds.put(R.id.tvUnitNumber, 12);
    }

    public ItemReachableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 13 slots: the root plus the twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ItemReachableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order rather than slot order. For example,
        // slot 7 becomes tvAddedBy and slot 6 becomes tvAddedByView.
        super(bindingComponent, root, 0
            , (CircularImageView) bindings[2]
            , (ProgressBar) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            );
        ((CardView) bindings[0]).setTag(null);
        // Links this binding to the root view so that a later bind call can find it.
        setRootTag(root);
        // Schedules a pass, which only clears the bit, because no view takes a bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit 0x1, which keeps hasPendingBindings true until
                // executeBindings runs.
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
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the dirty bits under the lock, because there are no values to write.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
