/*
 * Builds the concrete binding for the add-new-workorder dialog. The public constructor collects
 * views from the inflated root by id. The private one passes them to the superclass in field
 * order, then tags the root and requests a first rebind. Dirty state lives in mDirtyFlags, which
 * is read and written only inside synchronized blocks, and executeBindings just resets it.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.views.MaxHeightScrollView;

public class DialogAddNewWorkorderBindingImpl extends DialogAddNewWorkorderBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 6, and slot 0 is kept for the root ConstraintLayout that becomes
        // clDialogContent.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.scroll, 2);
        sViewsWithIds.put(R.id.tvDescription, 3);
        sViewsWithIds.put(R.id.llButtons, 4);
        sViewsWithIds.put(R.id.btnBack, 5);
        sViewsWithIds.put(R.id.btnUndarstand, 6);
    }

    public DialogAddNewWorkorderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogAddNewWorkorderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: btnBack was given slot 5 above, so bindings[5] is cast to Button and passed
        // first, which matches the superclass field order.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (MaxHeightScrollView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Clears the plain tag that the inflated root carried. setRootTag then records this
        // binding on the root so it can be found from the view later.
        this.clDialogContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
