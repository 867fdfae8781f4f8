/*
 * Concrete binding for the cab selection layout. The constructor collects the layout's views into
 * an array, passes them to the base class by slot, then marks everything dirty so the first pass
 * wires the close view. Dirty bits record what changed: 0x2 is a full invalidation and 0x1 a new
 * click listener. executeBindings reads and clears them under the lock, then attaches the listener
 * to tvClose if either bit was set; setVariable routes variable id 11 to setClickListener and
 * rejects every other id.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;

public class FragmentCabSelectionBindingImpl extends FragmentCabSelectionBinding {

    /**
     * Maps view ids to fixed slots in the bindings array; slots 0 and 1 hold the root FrameLayout
     * and tvClose, which are not listed here and have their tags cleared after mapping.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHeader, 2);
        sViewsWithIds.put(R.id.space, 3);
        sViewsWithIds.put(R.id.rvData, 4);
    }

    /**
     * Starts with every bit set, so bindings count as pending even before the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCabSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, tvClose, and the three id-mapped views in slots 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentCabSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , (Space) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.leaseOptions.setTag(null);
        this.tvClose.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone is enough because executeBindings tests the
                // mask 0x3.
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
        // 11 is the same id that setClickListener passes to notifyPropertyChanged.
        if (11 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // ORs so that a pending full invalidation (0x2) is kept when a listener arrives before
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        // Example: with flags at 0, setting a listener makes them 0x1; the next executeBindings
        // sees 0x1 & 0x3 != 0 and attaches it to tvClose, even when it is null, which removes any
        // earlier listener.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under one lock, so a change made during the pass sets
        // fresh bits for the following pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released; a listener set meanwhile is still applied by the rebind
        // that its setter requests.
        View.OnClickListener clickListener = mClickListener;

        if ((dirtyFlags & 0x3L) != 0) {
            this.tvClose.setOnClickListener(clickListener);
        }
    }
}
