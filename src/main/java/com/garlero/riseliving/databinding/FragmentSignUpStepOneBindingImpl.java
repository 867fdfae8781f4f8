/*
 * Fills the step-one sign-up binding from an inflated view tree and drives its only bound
 * behavior, which is hiding tvCWSSignUpMessage. The public constructor collects the views into a
 * nineteen-slot array, and the private constructor casts each slot into a parent field. It then
 * tags the root and calls invalidateAll, which sets bit 0x1 and requests a rebind. executeBindings
 * later consumes that bit.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class FragmentSignUpStepOneBindingImpl extends FragmentSignUpStepOneBinding  {

    /**
     * Maps view ids to slot indexes. Slot 0 (the CoordinatorLayout root) and slot 1
     * (tvCWSSignUpMessage) are not listed here, and the listed views take slots 2 to 18, so the
     * array needs 19 entries.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.textView4, 5);
        sViewsWithIds.put(R.id.rlProperty, 6);
        sViewsWithIds.put(R.id.tilPropertyNameWrapper, 7);
        sViewsWithIds.put(R.id.etProperty, 8);
        sViewsWithIds.put(R.id.ivPropertyStatusIcon, 9);
        sViewsWithIds.put(R.id.tvPropertyError, 10);
        sViewsWithIds.put(R.id.vPropertyLine, 11);
        sViewsWithIds.put(R.id.clUnitBlock, 12);
        sViewsWithIds.put(R.id.tilUnitWrapper, 13);
        sViewsWithIds.put(R.id.etUnitNumber, 14);
        sViewsWithIds.put(R.id.ivUnitNumberStatusIcon, 15);
        sViewsWithIds.put(R.id.vUnitNumberLine, 16);
        sViewsWithIds.put(R.id.tvUnitNumberError, 17);
        sViewsWithIds.put(R.id.btnNext, 18);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;


    public FragmentSignUpStepOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private FragmentSignUpStepOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes here must line up with the parent constructor's parameter order; a wrong
        // index would put the wrong view in a field or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (android.widget.AutoCompleteTextView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[16]
            );
        // Puts a fixed string tag on the root view and clears the message view's tag, and then
        // setRootTag links root to this binding.
        this.mainLayout.setTag("BACKGROUND_IMAGE_VIEW");
        this.tvCWSSignUpMessage.setTag(null);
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
        // Copies and clears the flags under the lock, so an invalidateAll that runs at the same
        // time is either seen now or kept for the next pass. For example, after construction the
        // flags are 0x1, so the first pass hides the message. Later passes see 0 and leave its
        // visibility alone until invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                this.tvCWSSignUpMessage.setVisibility(android.view.View.GONE);
        }
    }
}
