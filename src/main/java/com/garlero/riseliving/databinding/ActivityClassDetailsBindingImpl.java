/*
 * Connects the activity_class_details view tree to the typed fields of its base class and tracks
 * whether a rebind is needed. The static tables tell mapBindings where each view belongs in a
 * 26-slot array. The constructor casts those slots into the base fields, ties the included alert
 * binding to this one and marks everything dirty. mDirtyFlags is the shared state: invalidateAll
 * and onFieldChange set its bits, and hasPendingBindings tests them together with the alert
 * binding's own state. executeBindings clears them and then runs the alert binding's pending work.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.garlero.riseliving.R;

public class ActivityClassDetailsBindingImpl extends ActivityClassDetailsBinding {

  /*
  * Binding implementation for the activity_class_details layout.
  * The included lifestart_alert layout is bound as clAlert; this class has no variables.
  * */

  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;


  static {
    // 26 is the number of binding slots, indices 0 to 25, and it matches the count passed to
    // mapBindings.
    sIncludes = new IncludedLayouts(26);
    // The include sits inside the view in slot 1 (clLifeStartAlert), and its binding goes into
    // slot 2, from which the constructor reads clAlert.
    sIncludes.setIncludes(1, 
        new String[] {"lifestart_alert"},
        new int[] {2},
        new int[] {R.layout.lifestart_alert});
    sViewsWithIds = new SparseIntArray();
    // Each entry maps a view id to a slot. For example, the view with id appBar is stored in
    // bindings[3], which the constructor casts to AppBarLayout and passes as appBar.
    sViewsWithIds.put(R.id.appBar, 3);
    sViewsWithIds.put(R.id.collapsingToolbar, 4);
    sViewsWithIds.put(R.id.ivImage, 5);
    sViewsWithIds.put(R.id.progressBarImage, 6);
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.tvReserved, 8);
    sViewsWithIds.put(R.id.neestedscroll, 9);
    sViewsWithIds.put(R.id.mainLayout, 10);
    sViewsWithIds.put(R.id.tvInstructorView, 11);
    sViewsWithIds.put(R.id.tvInstructor, 12);
    sViewsWithIds.put(R.id.tvLocationView, 13);
    sViewsWithIds.put(R.id.tvLocation, 14);
    sViewsWithIds.put(R.id.tvDateView, 15);
    sViewsWithIds.put(R.id.tvDate, 16);
    sViewsWithIds.put(R.id.tvTimeView, 17);
    sViewsWithIds.put(R.id.tvTime, 18);
    sViewsWithIds.put(R.id.tvAvailableSlotsView, 19);
    sViewsWithIds.put(R.id.tvAvailableSlots, 20);
    sViewsWithIds.put(R.id.tvEnrolledView, 21);
    sViewsWithIds.put(R.id.tvEnrolled, 22);
    sViewsWithIds.put(R.id.divider, 23);
    sViewsWithIds.put(R.id.tvDescription, 24);
    sViewsWithIds.put(R.id.btnBookNow, 25);
  }
  /**
   * Starts with all bits set, so the binding counts as dirty until the constructor's invalidateAll
   * narrows the flags to 0x2.
   */
  public long mDirtyFlags = -1L;
  public ActivityClassDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root and returns the slot array that the private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private ActivityClassDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count, because only clAlert, local field 0, is observed. Each cast
    // must agree with the slot table; a mismatch fails with a ClassCastException when the layout
    // is bound.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (android.widget.Button) bindings[25]
        , (com.garlero.riseliving.databinding.LifestartAlertBinding) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
        , (android.view.View) bindings[23]
        , (com.garlero.riseliving.utils.ScaleImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.core.widget.NestedScrollView) bindings[9]
        , (android.widget.ProgressBar) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[7]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[17]
        );
    // Registers clAlert as contained in this binding before invalidateAll, which reaches into it.
    setContainedBinding(this.clAlert);
    // Clears the view tags used to find these views during mapBindings; setRootTag then stores
    // this binding on the root.
    this.clLifeStartAlert.setTag(null);
    ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Several methods read and write mDirtyFlags, so every access holds this object's lock.
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Invalidates the included binding too, before asking for a rebind.
    clAlert.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the 0x2 left by invalidateAll, means work is pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked outside the lock, since the alert binding keeps its own flags.
    if (clAlert.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no variables here, so every id returns true and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so the included binding follows the same lifecycle.
    clAlert.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is clAlert; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeClAlert((com.garlero.riseliving.databinding.LifestartAlertBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 marks a change. For example, flags of 0x2 after invalidateAll become 0x3 once
   * 0x1 is ORed in, so a rebind stays pending.
   */
  private boolean onChangeClAlert(LifestartAlertBinding clAlert, int fieldId) {
    // field id 0 stands for a change of the whole included binding
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flags are cleared before the child runs, so a change reported during the pass leaves a
      // fresh dirty bit.
      mDirtyFlags = 0;
    }
    // There are no expressions to evaluate here, so the pass only forwards to the included
    // binding.
    executeBindingsOn(clAlert);
  }
  /* flag mapping
     flag 0 (0x1L): clAlert
     flag 1 (0x2L): null
  */
}
