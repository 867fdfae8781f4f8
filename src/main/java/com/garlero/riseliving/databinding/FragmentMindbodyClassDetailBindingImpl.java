/*
 * Finds the views of the class-detail layout and hands them to its parent binding in slots 1 to
 * 27, with the root frame in slot 0. The one variable, a UI state, is stored by setUiState but
 * drives no view. Its dirty-flag bookkeeping therefore only tracks whether a pass is due, and
 * executeBindings just clears the flags. Any change to these views must be made through the
 * parent's view fields.
 */
package com.garlero.riseliving.databinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentMindbodyClassDetailBindingImpl extends FragmentMindbodyClassDetailBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot; slot 0, the root, needs no id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.btnBookClass, 2);
        sViewsWithIds.put(R.id.btnCancelEnrollment, 3);
        sViewsWithIds.put(R.id.btnPayForClass, 4);
        sViewsWithIds.put(R.id.btnRegisterToMindbody, 5);
        sViewsWithIds.put(R.id.clBottomBlock, 6);
        sViewsWithIds.put(R.id.dividerLine, 7);
        sViewsWithIds.put(R.id.dividerLineBottom, 8);
        sViewsWithIds.put(R.id.editProfileToolbar, 9);
        sViewsWithIds.put(R.id.ivBack, 10);
        sViewsWithIds.put(R.id.ivClassDetailImage, 11);
        sViewsWithIds.put(R.id.llPaymentRequired, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
        sViewsWithIds.put(R.id.progressBarMindbodyClassDetailImage, 14);
        sViewsWithIds.put(R.id.tvAvailableSpots, 15);
        sViewsWithIds.put(R.id.tvAvailableSpotsLabel, 16);
        sViewsWithIds.put(R.id.tvClassDescription, 17);
        sViewsWithIds.put(R.id.tvClassDetails, 18);
        sViewsWithIds.put(R.id.tvClassInstructor, 19);
        sViewsWithIds.put(R.id.tvClassInstructorLabel, 20);
        sViewsWithIds.put(R.id.tvClassLocation, 21);
        sViewsWithIds.put(R.id.tvClassLocationLabel, 22);
        sViewsWithIds.put(R.id.tvClassName, 23);
        sViewsWithIds.put(R.id.tvClassPaymentRequiredLabel, 24);
        sViewsWithIds.put(R.id.tvClassTimings, 25);
        sViewsWithIds.put(R.id.tvEnrollUsingMindbodyPortalLabel, 26);
        sViewsWithIds.put(R.id.tvNoSpotsAvailableLabel, 27);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMindbodyClassDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: the root in slot 0 plus the 27 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentMindbodyClassDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the parent's parameter order matches slot order 1 to 27, so adding a view means
        // inserting it in both places in step.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            );
        // The root is kept privately; it is not among the parent's public view fields.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Becomes false only after executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True only for BR.uiState; any other id is ignored and returns false.
        boolean variableSet = true;
        if (BR.uiState == variableId) {
            // A value of another type makes this cast throw ClassCastException.
            setUiState((com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.model.MindbodyClassDetailUIState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the state: it sets no dirty flag, sends no property change and requests no
     * rebind. Calling it therefore updates no view.
     */
    public void setUiState(@Nullable com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.model.MindbodyClassDetailUIState UiState) {
        this.mUiState = UiState;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only takes and clears the flags; no view here is written from any variable, so a pass
        // has no visible effect.
        long dirtyFlags = 0;
        synchronized(this) {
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
