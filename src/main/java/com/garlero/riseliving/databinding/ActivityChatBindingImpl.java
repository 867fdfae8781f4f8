/*
 * Fills ActivityChatBinding from an inflated activity_chat tree. sViewsWithIds numbers the ten
 * views with ids 1 to 10, and mapBindings collects them with the root into an 11-slot array. The
 * constructor then passes the slots in the superclass's parameter order. The dirty flag, read and
 * written only under this object's lock, is the binding's single piece of state.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

/**
 * Concrete binding of activity_chat: finds the views by id, with no variables or expressions, so a rebind only clears the dirty flag.
 */
public class ActivityChatBindingImpl extends ActivityChatBinding {

  /**
   * Slot numbers differ from the superclass parameter order, so the constructor picks each view by
   * index; for example, toolbar is at 1 and tvName is at 4.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.civAvatar, 2);
    sViewsWithIds.put(R.id.progressBarAvatar, 3);
    sViewsWithIds.put(R.id.tvName, 4);
    sViewsWithIds.put(R.id.rvData, 5);
    sViewsWithIds.put(R.id.chatErrorMessage, 6);
    sViewsWithIds.put(R.id.progressBar, 7);
    sViewsWithIds.put(R.id.commentLayout, 8);
    sViewsWithIds.put(R.id.ivAdd, 9);
    sViewsWithIds.put(R.id.ivDelete, 10);
  }

  public ActivityChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is root slot 0 plus ten ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private ActivityChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[6]
      , (com.garlero.riseliving.utils.CircularImageView) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.ProgressBar) bindings[7]
      , (android.widget.ProgressBar) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (androidx.appcompat.widget.Toolbar) bindings[1]
      , (android.widget.TextView) bindings[4]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // setRootTag links the root view to this binding once mapping no longer needs the root's
    // layout tag.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no observed field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing under the lock ends the pending state that hasPendingBindings reports.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
