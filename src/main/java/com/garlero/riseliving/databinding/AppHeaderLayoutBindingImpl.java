/*
 * Supplies the runtime side of AppHeaderLayoutBinding. It maps the inflated view tree into an
 * array in one pass, hands the array slots to the parent constructor and keeps the rebind state.
 * sViewsWithIds tells mapBindings which slot each view id goes to, with slot 0 left for the root
 * AppBarLayout, and the constructor's cast list reads those same slots back. The layout has no
 * variables or expressions, so executeBindings only clears mDirtyFlags. invalidateAll,
 * hasPendingBindings and executeBindings touch mDirtyFlags only inside synchronized(this), so a
 * rebind request and the scheduled pass are ordered against each other.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garlero.riseliving.R;

public class AppHeaderLayoutBindingImpl extends AppHeaderLayoutBinding  {

    /**
     * Keys are view ids and values are slots in the bindings array. The 35 entries use slots 1 to
     * 35; with the root in slot 0, that makes the 36 slots passed to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.clHeaderMain, 2);
        sViewsWithIds.put(R.id.ivHeaderNotifications, 3);
        sViewsWithIds.put(R.id.tvNotificationCount, 4);
        sViewsWithIds.put(R.id.ivToolbarTitle, 5);
        sViewsWithIds.put(R.id.tvToolbarTitle, 6);
        sViewsWithIds.put(R.id.icCamera, 7);
        // For example, R.id.clCart maps to 8, so mapBindings stores that view at bindings[8], and
        // the constructor passes bindings[8] as the clCart argument. A slot changed here must be
        // changed the same way in the cast list.
        sViewsWithIds.put(R.id.clCart, 8);
        sViewsWithIds.put(R.id.tvCountProducts, 9);
        sViewsWithIds.put(R.id.ivCart, 10);
        sViewsWithIds.put(R.id.pbCountProducts, 11);
        sViewsWithIds.put(R.id.ivMenu, 12);
        sViewsWithIds.put(R.id.ivProfile, 13);
        sViewsWithIds.put(R.id.progressBarAvatar, 14);
        sViewsWithIds.put(R.id.tvCommunityToolbarTitle, 15);
        sViewsWithIds.put(R.id.clCommunityAction, 16);
        sViewsWithIds.put(R.id.ivSearch, 17);
        sViewsWithIds.put(R.id.ivFilter, 18);
        sViewsWithIds.put(R.id.ivAdd, 19);
        sViewsWithIds.put(R.id.clPhotoWrapper, 20);
        sViewsWithIds.put(R.id.ivHeaderNotificationsPlaceHolder, 21);
        sViewsWithIds.put(R.id.tvNotificationCountPlaceHolder, 22);
        sViewsWithIds.put(R.id.ivProfilePlaceHolder, 23);
        sViewsWithIds.put(R.id.progressBarAvatarPlaceHolder, 24);
        sViewsWithIds.put(R.id.ivTextLogoPlaceHolder, 25);
        sViewsWithIds.put(R.id.ivHeaderImage, 26);
        sViewsWithIds.put(R.id.toolbarBack, 27);
        sViewsWithIds.put(R.id.ivUserProfile, 28);
        sViewsWithIds.put(R.id.pbUserProfile, 29);
        sViewsWithIds.put(R.id.toolbarDefault, 30);
        sViewsWithIds.put(R.id.ivEmergencyCall, 31);
        sViewsWithIds.put(R.id.ivAttachment, 32);
        sViewsWithIds.put(R.id.ivSend, 33);
        sViewsWithIds.put(R.id.rvFilter, 34);
        sViewsWithIds.put(R.id.tlTabs, 35);
    }

  /**
   * Starts at -1, with every bit set, so the binding counts as dirty from the moment field
   * initializers run. The constructor's invalidateAll then narrows it to 0x1, the only bit used.
   */
  public long mDirtyFlags = -1;

    /**
     * Maps the tree once and delegates to the private constructor. The count 36 must be at least
     * the largest slot in sViewsWithIds plus one, or slot 35 would have no place.
     */
    public AppHeaderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }
    private AppHeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (com.garlero.riseliving.utils.CircularImageView) bindings[13]
            , (com.garlero.riseliving.utils.CircularImageView) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[5]
            , (com.garlero.riseliving.utils.CircularImageView) bindings[28]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.ProgressBar) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (com.google.android.material.tabs.TabLayout) bindings[35]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            );
        // Sets the root's tag to null once mapping is done, leaving the tag free; the binding
        // itself is attached to the root on the next line.
        this.appBarLayout.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) and later bind
        // calls on the same view return this object rather than a new one.
        setRootTag(root);
        // Sets bit 0x1 and asks for a rebind, so one executeBindings pass follows construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock; requestRebind schedules executeBindings for later rather than
        // running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the starting -1. The result is false
            // only after executeBindings has set the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing: any variableId with any value, null included, returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so there is never a field
        // change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is no expression to evaluate, so executing just clears the flags.
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
