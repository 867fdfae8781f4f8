/*
 * Binds the add-activity layout: a single lookup pass finds its 25 id-tagged views plus the root
 * and hands each one to the abstract binding's public fields. A static table maps each id to an
 * array slot, the private constructor casts every slot to its field type, and the dirty-flag
 * methods track whether a rebind is pending. The layout declares no variables or observable
 * fields, so executing bindings only clears that flag.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlero.riseliving.R;

public class ActivityAddActivityBindingImpl extends ActivityAddActivityBinding {

  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root
   * ConstraintLayout, which has no entry here, so the mapped slots run from 1 to 25.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.btnSubmit, 3);
    sViewsWithIds.put(R.id.ivAvatar, 4);
    sViewsWithIds.put(R.id.progressBarAvatar, 5);
    sViewsWithIds.put(R.id.tvUserName, 6);
    sViewsWithIds.put(R.id.llActivityType, 7);
    sViewsWithIds.put(R.id.tvActivityType, 8);
    sViewsWithIds.put(R.id.llCategoryAddActivity, 9);
    sViewsWithIds.put(R.id.tvCategoryAddActivity, 10);
    sViewsWithIds.put(R.id.llLocation, 11);
    sViewsWithIds.put(R.id.edLocation, 12);
    sViewsWithIds.put(R.id.ivLocation, 13);
    sViewsWithIds.put(R.id.llSelectUnitNumber, 14);
    sViewsWithIds.put(R.id.etUnitNumber, 15);
    sViewsWithIds.put(R.id.ivUnitNumber, 16);
    sViewsWithIds.put(R.id.etEnterTitle, 17);
    sViewsWithIds.put(R.id.etEnterDescription, 18);
    sViewsWithIds.put(R.id.llStaff, 19);
    sViewsWithIds.put(R.id.etStaff, 20);
    sViewsWithIds.put(R.id.ivStaff, 21);
    sViewsWithIds.put(R.id.etUnsafe, 22);
    sViewsWithIds.put(R.id.etCorrectiveAction, 23);
    sViewsWithIds.put(R.id.rvPhoto, 24);
    sViewsWithIds.put(R.id.llAddPictures, 25);
  }

  public ActivityAddActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 26 is the length of the bindings array: 25 mapped views plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
  }
  /**
   * Each cast must match both the slot from the table and the argument position the abstract
   * constructor expects; for example R.id.etUnsafe maps to 22, so bindings[22] is cast to EditText
   * and becomes etUnsafe. The 0 for local field count matches onFieldChange having nothing to
   * watch.
   */
  private ActivityAddActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.AutoCompleteTextView) bindings[12]
        , (android.widget.EditText) bindings[23]
        , (android.widget.EditText) bindings[18]
        , (android.widget.EditText) bindings[17]
        , (android.widget.AutoCompleteTextView) bindings[20]
        , (android.widget.AutoCompleteTextView) bindings[15]
        , (android.widget.EditText) bindings[22]
        , (com.garlero.riseliving.utils.CircularImageView) bindings[4]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.ProgressBar) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[24]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Marks the root view as belonging to this binding, after the root ConstraintLayout's own tag
    // was cleared just above.
    setRootTag(root);
    // Called last so the first rebind is requested only once every field has been assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Locks on the binding so this write cannot interleave with hasPendingBindings or
    // executeBindings on another thread.
    synchronized(this) {
        // Sets only bit 0, the root flag, which replaces the all-ones starting value.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value, including the all-ones initial value, counts as pending.
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no expressions to evaluate, so a rebind only clears the flags, and
    // hasPendingBindings then returns false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): root
    flag mapping end*/
}
