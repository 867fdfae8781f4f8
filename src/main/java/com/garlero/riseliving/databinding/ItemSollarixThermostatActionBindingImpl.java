/*
 * Binds a thermostat action row by putting the action name into the text view and the click
 * listener onto the root layout. Each value has its own dirty bit, so changing one leaves the
 * other untouched. Bit 0x4 marks a full rebind and is set at construction.
 */
package com.garlero.riseliving.databinding;
import com.garlero.riseliving.R;
import com.garlero.riseliving.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemSollarixThermostatActionBindingImpl extends ItemSollarixThermostatActionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The text view is looked up by id into slot 1 because it is exposed as a public field;
        // the root layout takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvActionName, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemSollarixThermostatActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSollarixThermostatActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the superclass's public text view field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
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
                // Replaces the all-ones initial flags with 0x4, which passes both masks, so the
                // first pass applies the name and the listener even while both are null.
                mDirtyFlags = 0x4L;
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
        // Returns false for an undeclared id; a wrong-typed value for a known id fails its cast.
        boolean variableSet = true;
        if (BR.actionName == variableId) {
            setActionName((java.lang.String) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionName(@Nullable java.lang.String ActionName) {
        this.mActionName = ActionName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.actionName);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps a concurrent setter's bit for this
        // pass or the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String actionName = mActionName;
        android.view.View.OnClickListener clickListener = mClickListener;

        // The masks are split per value. After setClickListener alone the flags are 0x2: 0x2 & 0x5
        // = 0 skips the text, while 0x2 & 0x6 = 2 reapplies the listener.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActionName, actionName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The listener goes on the root layout, so the whole row is the tap target. A null
            // listener is applied as well, which removes the previous one.
            this.mboundView0.setOnClickListener(clickListener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionName
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
