/*
 * Builds the comment_layout_packages binding in one pass from a root view, then tracks a single
 * dirty bit. mDirtyFlags starts as all ones, and invalidateAll in the constructor sets it to 0x1
 * and requests a rebind. executeBindings resets it to zero, and hasPendingBindings reports whether
 * it is nonzero.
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
 * Concrete binding of comment_layout_packages: finds the views by id, with no variables or expressions, so a rebind only clears the dirty flag.
 */
public class CommentLayoutPackagesBindingImpl extends CommentLayoutPackagesBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clCommentBlock, 1);
    sViewsWithIds.put(R.id.etComment, 2);
    sViewsWithIds.put(R.id.ivCamera, 3);
    sViewsWithIds.put(R.id.ivSend, 4);
    sViewsWithIds.put(R.id.ivSignature, 5);
  }

  public CommentLayoutPackagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Null in the includes position means no included layouts; 6 counts slot 0 for the root plus
    // the five ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private CommentLayoutPackagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.EditText) bindings[2]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[5]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so that a later lookup of the binding from that view
    // returns this instance.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Done under the lock that invalidateAll and hasPendingBindings also take, so the three see
      // the flag consistently across threads.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x1 before
   * the requested rebind reads it.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
