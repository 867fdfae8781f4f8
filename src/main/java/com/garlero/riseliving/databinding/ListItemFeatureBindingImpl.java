/*
 * Binds one feature row: a FeatureServiceCategory supplies the name, unread count and icon data,
 * and an OnAssetsReloadListener is handed on to the icon adapter. Each setter stores its variable,
 * raises its own bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the views the bits cover. Construction finds the four
 * views through mapBindings, tags the root with this binding and calls invalidateAll, so the first
 * pass fills every view.
 */
package com.garlero.riseliving.databinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ListItemFeatureBindingImpl extends ListItemFeatureBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root
        // frame, which has no id and so no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivFeatureProfile, 1);
        sViewsWithIds.put(R.id.tvFeatureName, 2);
        sViewsWithIds.put(R.id.tvUnreadCount, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemFeatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemFeatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the lookup tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-invalidate bit rather than ORing it in; both
                // masks in executeBindings include 0x4, so the next pass rereads the item and
                // updates all three views.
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
        if (BR.featureItem == variableId) {
            // A value of the wrong type throws ClassCastException in the cast; unknown ids fall
            // through and return false, so the caller learns that the variable does not belong to
            // this layout.
            setFeatureItem((com.garlero.riseliving.models.common.feature.FeatureServiceCategory) variable);
        }
        else if (BR.onAssetsReloadListener == variableId) {
            setOnAssetsReloadListener((com.garlero.riseliving.interfaces.OnAssetsReloadListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeatureItem(@Nullable com.garlero.riseliving.models.common.feature.FeatureServiceCategory FeatureItem) {
        this.mFeatureItem = FeatureItem;
        synchronized(this) {
            // Bit 0x1 marks the item; the views change only in the pass that requestRebind
            // schedules, not here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.featureItem);
        super.requestRebind();
    }

    public void setOnAssetsReloadListener(@Nullable com.garlero.riseliving.interfaces.OnAssetsReloadListener OnAssetsReloadListener) {
        this.mOnAssetsReloadListener = OnAssetsReloadListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onAssetsReloadListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the count passed up is 0), so a change made inside the
        // item does not rebind the row; calling setFeatureItem again does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then clear, under the lock: a setter that runs during this pass raises its
            // bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlero.riseliving.models.common.feature.FeatureServiceCategory featureItem = mFeatureItem;
        com.garlero.riseliving.interfaces.OnAssetsReloadListener onAssetsReloadListener = mOnAssetsReloadListener;
        java.lang.String featureItemName = null;
        java.lang.String featureItemSlug = null;
        java.lang.String featureItemProfileImage = null;
        int featureItemResId = 0;
        int featureItemIconColor = 0;
        int featureItemUnreadCount = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                // With a null item the defaults stay: a null name and zero for the count, resource
                // id and color, so the unread badge ends up hidden.
                if (featureItem != null) {
                    // read featureItem.name, slug, profileImage, resId, iconColor, unreadCount
                    featureItemName = featureItem.getName();
                    featureItemSlug = featureItem.getSlug();
                    featureItemProfileImage = featureItem.getProfileImage();
                    featureItemResId = featureItem.getResId();
                    featureItemIconColor = featureItem.getIconColor();
                    featureItemUnreadCount = featureItem.getUnreadCount();
                }
        }
        // Mask 0x5 is the item or a full invalidate; a change to the listener alone (0x2) skips
        // this block and leaves the text as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeatureName, featureItemName);
            com.garlero.riseliving.ui.staff.features.views.FeaturesMenuBindingAdapterKt.setUnreadCount(this.tvUnreadCount, featureItemUnreadCount, featureItemSlug);
            // Runs after the adapter call, so this visibility overrides any the adapter set: a
            // count of 3 shows the badge, while 0 or a negative count hides it with GONE.
            this.tvUnreadCount.setVisibility(featureItemUnreadCount > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Runs for any set bit, but only when a listener is present; for example, flags 0x1 with
        // no listener leave the icon untouched even though the item changed.
        if ((dirtyFlags & 0x7L) != 0 && onAssetsReloadListener != null) {
            com.garlero.riseliving.ui.staff.features.views.FeatureBindingAdapterKt.setIconForServiceCategory(this.ivFeatureProfile, featureItemResId, featureItemIconColor, featureItemProfileImage, onAssetsReloadListener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): featureItem
        flag 1 (0x2L): onAssetsReloadListener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
