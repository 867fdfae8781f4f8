/*
 * Binds the valet details layout: it finds the views, links the included comment layout and
 * applies two variables. The click listener goes on the cancel and close buttons, and the service
 * number and message of serviceData go into two TextViews that have no ids. Each setter sets its
 * own bit in mDirtyFlags under the lock on this binding, and executeBindings clears them and
 * updates only the views whose bits were set. Invalidating, pending checks and executing are all
 * passed on to the included commentLayout, so the two bindings refresh together.
 */
package com.garlero.riseliving.databinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentValetDetailsBindingImpl extends FragmentValetDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array size 11 matches the bindings array. The entry means the root (slot 0) contains
        // one comment_layout include, whose binding is stored in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"comment_layout"},
            new int[] {4},
            new int[] {R.layout.comment_layout});
        // Slots 1 to 3 and 5 to 8 go to views with ids. Slot 4 is taken by the include, and slots
        // 9 and 10 are the two TextViews that have no ids and receive the serviceData text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnCancel, 1);
        sViewsWithIds.put(R.id.closeBtn, 2);
        sViewsWithIds.put(R.id.clValetContent, 3);
        sViewsWithIds.put(R.id.invalidMessageLay, 5);
        sViewsWithIds.put(R.id.nestedScroll, 6);
        sViewsWithIds.put(R.id.pbMain, 7);
        sViewsWithIds.put(R.id.srlValetRefresh, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentValetDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: root, 7 views with ids, the include and the 2 TextViews without ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentValetDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.garlero.riseliving.databinding.CommentLayoutBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        // Registers commentLayout as a child of this binding before the first invalidateAll, so
        // that the binding calls below can reach it.
        setContainedBinding(this.commentLayout);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of both masks in executeBindings (0x5 and 0x6), so one
                // invalidate rebinds the listener and the texts.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well. Otherwise its views would not refresh on a
        // full invalidate.
        commentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so a caller that waits for this to be
        // false also waits for the comment views.
        if (commentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two ids are accepted, and every other id returns false without changing anything.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.serviceData == variableId) {
            setServiceData((com.garlero.riseliving.models.resident.valet.ResidentValetDetailsResponse.ServiceData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 alone only reattaches the listeners. The text views, which are guarded by
            // 0x6, are left as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void setServiceData(@Nullable com.garlero.riseliving.models.resident.valet.ResidentValetDetailsResponse.ServiceData ServiceData) {
        this.mServiceData = ServiceData;
        synchronized(this) {
            // Bit 0x2 refreshes only the two texts. For example, 0x2 & 0x5 = 0, so the buttons'
            // listeners are not touched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.serviceData);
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
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.garlero.riseliving.models.resident.valet.ResidentValetDetailsResponse.ServiceData serviceData = mServiceData;
        java.lang.String serviceDataServiceNumber = null;
        java.lang.String serviceDataMessage = null;

        // 0x6 covers serviceData (0x2) and invalidate (0x4). When serviceData is null, both
        // strings stay null and the TextViews are cleared.
        if ((dirtyFlags & 0x6L) != 0) {

                if (serviceData != null) {
                    // read serviceData.serviceNumber
                    serviceDataServiceNumber = serviceData.getServiceNumber();
                    // read serviceData.message
                    serviceDataMessage = serviceData.getMessage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.btnCancel.setOnClickListener(clickListener);
            // Both buttons share one listener, so its handler has to tell them apart by the
            // clicked view.
            this.closeBtn.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, serviceDataServiceNumber);
            // mboundView10 receives the message text and mboundView9 the service number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, serviceDataMessage);
        }
        // Runs last, after this binding's own views are updated, and lets the comment layout apply
        // any bindings it has pending.
        executeBindingsOn(commentLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): serviceData
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
