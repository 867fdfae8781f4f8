/*
 * Connects the activity_call layout to its binding fields. A static table gives each view with an
 * id a slot, mapBindings walks the inflated tree to fill a 23-slot array, and the private
 * constructor casts those slots into the superclass fields and keeps slot 0, the root FrameLayout.
 * A single dirty-flag word, guarded by this object's lock, is the only state: invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reads it. With no
 * variables or observed fields, a rebind writes nothing to the views.
 */
package com.garlero.riseliving.databinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityCallBindingImpl extends ActivityCallBinding  {

    /**
     * Null because mapBindings has no included layouts to expand for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots run 1 to 22 and slot 0 is left
     * for the root, so a new id needs a new slot number and a larger count passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnApprove, 1);
        sViewsWithIds.put(R.id.btnCallAccept, 2);
        sViewsWithIds.put(R.id.btnCallDecline, 3);
        sViewsWithIds.put(R.id.btnCallEnd, 4);
        sViewsWithIds.put(R.id.btnMicrophone, 5);
        sViewsWithIds.put(R.id.btnVideo, 6);
        sViewsWithIds.put(R.id.btnVolume, 7);
        sViewsWithIds.put(R.id.clCallDecline, 8);
        sViewsWithIds.put(R.id.clMainCall, 9);
        sViewsWithIds.put(R.id.clStartCall, 10);
        sViewsWithIds.put(R.id.clVideoCallMain, 11);
        sViewsWithIds.put(R.id.ivLogo, 12);
        sViewsWithIds.put(R.id.llUserName, 13);
        sViewsWithIds.put(R.id.pbLottieView, 14);
        sViewsWithIds.put(R.id.tvConnectingCall, 15);
        sViewsWithIds.put(R.id.tvGrantAccess, 16);
        sViewsWithIds.put(R.id.tvTimer, 17);
        sViewsWithIds.put(R.id.tvUserName, 18);
        sViewsWithIds.put(R.id.videoViewDelivery, 19);
        sViewsWithIds.put(R.id.videoViewResident, 20);
        sViewsWithIds.put(R.id.llCallControlAcceptDeclineBtnSet, 21);
        sViewsWithIds.put(R.id.llCallControlBtnSet, 22);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size: root slot 0 plus the 22 slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order rather than slot order,
        // which is why slots 21 and 22 sit between 12 and 13. Each cast must match that view's
        // type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Chronometer) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.twilio.video.VideoView) bindings[19]
            , (com.twilio.video.VideoView) bindings[20]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the plain tag the layout placed on the root for mapBindings to match, then
        // setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Setting it under the lock marks a pending rebind before
                // requestRebind schedules executeBindings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
