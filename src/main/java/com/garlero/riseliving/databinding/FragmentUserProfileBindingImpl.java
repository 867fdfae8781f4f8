/*
 * Binds the user profile layout: it finds 26 views with ids plus the root, and fills two text
 * views from a DataManager variable. setManager stores the manager, marks bit 0x1 in mDirtyFlags
 * and asks for a rebind. executeBindings then reads the bits, clears them and copies the user name
 * and unit number into tvResidentName and tvTenant. mDirtyFlags is shared by setters that may run
 * on any thread, so every read or write of it takes the lock on this binding. Bit 0x2 stands for
 * "rebind everything".
 */
package com.garlero.riseliving.databinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentUserProfileBindingImpl extends FragmentUserProfileBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings reserves no slots for nested
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, and slots 1 to
        // 26 are passed to the superclass constructor in that same order, so a slot number changed
        // here must also change in the super call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardCollapseProfilePicture, 1);
        sViewsWithIds.put(R.id.cardProfilePicture, 2);
        sViewsWithIds.put(R.id.clCollapseProfilePicture, 3);
        sViewsWithIds.put(R.id.clExpandProfilePicture, 4);
        sViewsWithIds.put(R.id.clRoot, 5);
        sViewsWithIds.put(R.id.clUserProfileRoot, 6);
        sViewsWithIds.put(R.id.guidelineExpandedCardView, 7);
        sViewsWithIds.put(R.id.ivBack, 8);
        sViewsWithIds.put(R.id.ivCollapseProfile, 9);
        sViewsWithIds.put(R.id.ivExpandedQRCode, 10);
        sViewsWithIds.put(R.id.ivExpandProfile, 11);
        sViewsWithIds.put(R.id.ivProfilePicture, 12);
        sViewsWithIds.put(R.id.ivQRCode, 13);
        sViewsWithIds.put(R.id.ivRetry, 14);
        sViewsWithIds.put(R.id.ivUserProfileBackgroundImage, 15);
        sViewsWithIds.put(R.id.llHolderRectangle, 16);
        sViewsWithIds.put(R.id.progressBarExpandedQR, 17);
        sViewsWithIds.put(R.id.progressBarProfilePicture, 18);
        sViewsWithIds.put(R.id.rvUserProfileOptions, 19);
        sViewsWithIds.put(R.id.tvEditProfile, 20);
        sViewsWithIds.put(R.id.tvGeneratePinCode, 21);
        sViewsWithIds.put(R.id.tvResetPinCode, 22);
        sViewsWithIds.put(R.id.tvResidentName, 23);
        sViewsWithIds.put(R.id.tvTenant, 24);
        sViewsWithIds.put(R.id.tvUniquePinCode, 25);
        sViewsWithIds.put(R.id.tvUniquePinCodeLabel, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array length: the root plus the 26 views with ids. Adding a view with an id
        // means raising this count, adding a map entry and adding a super argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange always reports no change.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view, so the tag does not stay on
        // the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the "everything" bit. executeBindings tests the mask 0x3, so this bit
                // alone is enough to refresh both texts even when no manager has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with all 64 bits set, so this returns true until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.manager is accepted, and any other id returns false. A value of another type
        // fails the cast with a ClassCastException.
        if (BR.manager == variableId) {
            setManager((com.garlero.riseliving.ui.util.data.DataManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setManager(@Nullable com.garlero.riseliving.ui.util.data.DataManager Manager) {
        // The field is stored before the rebind is requested, because executeBindings reads
        // mManager rather than taking it as an argument.
        this.mManager = Manager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.manager);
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
            // The flags are copied and cleared in one locked step. A setter that runs during the
            // binding pass sets its bit again, so its change is picked up on the next pass and not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlero.riseliving.ui.util.data.DataManager manager = mManager;
        java.lang.String managerUserName = null;
        java.lang.String managerUnitNumber = null;

        // 0x3 covers the manager bit 0x1 and the invalidate bit 0x2. For example, setManager after
        // the first pass leaves 0x1, and 0x1 & 0x3 = 1, so both getters are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the manager is null both strings stay null, and both text views are set to
                // null instead of keeping old text.
                if (manager != null) {
                    // read manager.userName
                    managerUserName = manager.getUserName();
                    // read manager.unitNumber
                    managerUnitNumber = manager.getUnitNumber();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResidentName, managerUserName);
            // tvTenant receives the unit number, not a name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTenant, managerUnitNumber);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): manager
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
