/*
 * Writes the discover item's title into tvTitle. Each setter stores its variable, sets a dirty bit
 * under the instance lock and requests a rebind. executeBindings later takes and clears the bits
 * and refreshes the title when the item bit or the invalidate bit is set. The reload listener is
 * stored and flagged, but nothing here reads it.
 */
package com.garlero.riseliving.databinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ListItemDiscoverLinkBindingImpl extends ListItemDiscoverLinkBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivArrow, 1);
        // Both views are found by id and placed in slots 1 and 2, with slot 0 for the root, which
        // is why mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.tvTitle, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemDiscoverLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemDiscoverLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the root's tag is cleared, setRootTag stores this binding on the root so that a
        // later bind call on the same view finds it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags with bit 0x4 alone, which the 0x5 mask in
                // executeBindings contains. During construction it also replaces the all-ones
                // initial value of mDirtyFlags.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the listener bit 0x2, even though that bit
            // alone causes no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so callers can tell this layout lacks the variable. A value
        // of the wrong type fails the cast with ClassCastException.
        if (BR.discoverItem == variableId) {
            setDiscoverItem((com.garlero.riseliving.models.resident.discover.DiscoverLinkResult) variable);
        }
        else if (BR.onAssetsReloadListener == variableId) {
            setOnAssetsReloadListener((com.garlero.riseliving.interfaces.OnAssetsReloadListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDiscoverItem(@Nullable com.garlero.riseliving.models.resident.discover.DiscoverLinkResult DiscoverItem) {
        // The item is stored before its bit is set and the rebind is requested, so the following
        // pass sees the new value.
        this.mDiscoverItem = DiscoverItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.discoverItem);
        super.requestRebind();
    }

    public void setOnAssetsReloadListener(@Nullable com.garlero.riseliving.interfaces.OnAssetsReloadListener OnAssetsReloadListener) {
        // Sets bit 0x2, which the 0x5 mask in executeBindings leaves out, so a listener change
        // alone does not touch the title.
        this.mOnAssetsReloadListener = OnAssetsReloadListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onAssetsReloadListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (local field count 0), so no field change is ever
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step; a setter that runs during the
            // pass sets its bit again and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlero.riseliving.models.resident.discover.DiscoverLinkResult discoverItem = mDiscoverItem;
        java.lang.String discoverItemDiscoverTitle = null;

        // Mask 0x5 is item 0x1 or invalidate 0x4. For example, flags 0x3 give 0x1, so the title is
        // read and written. Flags 0x2 give 0, so the pass does nothing.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves the title null, and that null is what setText receives.
                if (discoverItem != null) {
                    // read discoverItem.discoverTitle
                    discoverItemDiscoverTitle = discoverItem.getDiscoverTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, discoverItemDiscoverTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): discoverItem
        flag 1 (0x2L): onAssetsReloadListener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
