/*
 * Concrete toolbar_with_status binding that finds its ten views by id once and has no expressions
 * to evaluate. mapBindings fills a 10-slot array from sViewsWithIds. The private constructor casts
 * each slot into the matching base field, untags and retags the root, and marks itself dirty.
 * mDirtyFlags is guarded by the object's lock: invalidateAll sets it, hasPendingBindings tests it
 * and executeBindings clears it.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.CircularImageView;

public class ToolbarWithStatusBindingImpl extends ToolbarWithStatusBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The slot numbers follow this table, not field order. For example, R.id.ivLogo maps to 9 and
    // ivBack to 7, so bindings[9] is passed as ivLogo.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivAvatar, 1);
    sViewsWithIds.put(R.id.tvUserName, 2);
    sViewsWithIds.put(R.id.tvDate, 3);
    sViewsWithIds.put(R.id.tvStatus, 4);
    sViewsWithIds.put(R.id.ivOptionMenu, 5);
    sViewsWithIds.put(R.id.ivEmail, 6);
    sViewsWithIds.put(R.id.ivBack, 7);
    sViewsWithIds.put(R.id.progressBarAvatar, 8);
    sViewsWithIds.put(R.id.ivLogo, 9);
  }

    public ToolbarWithStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 10 is the nine id entries plus slot 0 for the root ConstraintLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
    private ToolbarWithStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast has to match the slot given by sViewsWithIds: tvDate is slot 3, tvStatus slot
        // 4 and tvUserName slot 2.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (CircularImageView) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (ImageView) bindings[9]
            , (ImageView) bindings[5]
            , (ProgressBar) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.clTopBar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released.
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
        // With no declared variables, the value is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0, nothing is observed, so this never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared and no view changes, so hasPendingBindings is false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
