/*
 * Concrete binding for activity_intro. It maps nine ids to array slots, passes those views to the
 * parent constructor, clears the root's tag and attaches itself to the root. It declares no
 * variables, so the rebind cycle only sets and clears a dirty flag.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class ActivityIntroBindingImpl extends ActivityIntroBinding {

  /**
   * Slots 1 to 9 come from this map and slot 0 is the root, which gives the 10-slot array
   * requested below.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvSkip, 1);
    sViewsWithIds.put(R.id.vpAnim, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.tvDescription, 4);
    sViewsWithIds.put(R.id.rgProgress, 5);
    sViewsWithIds.put(R.id.btnNext, 6);
    sViewsWithIds.put(R.id.llButtons, 7);
    sViewsWithIds.put(R.id.btnNotNow, 8);
    sViewsWithIds.put(R.id.btnActivate, 9);
  }

  public ActivityIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private ActivityIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index must match its slot in sViewsWithIds. For example, btnActivate's id is put at 9,
    // so bindings[9] is passed first as the Button. A mismatch sends a view to the wrong field or
    // throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[9]
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.RadioGroup) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // After the root's own tag is cleared above, setRootTag stores this binding on the root for
    // later lookup.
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
        // Nonzero means pending: the flag is 0x1 after invalidateAll in the constructor and drops
        // to 0 only when executeBindings runs.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing is written to the views, so resetting the flag completes the bind.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
