/*
 * Resolves the activity_staff_host tree into the fourteen view fields of ActivityStaffHostBinding:
 * app bar, bottom navigation, header, content frame, header icons, avatar, progress bar, toolbar
 * and text labels. The public constructor asks mapBindings for a fifteen-slot array. The private
 * constructor casts slots 1 to 14 in the same order as the parent's parameters, keeps slot 0 as
 * the root FrameLayout, tags the root and requests the first rebind through invalidateAll. With no
 * variables to bind, rebinding consists only of clearing mDirtyFlags under the instance lock, and
 * hasPendingBindings reports whether that has happened yet.
 */
package com.garlero.riseliving.databinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityStaffHostBindingImpl extends ActivityStaffHostBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Here the slot order follows the field order, so slot n feeds the nth view parameter of
        // the parent constructor, for example ivProfile at slot 7.
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.bottomNavigationView, 2);
        sViewsWithIds.put(R.id.clHeaderMain, 3);
        // The resource id is frame_layout while the field is frameLayout; the id is what the
        // layout declares, and slot 4 connects the two.
        sViewsWithIds.put(R.id.frame_layout, 4);
        sViewsWithIds.put(R.id.ivAttachment, 5);
        sViewsWithIds.put(R.id.ivHeaderNotifications, 6);
        sViewsWithIds.put(R.id.ivProfile, 7);
        sViewsWithIds.put(R.id.ivSearch, 8);
        sViewsWithIds.put(R.id.ivSend, 9);
        sViewsWithIds.put(R.id.progressBarAvatar, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.tvDone, 12);
        sViewsWithIds.put(R.id.tvNotificationCount, 13);
        sViewsWithIds.put(R.id.tvToolbarTitle, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityStaffHostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: slot 0 for the root plus the fourteen ids registered above. Adding a view
        // to the binding means adding an id, raising this count and adding a matching cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityStaffHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type the layout declares at that id, or construction
        // fails with a ClassCastException; slot 7 is expected to be a CircularImageView, not a
        // plain ImageView.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.garlero.riseliving.utils.CircularImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 is the root FrameLayout, which is separate from the frameLayout field in slot 4;
        // its tag is cleared once the view has been matched.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x1 replaces any earlier value, including the all-ones initial value,
                // before requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that executeBindings uses to clear the flags, so the
            // answer reflects a completed reset.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together lets a later invalidateAll set a fresh bit
            // that the next pass will see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
