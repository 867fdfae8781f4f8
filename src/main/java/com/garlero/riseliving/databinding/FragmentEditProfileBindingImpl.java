/*
 * Binds an EditProfileUIState to the edit-profile layout, giving each of the four inputs its text
 * and its enabled state from matching getters on the state. Views are found once in the
 * constructor through mapBindings. After that, two dirty bits drive updates: setUiState sets 0x1
 * and invalidateAll sets 0x2. executeBindings copies the state into the views whenever either bit
 * is set. The state object itself is not observed (onFieldChange returns false), so changes inside
 * it reach the screen only when setUiState is called again or the binding is invalidated.
 */
package com.garlero.riseliving.databinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 11 follow this order and are cast back in the same order in the private
        // constructor. Slot 0 is the ConstraintLayout root.
        sViewsWithIds.put(R.id.etEmail, 1);
        sViewsWithIds.put(R.id.etFirstName, 2);
        sViewsWithIds.put(R.id.etLastName, 3);
        sViewsWithIds.put(R.id.etPhoneNumber, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.ivChangePassword, 6);
        sViewsWithIds.put(R.id.ivClickPicture, 7);
        sViewsWithIds.put(R.id.ivEditProfilePicture, 8);
        sViewsWithIds.put(R.id.progressBarEditProfilePicture, 9);
        sViewsWithIds.put(R.id.tvChangePassword, 10);
        sViewsWithIds.put(R.id.tvSaveProfile, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2. Because executeBindings tests the mask 0x3,
                // this still pushes the current mUiState into the views, whether it is null or
                // not.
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
        // Accepts only BR.uiState and casts the value to EditProfileUIState, so a value of another
        // type under that id throws ClassCastException. Any other id returns false without storing
        // anything.
        boolean variableSet = true;
        if (BR.uiState == variableId) {
            setUiState((com.garlero.riseliving.ui.common.editProfile.EditProfileUIState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUiState(@Nullable com.garlero.riseliving.ui.common.editProfile.EditProfileUIState UiState) {
        // The field is written before the flag, so the rebind scheduled below reads the new state.
        this.mUiState = UiState;
        synchronized(this) {
            // ORs in bit 0x1, keeping a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified first. requestRebind then schedules executeBindings instead of
        // running it now, so several setter calls before the next frame collapse into one bind.
        notifyPropertyChanged(BR.uiState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A setUiState that arrives during this bind
        // marks a fresh pending change instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlero.riseliving.ui.common.editProfile.EditProfileUIState uiState = mUiState;
        java.lang.String uiStateEmail = null;
        java.lang.String uiStateFirstName = null;
        java.lang.String uiStateLastName = null;
        java.lang.String uiStatePhoneNumber = null;
        boolean uiStateEnableEmail = false;
        boolean uiStateEnableFirstName = false;
        boolean uiStateEnableLastName = false;
        boolean uiStateEnablePhoneNumber = false;

        // 0x3 covers both bits. Example: after setUiState alone the flags are 0x1, and 0x1 & 0x3 =
        // 1, so the state is read. After a bind with nothing pending the flags are 0, and no view
        // is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null state the locals keep their defaults, so the four texts are set to
                // null and all four inputs are disabled.
                if (uiState != null) {
                    // read uiState.email
                    uiStateEmail = uiState.getEmail();
                    // read uiState.firstName
                    uiStateFirstName = uiState.getFirstName();
                    // read uiState.lastName
                    uiStateLastName = uiState.getLastName();
                    // read uiState.phoneNumber
                    uiStatePhoneNumber = uiState.getPhoneNumber();
                    // read uiState.enableEmail
                    uiStateEnableEmail = uiState.getEnableEmail();
                    // read uiState.enableFirstName
                    uiStateEnableFirstName = uiState.getEnableFirstName();
                    // read uiState.enableLastName
                    uiStateEnableLastName = uiState.getEnableLastName();
                    // read uiState.enablePhoneNumber
                    uiStateEnablePhoneNumber = uiState.getEnablePhoneNumber();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, uiStateEmail);
            // TextViewBindingAdapter.setText skips the update when the text is unchanged. The
            // enabled flag is then applied straight from the state's matching getter, or false
            // when the state is null.
            this.etEmail.setEnabled(uiStateEnableEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstName, uiStateFirstName);
            this.etFirstName.setEnabled(uiStateEnableFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLastName, uiStateLastName);
            this.etLastName.setEnabled(uiStateEnableLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, uiStatePhoneNumber);
            this.etPhoneNumber.setEnabled(uiStateEnablePhoneNumber);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiState
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
