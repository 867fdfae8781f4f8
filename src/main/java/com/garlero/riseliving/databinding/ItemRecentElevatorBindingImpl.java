/*
 * Binds one recent elevator row. It maps the root ConstraintLayout and the two floor TextViews
 * from the inflated tree, keeps the RecentElevatorItem, and on each binding pass writes the
 * current and destination floor display names into the TextViews. Setting the item marks bit 0x1
 * dirty and requests a rebind. invalidateAll marks bit 0x2, which also installs the root click
 * listener. executeBindings takes and clears the dirty bits under a lock and then updates only the
 * views whose bits are set. A click on the root is passed to the item's own click listener along
 * with the item's adapter position.
 */
package com.garlero.riseliving.databinding;
import com.garlero.riseliving.R;
import com.garlero.riseliving.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemRecentElevatorBindingImpl extends ItemRecentElevatorBinding implements com.garlero.riseliving.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are slots in the bindings array: 1 for tvCurrentFloor and 2 for
        // tvDestinationFloor, with the root at slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCurrentFloor, 1);
        sViewsWithIds.put(R.id.tvDestinationFloor, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public ItemRecentElevatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, one slot for each mapped view including the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRecentElevatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag left on the inflated root; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.garlero.riseliving.generated.callback.OnClickListener(this, 1);
        // Marks the whole layout dirty, so the first pass sets both texts and the click listener
        // even if no item has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only the invalidate bit 0x2, which
                // executeBindings treats as covering every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the all-ones start value, means a binding pass is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listItemViewModel == variableId) {
            setListItemViewModel((com.garlero.riseliving.models.resident.schindler.RecentElevatorItem) variable);
        }
        else {
            // Any id other than listItemViewModel is refused with false, which tells the caller
            // that the variable is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setListItemViewModel(@Nullable com.garlero.riseliving.models.resident.schindler.RecentElevatorItem ListItemViewModel) {
        this.mListItemViewModel = ListItemViewModel;
        synchronized(this) {
            // Bit 0x1 stands for the item. Or-ing it in keeps any invalidate bit that is already
            // pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listItemViewModel);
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
            // Taking and zeroing the flags under the lock means a setter called during this pass
            // sets its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlero.riseliving.models.resident.schindler.RecentElevatorItem listItemViewModel = mListItemViewModel;
        java.lang.String listItemViewModelCurrentFloorDisplayName = null;
        java.lang.String listItemViewModelDestinationFloorDisplayName = null;

        // Mask 0x3 is the item bit 0x1 plus the invalidate bit 0x2. Flags 0x1 or 0x2 both lead to
        // reading the names. A null item or a null floor leaves that name null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (listItemViewModel != null) {
                    if (listItemViewModel.getCurrentFloor() != null) {
                        listItemViewModelCurrentFloorDisplayName = listItemViewModel.getCurrentFloor().getDisplayName();
                    }
                    if (listItemViewModel.getDestinationFloor() != null) {
                        listItemViewModelDestinationFloorDisplayName = listItemViewModel.getDestinationFloor().getDisplayName();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
        // Both texts are written together whenever the item changes or the whole layout is
        // invalidated.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentFloor, listItemViewModelCurrentFloorDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDestinationFloor, listItemViewModelDestinationFloorDisplayName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The item is read when the click happens, so the listener and position come from
        // whichever item is bound at that moment. Nothing runs if the item or its listener is
        // null. sourceId is not checked because this layout has a single callback.
        com.garlero.riseliving.models.resident.schindler.RecentElevatorItem listItemViewModel = mListItemViewModel;
        if (listItemViewModel != null && listItemViewModel.getOnListItemViewClickListener() != null) {
            listItemViewModel.getOnListItemViewClickListener().onClick(callbackArg_0, listItemViewModel.getAdapterPosition());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
