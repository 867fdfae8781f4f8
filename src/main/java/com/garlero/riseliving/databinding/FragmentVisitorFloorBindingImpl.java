/*
 * Connects an inflated visitor-floor view tree to its binding. mapBindings gathers the root and
 * four id-carrying views into a five-slot array, and the parent constructor receives the four
 * non-root views. The dirty flag is then set so a rebind is scheduled. With no variables or
 * observed fields, that rebind only clears the flag.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.garlero.riseliving.R;

public class FragmentVisitorFloorBindingImpl extends FragmentVisitorFloorBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Holds 1 after invalidateAll and 0 after executeBindings. hasPendingBindings treats any nonzero
   * value as pending work.
   */
  public long mDirtyFlags = -1L;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 go to these ids and slot 0 to the root, so mapBindings is asked for 5 slots.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.tvHeading, 3);
    sViewsWithIds.put(R.id.rvData, 4);
  }

  public FragmentVisitorFloorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private FragmentVisitorFloorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order. For example, toolbar is slot 1 but the third
    // view argument, and ivBack is slot 2 but comes first.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Records this binding on the root after the root's own tag has been cleared.
    setRootTag(root);
    // Flags the binding dirty so requestRebind schedules a pass of executeBindings.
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
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
