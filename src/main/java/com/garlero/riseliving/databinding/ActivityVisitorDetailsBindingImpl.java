/*
 * Binds the visitor details screen to typed view references. The static table sViewsWithIds gives
 * each view id a slot, and mapBindings fills a 44-slot array from the inflated root. The private
 * constructor then passes those slots to the parent in a fixed argument order. There are no layout
 * variables or observed fields, so the dirty-flag cycle only tracks whether a rebind is pending:
 * invalidateAll sets bit 0x1 and requests a rebind, hasPendingBindings reports a nonzero flag, and
 * executeBindings clears it without touching any view.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class ActivityVisitorDetailsBindingImpl extends ActivityVisitorDetailsBinding {

    /**
     * Maps each layout view id to its index in the bindings array. Indices run from 1 to 43
     * because slot 0 holds the root view, so the array built by mapBindings has length 44. Adding
     * a view here needs a new index, a larger count in the public constructor and a matching cast
     * in the private one.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clToolBar, 1);
        sViewsWithIds.put(R.id.ivAvatar, 2);
        sViewsWithIds.put(R.id.tvUserName, 3);
        sViewsWithIds.put(R.id.tvDate, 4);
        sViewsWithIds.put(R.id.ivEdit, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.view5, 7);
        sViewsWithIds.put(R.id.svMainScroll, 8);
        sViewsWithIds.put(R.id.llPhone, 9);
        sViewsWithIds.put(R.id.tvPhoneLabel, 10);
        sViewsWithIds.put(R.id.tvPhone, 11);
        sViewsWithIds.put(R.id.llPhoneSecond, 12);
        sViewsWithIds.put(R.id.tvPhoneSecondLabel, 13);
        sViewsWithIds.put(R.id.tvPhoneSecond, 14);
        sViewsWithIds.put(R.id.llEmail, 15);
        sViewsWithIds.put(R.id.tvEmailLabel, 16);
        sViewsWithIds.put(R.id.tvEmail, 17);
        sViewsWithIds.put(R.id.llHost, 18);
        sViewsWithIds.put(R.id.tvHostView, 19);
        sViewsWithIds.put(R.id.tvHost, 20);
        sViewsWithIds.put(R.id.llEmailSecond, 21);
        sViewsWithIds.put(R.id.tvEmailSecondLabel, 22);
        sViewsWithIds.put(R.id.tvEmailSecond, 23);
        sViewsWithIds.put(R.id.tvCategoryView, 24);
        sViewsWithIds.put(R.id.tvCategory, 25);
        sViewsWithIds.put(R.id.clUnitLockAccess, 26);
        sViewsWithIds.put(R.id.tvUnitLockAccessView, 27);
        sViewsWithIds.put(R.id.tvUnitLockAccess, 28);
        sViewsWithIds.put(R.id.llFloor, 29);
        sViewsWithIds.put(R.id.tvFloorLabel, 30);
        sViewsWithIds.put(R.id.tvFloor, 31);
        sViewsWithIds.put(R.id.llSuite, 32);
        sViewsWithIds.put(R.id.tvSuiteLabel, 33);
        sViewsWithIds.put(R.id.tvSuite, 34);
        sViewsWithIds.put(R.id.llNotesStaff, 35);
        sViewsWithIds.put(R.id.tvSpecialInstructionLabel, 36);
        sViewsWithIds.put(R.id.tvSpecialInstruction, 37);
        sViewsWithIds.put(R.id.clRecipientEmail, 38);
        sViewsWithIds.put(R.id.tvRecipientEmailTitle, 39);
        sViewsWithIds.put(R.id.dividerLine, 40);
        sViewsWithIds.put(R.id.rvVisitorPassDetail, 41);
        sViewsWithIds.put(R.id.btnSendMessage, 42);
        sViewsWithIds.put(R.id.btnSendEmail, 43);
    }

    public ActivityVisitorDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before any field is set: it walks the root's hierarchy and returns the
        // filled array that the private constructor unpacks. The count 44 must exceed the highest
        // index in sViewsWithIds (43), or that view would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, null, sViewsWithIds));
    }
    private ActivityVisitorDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed. The casts are positional and follow the parent
        // constructor's parameter order, not the index order: bindings[43] (btnSendEmail) comes
        // first, and bindings[0], the root ConstraintLayout, comes eighteenth. A type mismatch
        // throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[43]
            , (android.widget.Button) bindings[42]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[40]
            , (com.garlero.riseliving.utils.CircularImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[39]
            , (com.garlero.riseliving.utils.views.ExpandCollapseTextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the root's plain tag once mapping is done, then setRootTag attaches this binding
        // to the root so it can be looked up from the view. invalidateAll runs last so the first
        // pass is requested only after every field is assigned.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags locks this instance, so executeBindings clearing the
        // flag cannot interleave with this write. 0x1 is the only bit used and stands for the
        // whole binding.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is the only state consulted, because this binding has no included bindings
            // whose pending work would also count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is reported as set and the value is
        // discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification can mark this binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the pending flag, since no expressions exist to write to the views. After
        // this, hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, because field initializers run right after super(...) returns. The
     * constructor's invalidateAll then replaces this value with 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
