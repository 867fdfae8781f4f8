/*
 * Concrete binding for activity_select_unit_resident that applies the bindable click listener to
 * the next button and the voice-search icon. setClickListener stores the listener, sets a dirty
 * bit and schedules a rebind. executeBindings then takes a snapshot of the bits and, when any bit
 * is set, installs the listener on both views. invalidateAll sets a separate bit, so a full
 * refresh also reapplies the listener.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garlero.riseliving.R;

public class ActivitySelectUnitResidentBindingImpl extends ActivitySelectUnitResidentBinding {

  /**
   * Ids fill slots 3 to 11 only. Slots 1 and 2, btnNext and ivVoiceSearch, carry binding
   * expressions and are found by their binding tags, while slot 0 is the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.mainLayout, 3);
    sViewsWithIds.put(R.id.appBarLayout, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.toolbarShadow, 6);
    sViewsWithIds.put(R.id.tvNoResults, 7);
    sViewsWithIds.put(R.id.clSearch, 8);
    sViewsWithIds.put(R.id.etSearchQuery, 9);
    sViewsWithIds.put(R.id.rvData, 10);
    sViewsWithIds.put(R.id.frame_layout, 11);
  }

  /**
   * Bit 0x1 means the listener changed, and bit 0x2 means a full invalidation. The initial -1L has
   * both bits set, so the first pass always applies the listener.
   */
  public long mDirtyFlags = -1L;

  public ActivitySelectUnitResidentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private ActivitySelectUnitResidentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.EditText) bindings[9]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.ImageView) bindings[2]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.appcompat.widget.Toolbar) bindings[5]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    // Clears the binding tags that were used to find these two views, so the views no longer carry
    // them.
    this.btnNext.setTag(null);
    this.ivVoiceSearch.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing is harmless here: 0x2 alone still passes the 0x3 mask in
        // executeBindings.
        mDirtyFlags = 0x2L;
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
    // Id 11 is the one this class routes to setClickListener. A value that is not an
    // OnClickListener makes the cast throw, and any other id returns false.
    if (11 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // OR-ing keeps any pending invalidate bit. For example, 0x2 becomes 0x3, and both are served
      // by one pass.
      mDirtyFlags |= 0x1L;
    }
    // Lets callbacks registered through addOnPropertyChangedCallback learn that the listener
    // changed.
    notifyPropertyChanged(11);
    // Schedules the rebind rather than applying the listener at once, so several setter calls
    // collapse into one executeBindings pass.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The bits are copied and cleared under the lock, so a setter racing with this pass sets a
        // fresh bit for the next pass instead of losing it.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    // Mask 0x3 covers both bits. A listener change (0x1), an invalidation (0x2) or both (0x3) all
    // reapply the listener, and a null listener is passed through to both views.
    if ((dirtyFlags & 0x3L) != 0) {
      this.btnNext.setOnClickListener(clickListener);
      this.ivVoiceSearch.setOnClickListener(clickListener);
    }
  }
}
