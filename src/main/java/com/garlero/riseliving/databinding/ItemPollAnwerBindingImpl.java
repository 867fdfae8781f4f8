/*
 * Shows one poll option. setPollOptionData sets dirty bit 0x1 and requests a rebind.
 * executeBindings reads the answer, the percentage string and the isOptionEnable flag, writes the
 * two strings to its text views, and hides the percentage view while the flag is true. The
 * constructor maps seven slots, passes the four id views to the parent, keeps the two text views
 * and invalidates everything so the first pass runs.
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
 * Concrete binding of item_poll_anwer: the option's answer and, once the options are locked with the results, its
 * share of the votes.
 */
public class ItemPollAnwerBindingImpl extends ItemPollAnwerBinding {

  /**
   * Slots 3 to 6 hold the views with plain ids; slots 0 to 2 are the root and the two expression
   * text views.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mainLayout, 3);
    sViewsWithIds.put(R.id.rbAnswer, 4);
    sViewsWithIds.put(R.id.cbAnswer, 5);
    sViewsWithIds.put(R.id.progressBar, 6);
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public ItemPollAnwerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots in all, indices 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ItemPollAnwerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.CheckBox) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (android.widget.ProgressBar) bindings[6]
      , (android.widget.RadioButton) bindings[4]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Slot 1 shows the answer and slot 2 the percentage; executeBindings writes them in this
    // order.
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Here 0x2 is the invalidate-all bit, and the 0x3 mask includes it, so the first pass writes
   * both texts and the visibility.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.pollOptionData == variableId) {
        setPollOptionData((com.garlero.riseliving.models.resident.common.community.polls.PollOptionData) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPollOptionData(@Nullable com.garlero.riseliving.models.resident.common.community.polls.PollOptionData pollOptionData) {
    this.mPollOptionData = pollOptionData;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.pollOptionData);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset under one lock, so a setter running during this pass leaves its bit for
    // the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.garlero.riseliving.models.resident.common.community.polls.PollOptionData pollOptionData = mPollOptionData;
    java.lang.String pollOptionDataAnswer = null;
    java.lang.String pollOptionDataPercentageValue = null;
    boolean pollOptionDataOptionEnable = false;
    int pollOptionDataOptionEnableViewGONEViewVISIBLE = 0;

    // 0x3 covers the option bit and invalidate-all, so either one reaches this block.
    if ((dirtyFlags & 0x3L) != 0) {

        // A null option leaves the answer and percentage null and the flag false, which makes the
        // percentage view visible with no text.
        if (pollOptionData != null) {
            // read pollOptionData.answer
            pollOptionDataAnswer = pollOptionData.getAnswer();
            // read pollOptionData.getPercentageValue()
            pollOptionDataPercentageValue = pollOptionData.getPercentageValue();
            // read pollOptionData.isOptionEnable
            pollOptionDataOptionEnable = pollOptionData.isOptionEnable();
        }
        // read pollOptionData.isOptionEnable ? View.GONE : View.VISIBLE
        pollOptionDataOptionEnableViewGONEViewVISIBLE = ((pollOptionDataOptionEnable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        // api target 1

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, pollOptionDataAnswer);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, pollOptionDataPercentageValue);
        // Example: isOptionEnable true gives View.GONE and hides the percentage; false gives
        // View.VISIBLE.
        this.mboundView2.setVisibility(pollOptionDataOptionEnableViewGONEViewVISIBLE);
    }
  }

  /**
   * Holds all ones until the constructor's invalidateAll replaces it with 0x2; bit 0 is the option
   * and bit 1 is invalidate-all.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): pollOptionData
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
