/*
 * Binds one property-contact list row. It holds a contact and an asset-reload listener, and
 * records in a bit mask which of them changed. Setters and invalidateAll only set bits and
 * schedule a rebind. executeBindings then takes and clears the mask under the object's lock and
 * uses it to decide which views to touch. It copies the contact's name and subtitle into the two
 * text views, shows or hides the call, SMS, email and profile views, and hands the image string
 * and listener to bindPropertyContactImage.
 */
package com.garlero.riseliving.databinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ListItemPropertyContactBindingImpl extends ListItemPropertyContactBinding  {

    /**
     * Null because the row includes no nested layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array; slot 0 is the root, so these
        // eight ids fill slots 1 to 8 and mapBindings is asked for 9 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clPropertyContactBlock, 1);
        sViewsWithIds.put(R.id.ivProfile, 2);
        sViewsWithIds.put(R.id.clTitleBlock, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvSubTitle, 5);
        sViewsWithIds.put(R.id.ciCallView, 6);
        sViewsWithIds.put(R.id.ciSmsView, 7);
        sViewsWithIds.put(R.id.ciEmailView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemPropertyContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the root and the eight mapped views into an array before delegating, so the
        // private constructor can cast each slot by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemPropertyContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed local fields, so onFieldChange has nothing to track; the casts
        // follow slot order 1 to 8 and throw ClassCastException if a view type in the layout no
        // longer matches.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping has used it, after which setRootTag attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the invalidate-all bit, which both masks in executeBindings include,
                // so the next pass treats every variable as changed; the rebind is only scheduled
                // here, not run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a value by its BR id; an id this layout does not declare stores nothing and
        // returns false, and a value of the wrong type throws ClassCastException.
        if (BR.propertyContact == variableId) {
            setPropertyContact((com.garlero.riseliving.ui.resident.contacts.model.PropertyContact) variable);
        }
        else if (BR.onAssetsReloadListener == variableId) {
            setOnAssetsReloadListener((com.garlero.riseliving.interfaces.OnAssetsReloadListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPropertyContact(@Nullable com.garlero.riseliving.ui.resident.contacts.model.PropertyContact PropertyContact) {
        this.mPropertyContact = PropertyContact;
        synchronized(this) {
            // Bit 0x1 marks the contact as changed; the lock keeps this from interleaving with
            // executeBindings, which reads and clears the same mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.propertyContact);
        super.requestRebind();
    }
    public void setOnAssetsReloadListener(@Nullable com.garlero.riseliving.interfaces.OnAssetsReloadListener OnAssetsReloadListener) {
        this.mOnAssetsReloadListener = OnAssetsReloadListener;
        synchronized(this) {
            // Bit 0x2 marks the listener as changed; with only this bit set the text and
            // visibility block is skipped, but the image binding can still run.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onAssetsReloadListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a setter that runs during the rest
        // of this pass sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlero.riseliving.ui.resident.contacts.model.PropertyContact propertyContact = mPropertyContact;
        com.garlero.riseliving.interfaces.OnAssetsReloadListener onAssetsReloadListener = mOnAssetsReloadListener;
        java.lang.String propertyContactName = null;
        java.lang.String propertyContactSubTitle = null;
        java.lang.String propertyContactProfileImage = null;
        int propertyContactContactDisplayableViewVISIBLEViewGONE = 0;
        int propertyContactSmsDisplayableViewVISIBLEViewGONE = 0;
        int propertyContactEmailDisplayableViewVISIBLEViewGONE = 0;
        int propertyContactProfileImageEmptyViewGONEViewVISIBLE = 0;

        // Any of the three bits causes the contact to be read; a null contact leaves every string
        // null and the call, SMS and email views GONE.
        if ((dirtyFlags & 0x7L) != 0) {
                if (propertyContact != null) {
                    // read propertyContact.name
                    propertyContactName = propertyContact.getName();
                    // read propertyContact.subTitle
                    propertyContactSubTitle = propertyContact.getSubTitle();
                    // read propertyContact.profileImage
                    propertyContactProfileImage = propertyContact.getProfileImage();
                }
                // read propertyContact.isContactDisplayable() ? View.VISIBLE : View.GONE
                propertyContactContactDisplayableViewVISIBLEViewGONE = ((propertyContact != null && propertyContact.isContactDisplayable()) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                propertyContactSmsDisplayableViewVISIBLEViewGONE = ((propertyContact != null && propertyContact.isSmsDisplayable()) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                propertyContactEmailDisplayableViewVISIBLEViewGONE = ((propertyContact != null && propertyContact.isEmailDisplayable()) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read propertyContact.profileImage.isEmpty() ? View.GONE : View.VISIBLE
                propertyContactProfileImageEmptyViewGONEViewVISIBLE = ((propertyContactProfileImage == null || propertyContactProfileImage.isEmpty()) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs for a contact change or invalidate-all: after invalidateAll the mask is 0x4, and
        // 0x4 & 0x5 = 0x4, so all updates apply, while a mask of only 0x2 gives 0x2 & 0x5 = 0 and
        // skips them.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, propertyContactName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, propertyContactSubTitle);
            this.ciCallView.setVisibility(propertyContactContactDisplayableViewVISIBLEViewGONE);
            this.ciSmsView.setVisibility(propertyContactSmsDisplayableViewVISIBLEViewGONE);
            this.ciEmailView.setVisibility(propertyContactEmailDisplayableViewVISIBLEViewGONE);
            // The profile view becomes GONE when the image string is null or empty, and VISIBLE
            // otherwise.
            this.ivProfile.setVisibility(propertyContactProfileImageEmptyViewGONEViewVISIBLE);
        }
        // Image loading needs both a listener and a non-null image string; an empty string still
        // reaches bindPropertyContactImage, even though the view was just set to GONE.
        if ((dirtyFlags & 0x7L) != 0 && onAssetsReloadListener != null && propertyContactProfileImage != null) {
            com.garlero.riseliving.ui.resident.contacts.view.PropertyContactBindingAdapterKt.bindPropertyContactImage(this.ivProfile, propertyContactProfileImage, onAssetsReloadListener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): propertyContact
        flag 1 (0x2L): onAssetsReloadListener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
