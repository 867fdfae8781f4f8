/*
 * Binds one signature question row from two variables. The Boolean isSignatureAdded chooses
 * tvAddSignature's text, either the edit signature string or the add signature string, and shows
 * or hides tvSignatureSuccessfully. The Question is handed to
 * SignatureBindingAdapterKt.bindSignatureView for tvSignatureQuestion. The setters mark bit 0x1
 * (question) or 0x2 (flag) and request a rebind; invalidateAll marks 0x4. executeBindings takes
 * and clears the bits under a lock and redoes each group only when its own bit or 0x4 is set.
 */
package com.garlero.riseliving.databinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemReservationQuestionSignatureTypeBindingImpl extends ItemReservationQuestionSignatureTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are slots in the bindings array, in the same order in which the constructor
        // passes the views to the superclass; slot 0 is the root.
        sViewsWithIds.put(R.id.tvAddSignature, 1);
        sViewsWithIds.put(R.id.tvSignatureQuestion, 2);
        sViewsWithIds.put(R.id.tvSignatureSuccessfully, 3);
        sViewsWithIds.put(R.id.tvViewSignature, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemReservationQuestionSignatureTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemReservationQuestionSignatureTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the inflated root's tag; setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts from the invalidate bit alone, so the first pass sets the text, the
                // visibility and the question view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the all-ones start value, means a pass is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.customQuestion == variableId) {
            setCustomQuestion((com.garlero.riseliving.models.common.forms.Question) variable);
        }
        else if (BR.isSignatureAdded == variableId) {
            setIsSignatureAdded((java.lang.Boolean) variable);
        }
        else {
            // Other ids are refused with false, which tells the caller that the variable is not
            // part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCustomQuestion(@Nullable com.garlero.riseliving.models.common.forms.Question CustomQuestion) {
        this.mCustomQuestion = CustomQuestion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customQuestion);
        super.requestRebind();
    }

    public void setIsSignatureAdded(@Nullable java.lang.Boolean IsSignatureAdded) {
        this.mIsSignatureAdded = IsSignatureAdded;
        synchronized(this) {
            // Bit 0x2 stands for the flag. Or-ing keeps the other pending bits.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSignatureAdded);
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
            // Clearing under the lock lets a setter that runs during this pass schedule the next
            // one instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlero.riseliving.models.common.forms.Question customQuestion = mCustomQuestion;
        java.lang.Boolean isSignatureAdded = mIsSignatureAdded;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSignatureAdded = false;
        java.lang.String isSignatureAddedTvAddSignatureAndroidStringReservationEditSignatureTvAddSignatureAndroidStringReservationAddSignature = null;
        int isSignatureAddedViewVISIBLEViewGONE = 0;

        // 0x6 is the flag bit plus invalidate. The text and the visibility are derived together
        // from one unboxed value, and safeUnbox turns a null flag into false. So null or false
        // gives the add string and GONE, while true gives the edit string and VISIBLE. Both
        // strings are looked up through tvAddSignature's resources.
        if ((dirtyFlags & 0x6L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isSignatureAdded)
                androidxDatabindingViewDataBindingSafeUnboxIsSignatureAdded = androidx.databinding.ViewDataBinding.safeUnbox(isSignatureAdded);


                // read isSignatureAdded ? @android:string/reservation_edit_signature : @android:string/reservation_add_signature
                isSignatureAddedTvAddSignatureAndroidStringReservationEditSignatureTvAddSignatureAndroidStringReservationAddSignature = ((androidxDatabindingViewDataBindingSafeUnboxIsSignatureAdded) ? (tvAddSignature.getResources().getString(R.string.reservation_edit_signature)) : (tvAddSignature.getResources().getString(R.string.reservation_add_signature)));
                // read isSignatureAdded ? View.VISIBLE : View.GONE
                isSignatureAddedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsSignatureAdded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddSignature, isSignatureAddedTvAddSignatureAndroidStringReservationEditSignatureTvAddSignatureAndroidStringReservationAddSignature);
            // GONE rather than INVISIBLE, so the hidden message takes up no space in the layout.
            this.tvSignatureSuccessfully.setVisibility(isSignatureAddedViewVISIBLEViewGONE);
        }
        // 0x5 is the question bit plus invalidate, so changing only the flag does not call
        // bindSignatureView again. customQuestion may be null here.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.garlero.riseliving.ui.resident.forms.questionsBinders.SignatureBindingAdapterKt.bindSignatureView(this.tvSignatureQuestion, customQuestion);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customQuestion
        flag 1 (0x2L): isSignatureAdded
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
