/*
 * Pushes the option string into the profile-option row's text view. setOption, or setVariable with
 * BR.option, stores the string, sets dirty bit 0x1 and asks for a rebind. executeBindings later
 * snapshots and clears the flags under the object's lock. If bit 0x1 or the full-rebind bit 0x2 is
 * set, it writes the string to tvUserProfileOptions. The constructor maps the views into a
 * four-slot array, hands slots 1 to 3 to the base class and starts the first full bind.
 */
package com.garlero.riseliving.databinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemUserProfileOptionsBindingImpl extends ItemUserProfileOptionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the array slot that the private constructor casts; slot 0 is the root
        // layout.
        sViewsWithIds.put(R.id.clUserProfileOptions, 1);
        sViewsWithIds.put(R.id.ivArrowForward, 2);
        sViewsWithIds.put(R.id.tvUserProfileOptions, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemUserProfileOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUserProfileOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once the views are mapped, and setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any earlier state is replaced by the full-rebind bit; either bit alone passes
                // the 0x3 check in executeBindings.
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
        // Any other id returns false, telling the caller that this layout has no such variable. A
        // non-String value passed for BR.option throws ClassCastException at the cast.
        if (BR.option == variableId) {
            setOption((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOption(@Nullable java.lang.String Option) {
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told before the rebind is requested; the text view itself changes
        // only when executeBindings runs.
        notifyPropertyChanged(BR.option);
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
            // Taking and zeroing the flags together lets a setOption made during the bind raise
            // new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String option = mOption;
        // Example: after setOption(null) the flags are 0x1, and 0x1 & 0x3 is nonzero, so the text
        // view is set to null, which clears it.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserProfileOptions, option);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): option
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
