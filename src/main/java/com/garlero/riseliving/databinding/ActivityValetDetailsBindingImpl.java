/*
 * Concrete binding for activity_valet_details: it maps the layout's views into a 17-slot array,
 * hands them to the parent constructor and wires in two included layouts, toolbar_resident and
 * comment_layout. It declares no variables, so the binding cycle only forwards work to the nested
 * bindings. invalidateAll marks everything dirty and propagates the call, onFieldChange records
 * which nested binding changed, and executeBindings clears the flags and then runs both nested
 * bindings. The shared state is mDirtyFlags, which each method here reads or writes inside
 * synchronized(this).
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public class ActivityValetDetailsBindingImpl extends ActivityValetDetailsBinding {
  /**
   * The first argument of setIncludes is the slot of the parent view. Slot 0, the root, hosts
   * toolbar_resident as slot 2, and slot 1, clCommentLayout, hosts comment_layout as slot 3.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // 17 slots: 0 is the root, 1 is clCommentLayout, 2 and 3 are the included bindings, and 4 to
    // 16 are the views with ids mapped below.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_resident"},
        new int[] {2},
        new int[] {R.layout.toolbar_resident});
    sIncludes.setIncludes(1, 
        new String[] {"comment_layout"},
        new int[] {3},
        new int[] {R.layout.comment_layout});
    // Maps each view id to its slot. Slots 0 and 1 are not listed; they are found by the tags that
    // the constructor clears afterwards.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nestedScroll, 4);
    sViewsWithIds.put(R.id.main_cont, 5);
    sViewsWithIds.put(R.id.tvInfo, 6);
    sViewsWithIds.put(R.id.llValetID, 7);
    sViewsWithIds.put(R.id.tvValetID, 8);
    sViewsWithIds.put(R.id.llUnitNumber, 9);
    sViewsWithIds.put(R.id.tvValetUnitLabel, 10);
    sViewsWithIds.put(R.id.tvUnit, 11);
    sViewsWithIds.put(R.id.btnPickedUp, 12);
    sViewsWithIds.put(R.id.tvCommentsNumberValet, 13);
    sViewsWithIds.put(R.id.view7, 14);
    sViewsWithIds.put(R.id.rvChat, 15);
    sViewsWithIds.put(R.id.progressBar, 16);
  }

  public ActivityValetDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once and fills the array that the private constructor casts
    // slot by slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivityValetDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields: id 0 observes commentLayout and id 1 observes toolbar, matching the cases
    // in onFieldChange.
    super(bindingComponent, root, 2
      , (android.widget.Button) bindings[12]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (com.garlero.riseliving.databinding.CommentLayoutBinding) bindings[3]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.LinearLayout) bindings[7]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
      , (android.widget.RelativeLayout) bindings[0]
      , (androidx.core.widget.NestedScrollView) bindings[4]
      , (android.widget.ProgressBar) bindings[16]
      , (androidx.recyclerview.widget.RecyclerView) bindings[15]
      , (com.garlero.riseliving.databinding.ToolbarResidentBinding) bindings[2]
      , (android.widget.TextView) bindings[13]
      , (com.garlero.riseliving.utils.views.ExpandCollapseTextView) bindings[6]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[10]
      , (android.widget.ImageView) bindings[14]
      );
    // The tags used to locate these two views are cleared once they have been found.
    this.clCommentLayout.setTag(null);
    // Registers this binding as the container of the nested binding, so that binding's changes
    // reach this one.
    setContainedBinding(this.commentLayout);
    this.mainLayout.setTag(null);
    setContainedBinding(this.toolbar);
    // Stores this binding on the root view, so a later lookup from that view returns this
    // instance.
    setRootTag(root);
    // Called last, after every field is assigned, so the first pass has all views available.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the "invalidate all" flag from the mapping below. It replaces the flags instead
        // of OR-ing them, since everything is dirty anyway.
        mDirtyFlags = 0x4L;
    }
    toolbar.invalidateAll();
    commentLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either nested binding counts as pending for this one, even when its own
    // flags are 0.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    if (commentLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored, because the layout declares no variables; the call reports true for any
    // id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is commentLayout and 1 is toolbar. Any other id returns false, so no rebind
    // is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeCommentLayout(fieldId);
      case 1 :
        return onChangeToolbar(fieldId);
    }
    return false;
  }
  // fieldId 0 means the whole included binding changed
  public final boolean onChangeCommentLayout(int fieldId) {
    // Sets flag 0x1 and returns true so that a rebind is scheduled; for example, flags 0x2 become
    // 0x3.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same as onChangeCommentLayout but for the toolbar, using flag 0x2.
   */
  private boolean onChangeToolbar(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Both nested bindings get the same owner, so observers inside them follow this screen's
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
    commentLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the nested bindings run, so a change that arrives during them
      // sets a flag again and is not lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
    executeBindingsOn(commentLayout);
  }
  /**
   * Starts with all bits set. Field initializers run after super() returns, and the constructor's
   * invalidateAll then replaces this value with 0x4.
   */
  public   long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): commentLayout
      flag 1 (0x2L): toolbar
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
