/*
 * Binds the preauthorized-visitor detail screen under a root FrameLayout. It covers 46 child views
 * found by id, plus one container that holds an included toolbar_with_status layout. The static
 * tables tell mapBindings which of 49 array slots each view fills, and the private constructor
 * passes slots 1 to 48 to the superclass while keeping slot 0 as the root. Toolbar changes
 * reported through onFieldChange set dirty bit 0x1, and bit 0x2 stands for a full invalidation.
 * Invalidation, pending checks, the lifecycle owner and binding execution are each passed on to
 * the included toolbar binding as well.
 */
package com.garlero.riseliving.databinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityVisitorsPreauthorizedDetailBindingImpl extends ActivityVisitorsPreauthorizedDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 49 matches the slot count given to mapBindings. setIncludes says that the view
        // in slot 6 holds one include of toolbar_with_status, and that the include's binding goes
        // into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(49);
        sIncludes.setIncludes(6, 
            new String[] {"toolbar_with_status"},
            new int[] {1},
            new int[] {com.garlero.riseliving.R.layout.toolbar_with_status});
        // Maps each view id to its slot. Slot 6 (the include's parent) and slot 1 (the include
        // itself) are not listed, because the includes table covers them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnEdit, 2);
        sViewsWithIds.put(R.id.btnGetApproval, 3);
        sViewsWithIds.put(R.id.btnSendNoty, 4);
        sViewsWithIds.put(R.id.clRecipientEmail, 5);
        sViewsWithIds.put(R.id.clUnitLockAccess, 7);
        sViewsWithIds.put(R.id.clUnitNumber, 8);
        sViewsWithIds.put(R.id.dividerLine, 9);
        sViewsWithIds.put(R.id.llAddedBy, 10);
        sViewsWithIds.put(R.id.llCategory, 11);
        sViewsWithIds.put(R.id.llEmail, 12);
        sViewsWithIds.put(R.id.llEmailSecond, 13);
        sViewsWithIds.put(R.id.llFloor, 14);
        sViewsWithIds.put(R.id.llPhone, 15);
        sViewsWithIds.put(R.id.llPhoneSecond, 16);
        sViewsWithIds.put(R.id.llSpecialInstruction, 17);
        sViewsWithIds.put(R.id.llSuite, 18);
        sViewsWithIds.put(R.id.llVisitorPermission, 19);
        sViewsWithIds.put(R.id.mainLayout, 20);
        sViewsWithIds.put(R.id.rootView, 21);
        sViewsWithIds.put(R.id.rvVisitorPassDetail, 22);
        sViewsWithIds.put(R.id.svMainScroll, 23);
        sViewsWithIds.put(R.id.tvAddedBy, 24);
        sViewsWithIds.put(R.id.tvAddedByLabel, 25);
        sViewsWithIds.put(R.id.tvCategory, 26);
        sViewsWithIds.put(R.id.tvCategoryLabel, 27);
        sViewsWithIds.put(R.id.tvEmail, 28);
        sViewsWithIds.put(R.id.tvEmailLabel, 29);
        sViewsWithIds.put(R.id.tvEmailSecond, 30);
        sViewsWithIds.put(R.id.tvEmailSecondLabel, 31);
        sViewsWithIds.put(R.id.tvFloor, 32);
        sViewsWithIds.put(R.id.tvFloorLabel, 33);
        sViewsWithIds.put(R.id.tvPermissionValue, 34);
        sViewsWithIds.put(R.id.tvPermissionValueLabel, 35);
        sViewsWithIds.put(R.id.tvPhone, 36);
        sViewsWithIds.put(R.id.tvPhoneLabel, 37);
        sViewsWithIds.put(R.id.tvPhoneSecond, 38);
        sViewsWithIds.put(R.id.tvPhoneSecondLabel, 39);
        sViewsWithIds.put(R.id.tvRecipientEmailTitle, 40);
        sViewsWithIds.put(R.id.tvSpecialInstruction, 41);
        sViewsWithIds.put(R.id.tvSpecialInstructionLabel, 42);
        sViewsWithIds.put(R.id.tvSuite, 43);
        sViewsWithIds.put(R.id.tvSuiteLabel, 44);
        sViewsWithIds.put(R.id.tvUnitLockAccess, 45);
        sViewsWithIds.put(R.id.tvUnitLockAccessView, 46);
        sViewsWithIds.put(R.id.tvUnitNumber, 47);
        sViewsWithIds.put(R.id.tvUnitNumberLabel, 48);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityVisitorsPreauthorizedDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 49 slots: 0 is the root, 1 is the included toolbar binding, and 2 to 48 are
        // the views named in the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ActivityVisitorsPreauthorizedDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which onFieldChange treats as the toolbar
        // binding at index 0. The casts that follow must match the types and order of the
        // superclass constructor. A cast to the wrong view type fails with ClassCastException when
        // the binding is built.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (com.garlero.riseliving.databinding.ToolbarWithStatusBinding) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root and the include's parent carried layout tags that mapBindings needed to find
        // them. They are cleared once the slots are filled.
        this.mboundView0.setTag(null);
        this.clToolBar.setTag(null);
        // Links the toolbar binding to this one as its container, so rebind requests raised inside
        // the toolbar go through this binding.
        setContainedBinding(this.toolbar);
        // Tags the root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation flag. It replaces any bits already set,
                // including the toolbar bit 0x1, rather than adding to them.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so its views are refreshed in the same pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, under the lock. The toolbar is checked
            // afterwards, outside the lock, so a pending toolbar rebind on its own still makes
            // this return true.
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
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that observers inside the included toolbar use the same lifecycle owner as
        // this screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is handled. Any other id returns false, and no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.garlero.riseliving.databinding.ToolbarWithStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.garlero.riseliving.databinding.ToolbarWithStatusBinding Toolbar, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1 and returns true, which asks for a
        // rebind. A change to a single field of the toolbar returns false here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting the flags in one locked step means that a change arriving
            // while bindings run sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after this binding's own, so the included views are
        // updated in the same pass.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
