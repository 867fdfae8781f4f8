/*
 * Binds the views of the add-marketplace layout to the fields of FragmentAddMarketPlaceBinding and
 * attaches one click listener to four of them. The constructor maps the inflated hierarchy into a
 * 23-slot array and passes each slot, cast to its view type, to the superclass. Slot 0 is the
 * root, slots 1 to 4 are the views that get the listener, and slots 5 to 22 come from the id
 * table. Two bits in mDirtyFlags record pending work: setClickListener sets 0x1 and invalidateAll
 * sets 0x2. executeBindings clears both bits under the lock and reapplies the listener if either
 * bit was set.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class FragmentAddMarketPlaceBindingImpl extends FragmentAddMarketPlaceBinding  {

    /**
     * Maps each view id to the array slot that mapBindings fills for it. For example, R.id.etTitle
     * goes to slot 12, which the constructor casts to EditText and passes as etTitle.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clToolBar, 5);
        sViewsWithIds.put(R.id.ivAvatar, 6);
        sViewsWithIds.put(R.id.progressBarAvatar, 7);
        sViewsWithIds.put(R.id.tvUserName, 8);
        sViewsWithIds.put(R.id.clImage, 9);
        sViewsWithIds.put(R.id.rvPhoto, 10);
        sViewsWithIds.put(R.id.clTitle, 11);
        sViewsWithIds.put(R.id.etTitle, 12);
        sViewsWithIds.put(R.id.tvTitleTextCount, 13);
        sViewsWithIds.put(R.id.clDescription, 14);
        sViewsWithIds.put(R.id.etDescription, 15);
        sViewsWithIds.put(R.id.tvDescriptionTextCount, 16);
        sViewsWithIds.put(R.id.clPrice, 17);
        sViewsWithIds.put(R.id.tvPrice, 18);
        sViewsWithIds.put(R.id.etPrice, 19);
        sViewsWithIds.put(R.id.dividerPrice, 20);
        sViewsWithIds.put(R.id.clCategory, 21);
        sViewsWithIds.put(R.id.tvCategory, 22);
    }

    public FragmentAddMarketPlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count: the root and the four listener views (0 to 4) plus the 18
        // id-mapped views (5 to 22). The null means this layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private FragmentAddMarketPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, so there is never a field change to
        // handle. The casts must follow the superclass constructor's parameter order, or a view
        // lands in the wrong field or the cast fails.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[20]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[12]
            , (com.garlero.riseliving.utils.CircularImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags that were used to find these views once the views are mapped, so
        // the tags do not stay on the views.
        this.btnSubmit.setTag(null);
        this.clAddImage.setTag(null);
        this.ivBack.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvCategoryValue.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-invalidate bit so the first binding pass applies the listener, even while
        // it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 already stands for rebinding everything. It
                // falls inside executeBindings' 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed. The flags are read under the same
            // lock that executeBindings uses to clear them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id this class uses for clickListener, the same id passed to
        // notifyPropertyChanged. Any other id returns false, and a value of the wrong type fails
        // the cast with ClassCastException.
        if (11 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Only the flag update is locked. The listener takes effect at the next
            // executeBindings, not here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        // requestRebind schedules the binding pass; it does not run it now, so several setter
        // calls can collapse into one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares no observed fields, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and resets them in one locked step. A change that arrives
        // during this pass then marks the binding dirty again for the next pass, instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x3 covers both the listener bit and the invalidate bit. Right after construction the
        // flags are 0x2, and 0x2 & 0x3 is nonzero, so the still-null listener is assigned.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnSubmit.setOnClickListener(clickListener);
            this.clAddImage.setOnClickListener(clickListener);
            this.ivBack.setOnClickListener(clickListener);
            this.tvCategoryValue.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
