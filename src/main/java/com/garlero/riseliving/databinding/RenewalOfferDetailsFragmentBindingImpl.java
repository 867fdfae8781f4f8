/*
 * Turns two inputs, a click listener and a LeaseOffers value, into updates on the submit button
 * and the title text. Changes are tracked in three dirty bits: 0x1 for the listener, 0x2 for the
 * offers, and 0x4 for a full invalidation. Each setter stores its value, ORs in its bit under the
 * instance lock, notifies observers and requests a rebind. executeBindings then snapshots and
 * clears the bits and touches only the views whose inputs changed. Of the seven mapped views, only
 * btnSubmit and tvTitle are written here.
 */
package com.garlero.riseliving.databinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class RenewalOfferDetailsFragmentBindingImpl extends RenewalOfferDetailsFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index order differs from the order of the superclass fields, and the constructor's casts
        // select by index; for example, addonsContainer comes from index 5 and btnSubmit from
        // index 1.
        sViewsWithIds.put(R.id.btnSubmit, 1);
        sViewsWithIds.put(R.id.llRentableItems, 2);
        sViewsWithIds.put(R.id.tvOfferPrice, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.addonsContainer, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.tvOptionalAddons, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RenewalOfferDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is root index 0 plus the seven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RenewalOfferDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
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
                // Bit 0x4 is included in both masks that executeBindings tests (0x5 and 0x6), so a
                // full invalidation re-applies both the listener and the title.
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
        boolean variableSet = true;
        // The variable is chosen by BR id, and an unknown id returns false; a value of the wrong
        // type fails at the cast with a ClassCastException.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.leaseOffers == variableId) {
            setLeaseOffers((com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // ORing keeps bits already pending, so setting both variables before the next pass
            // applies both changes in one execution.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    public void setLeaseOffers(@Nullable com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers LeaseOffers) {
        this.mLeaseOffers = LeaseOffers;
        synchronized(this) {
            // Bit 0x2 marks only the lease offers, which drive the title alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.leaseOffers);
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
            // If a setter runs after this reset, it sets its bit again and requests another pass,
            // so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers leaseOffers = mLeaseOffers;
        java.lang.String leaseOffersTitle = null;

        // Mask 0x6 is lease offers or invalidation. After only setLeaseOffers, dirtyFlags is 0x2:
        // 0x2 & 0x6 is non-zero, so the title is read, while 0x2 & 0x5 is 0, so the listener is
        // left alone.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null offers the title stays null, and tvTitle is given null text.
                if (leaseOffers != null) {
                    // read leaseOffers.title
                    leaseOffersTitle = leaseOffers.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.btnSubmit.setOnClickListener(clickListener);
        }
        // This uses the same mask as the read above, so the title is written exactly when it was
        // recomputed.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, leaseOffersTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): leaseOffers
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
