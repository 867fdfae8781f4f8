/*
 * Binds one device row: a smart-home component inside the root layout gets its title, status text,
 * icons, colours and active and in-progress flags from the device held by the bound room item, and
 * its clicks go to the view model along with the bound position. Each setter stores a value, sets
 * its dirty bit and requests a rebind. executeBindings later takes a snapshot of the bits, clears
 * them and updates only what those bits touch. Only the room item drives the view; the view model
 * and position are read when a click arrives, so changing them never redraws the row.
 */
package com.garlero.riseliving.databinding;
import com.garlero.riseliving.R;
import com.garlero.riseliving.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemSollarixDeviceListBindingImpl extends ItemSollarixDeviceListBinding implements com.garlero.riseliving.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the layout has no included layouts and no views looked up
        // by id, so the two bound views are located by tag alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.garlero.riseliving.ui.resident.automation.sollarix.view.SmartHomeComponent mboundView1;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public ItemSollarixDeviceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of two slots: index 0 holds the root layout and index 1 holds
        // the smart-home component, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSollarixDeviceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garlero.riseliving.ui.resident.automation.sollarix.view.SmartHomeComponent) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.garlero.riseliving.generated.callback.OnClickListener(this, 1);
        // Sets only the 0x8 bit, replacing the all-ones initial value of mDirtyFlags, so the first
        // pass attaches the click listener and binds the component from the room item, which is
        // still null and therefore yields default values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x8 alone makes executeBindings take every branch: it
        // lies in both the 0x8 and 0x9 masks.
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Returns false for an id this layout does not declare; a value of the wrong type for a
        // known id fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.sollarixRoomItem == variableId) {
            setSollarixRoomItem((com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixRoom) variable);
        }
        else if (BR.sollarixViewModel == variableId) {
            setSollarixViewModel((com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeViewModel) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSollarixRoomItem(@Nullable com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixRoom SollarixRoomItem) {
        this.mSollarixRoomItem = SollarixRoomItem;
        synchronized(this) {
            // Bit 0x1 lies in mask 0x9, so a new room item always re-reads the device and rebinds
            // the component.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sollarixRoomItem);
        super.requestRebind();
    }

    public void setSollarixViewModel(@Nullable com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeViewModel SollarixViewModel) {
        this.mSollarixViewModel = SollarixViewModel;
        synchronized(this) {
            // Bit 0x2 is in no mask of executeBindings, so the rebind it requests changes no view;
            // the new view model takes effect at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sollarixViewModel);
        super.requestRebind();
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // As with the view model, 0x4 & 0x9 = 0, so no view is updated; the click handler
            // reads the position field directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor registered zero local fields, so no observed field can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a concurrent setter's bit is either taken in
        // this snapshot or left set for the next pass, never lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixRoom sollarixRoomItem = mSollarixRoomItem;
        com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixSmartDevice sollarixRoomItemSollarixSmartDevice = null;
        java.lang.String sollarixRoomItemSollarixSmartDeviceDeviceName = null;
        java.lang.String sollarixRoomItemSollarixSmartDeviceGetDeviceCurrentStatusContext = null;
        int sollarixRoomItemSollarixSmartDeviceGetSmartDeviceBaseIcon = 0;
        int sollarixRoomItemSollarixSmartDeviceGetSmartDeviceActiveStateIcon = 0;
        int sollarixRoomItemSollarixSmartDeviceActiveStatusIconColor = 0;
        int sollarixRoomItemSollarixSmartDeviceActiveStatusBgColor = 0;
        boolean sollarixRoomItemSollarixSmartDeviceActiveState = false;
        boolean sollarixRoomItemSollarixSmartDeviceDeviceStateChangeInProgress = false;

        // Runs for a new room item (0x1) or a full rebind (0x8). If the room item or its device is
        // null, every value keeps its default: null strings, 0 for icons and colours, false for
        // both flags. Those defaults are still passed to the component below.
        if ((dirtyFlags & 0x9L) != 0) {
                if (sollarixRoomItem != null) {
                    // read sollarixRoomItem.sollarixSmartDevice
                    sollarixRoomItemSollarixSmartDevice = sollarixRoomItem.getSollarixSmartDevice();
                }
                if (sollarixRoomItemSollarixSmartDevice != null) {
                    sollarixRoomItemSollarixSmartDeviceDeviceName = sollarixRoomItemSollarixSmartDevice.getDeviceName();
                    // The status text is resolved against the root view's context.
                    sollarixRoomItemSollarixSmartDeviceGetDeviceCurrentStatusContext = sollarixRoomItemSollarixSmartDevice.getDeviceCurrentStatus(getRoot().getContext());
                    sollarixRoomItemSollarixSmartDeviceGetSmartDeviceBaseIcon = sollarixRoomItemSollarixSmartDevice.getSmartDeviceBaseIcon();
                    sollarixRoomItemSollarixSmartDeviceGetSmartDeviceActiveStateIcon = sollarixRoomItemSollarixSmartDevice.getSmartDeviceActiveStateIcon();
                    sollarixRoomItemSollarixSmartDeviceActiveStatusIconColor = sollarixRoomItemSollarixSmartDevice.getActiveStatusIconColor();
                    sollarixRoomItemSollarixSmartDeviceActiveStatusBgColor = sollarixRoomItemSollarixSmartDevice.getActiveStatusBgColor();
                    sollarixRoomItemSollarixSmartDeviceActiveState = sollarixRoomItemSollarixSmartDevice.getActiveState();
                    sollarixRoomItemSollarixSmartDeviceDeviceStateChangeInProgress = sollarixRoomItemSollarixSmartDevice.getDeviceStateChangeInProgress();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
        }
        // Uses the same mask as the reads above, so the component always receives the values just
        // computed; the sixth argument is always a null Integer.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            com.garlero.riseliving.ui.resident.automation.sollarix.view.SmartHomeComponent.bindSmartHomeTitle(this.mboundView1, sollarixRoomItemSollarixSmartDeviceDeviceName, sollarixRoomItemSollarixSmartDeviceGetDeviceCurrentStatusContext, sollarixRoomItemSollarixSmartDeviceGetSmartDeviceBaseIcon, sollarixRoomItemSollarixSmartDeviceGetSmartDeviceActiveStateIcon, (java.lang.Integer) null, sollarixRoomItemSollarixSmartDeviceActiveStatusIconColor, sollarixRoomItemSollarixSmartDeviceActiveStatusBgColor, sollarixRoomItemSollarixSmartDeviceActiveState, sollarixRoomItemSollarixSmartDeviceDeviceStateChangeInProgress);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // sollarixViewModel
        com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeViewModel sollarixViewModel = mSollarixViewModel;
        // position
        java.lang.Integer position = mPosition;
        // A click with no view model is ignored. A null position is unboxed to 0 by safeUnbox, so
        // that click is reported for index 0.
        if (sollarixViewModel != null) {
            sollarixViewModel.onItemClick(androidx.databinding.ViewDataBinding.safeUnbox(position));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sollarixRoomItem
        flag 1 (0x2L): sollarixViewModel
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
