/*
 * Concrete binding for item_assignments. The constructor collects the root, the two views with ids
 * and one tagged text view into an array, then marks everything dirty. Each setter stores its
 * variable, ORs in its bit and requests a rebind. executeBindings later takes and clears the bits
 * under the lock and, when the assignment item or a full refresh is pending, writes the item's
 * message into the text view.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.BR;

/**
 * Concrete binding of item_assignments: finds the views by id, stores its variables and shows the assignment's message.
 */
public class ItemAssignmentsBindingImpl extends ItemAssignmentsBinding {

  /**
   * Maps layout ids to slots in the bindings array for views found by id rather than by binding
   * tag; slots 1 and 2 are handed to the super constructor.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivAvatar, 1);
    sViewsWithIds.put(R.id.progressBarAvatar, 2);
  }

  @NonNull
  private final android.widget.TextView mboundView3;

  public ItemAssignmentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 4 sizes the array: slot 0 is the root, slots 1 and 2 come from sViewsWithIds, and
    // slot 3 is the text view tagged for binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ItemAssignmentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ProgressBar) bindings[2]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    // Clears the tag that only served to locate the view during mapping, as was done for the root
    // just above.
    this.mboundView3.setTag(null);
    // Stores this binding on the root so a later bind on the same view returns it instead of
    // mapping again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites instead of ORing: the 0x4 bit alone passes the 0x5 test in executeBindings,
        // so the next pass rewrites the message.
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
    // Ids are compared one by one; an id this layout does not declare returns false so the caller
    // knows the value was not taken.
    if (BR.assignmentItem == variableId) {
        setAssignmentItem((com.garlero.riseliving.ui.common.assignments.model.Assignments) variable);
    }
    else if (BR.isLoader == variableId) {
        // The cast unboxes, so a null or non-Boolean value throws here.
        setIsLoader((boolean) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAssignmentItem(@Nullable com.garlero.riseliving.ui.common.assignments.model.Assignments assignmentItem) {
    this.mAssignmentItem = assignmentItem;
    synchronized(this) {
        // ORing keeps bits set by other setters since the last pass.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.assignmentItem);
    super.requestRebind();
  }

  @Override
  public void setIsLoader(boolean isLoader) {
    this.mIsLoader = isLoader;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isLoader);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed (0 is passed up as the count), so a field change never triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the bits in one locked step means a setter running during this pass
      // sets fresh bits that lead to another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.garlero.riseliving.ui.common.assignments.model.Assignments assignmentItem = mAssignmentItem;
    java.lang.String assignmentItemMessage = null;
    // Example: after setAssignmentItem alone the bits are 0x1 and 0x1 & 0x5 is nonzero, so the
    // text updates; after setIsLoader alone, 0x2 & 0x5 is 0 and the text is left as it was.
    if ((dirtyFlags & 0x5L) != 0) {
        // A null item leaves the message null, and that null is passed to setText.
        if (assignmentItem != null) {
            assignmentItemMessage = assignmentItem.getMessage();
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, assignmentItemMessage);
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): assignmentItem
      flag 1 (0x2L): isLoader
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
