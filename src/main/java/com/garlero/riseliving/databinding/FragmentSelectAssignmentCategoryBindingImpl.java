/*
 * Binds the assignment-category layout. The constructor maps the tree into seven slots: the root
 * in slot 0, the voice-search icon in slot 1, the included toolbar binding in slot 2 and the views
 * with ids after that. It then registers the toolbar as a child. mDirtyFlags uses 0x1 for a
 * toolbar change, 0x2 for a new click listener and 0x4 for full invalidation. setVariable and
 * setClickListener store the listener and schedule a pass, and executeBindings applies the
 * listener to the icon only when 0x2 or 0x4 is set, then runs the toolbar's pass.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public class FragmentSelectAssignmentCategoryBindingImpl extends FragmentSelectAssignmentCategoryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots, matching the count given to mapBindings; the include is found inside the
        // root at slot 0 and stored at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_next"},
            new int[] {2},
            new int[] {R.layout.toolbar_with_next});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarShadow, 3);
        sViewsWithIds.put(R.id.clSearch, 4);
        sViewsWithIds.put(R.id.etSearchQuery, 5);
        sViewsWithIds.put(R.id.rvData, 6);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    public FragmentSelectAssignmentCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSelectAssignmentCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar binding as field 0, so its changes reach
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.garlero.riseliving.databinding.ToolbarWithNextBinding) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Slots 0 and 1 have no id entry, so mapBindings found them by tag; the tags are cleared
        // once the views are held in fields.
        this.ivVoiceSearch.setTag(null);
        this.mainLayout.setTag(null);
        // Makes the toolbar a child, so rebinds it requests are routed through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation; the bit is part of the 0x6 mask tested in executeBindings, so
                // the listener is applied again after this call.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, since this binding's pass runs it.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the only variable here, and it matches the id passed to notifyPropertyChanged
        // in setClickListener.
        if (11 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown ids are not stored and report false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The listener is stored before the lock is taken, so a pass that sees bit 0x2 reads this
        // listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            // OR keeps any toolbar or full-invalidation bit that is already pending.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding, with the same id 11, that the listener property
        // changed.
        notifyPropertyChanged(11);
        // Schedules the pass that applies the listener; if setClickListener is called twice before
        // that pass runs, only the last value is applied.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar uses the same lifecycle as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.garlero.riseliving.databinding.ToolbarWithNextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.garlero.riseliving.databinding.ToolbarWithNextBinding Toolbar, int fieldId) {
        // Only a whole-object change (field id 0) from the toolbar sets bit 0x1; executeBindings
        // never tests that bit, so its effect is that hasPendingBindings reports true until the
        // next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a flag set while views are being
            // updated leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Mask 0x6 covers a new listener (0x2) and full invalidation (0x4). After the constructor
        // the flags are 0x4, and 0x4 & 0x6 = 4, so the listener, null until set, is applied. Flags
        // of 0x1 alone give 0 and leave the icon untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivVoiceSearch.setOnClickListener(clickListener);
        }
        // The toolbar's pending pass runs on every call, whatever bits were set.
        executeBindingsOn(toolbar);
    }
}
