/*
 * Each setter stores its value, sets its own dirty bit (0x1 for the answer, 0x2 for the question)
 * and requests a rebind. invalidateAll sets bit 0x4 instead. executeBindings takes and clears the
 * bits under a lock and writes tvAnswer only when bit 0x1 or bit 0x4 was among them.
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
 * Concrete binding of item_reservation_question_layout: finds the views by id, stores its variables; tvAnswer shows customAnswer.
 */
public class ItemReservationQuestionLayoutBindingImpl extends ItemReservationQuestionLayoutBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // 1 is tvAnswer's slot in the bindings array; slot 0 is the root, so mapBindings is asked for
    // 2 slots.
    sViewsWithIds.put(R.id.tvAnswer, 1);
  }

  public ItemReservationQuestionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ItemReservationQuestionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[1]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the invalidate bit, so the first pass writes tvAnswer even when no variable has been
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit still set, including the all-ones start value, means a pass is pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.customAnswer == variableId) {
        setCustomAnswer((java.lang.String) variable);
    }
    else if (BR.customQuestion == variableId) {
        setCustomQuestion((java.lang.String) variable);
    }
    else {
        // Any other id is refused with false, which tells the caller that the variable is not part
        // of this layout.
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCustomAnswer(@Nullable java.lang.String customAnswer) {
    this.mCustomAnswer = customAnswer;
    synchronized(this) {
        // Or-ing keeps any other pending bits, for example an invalidate bit 0x4 set before this
        // call.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.customAnswer);
    super.requestRebind();
  }

  @Override
  public void setCustomQuestion(@Nullable java.lang.String customQuestion) {
    this.mCustomQuestion = customQuestion;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.customQuestion);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing the flags under the lock means a setter that runs during this pass marks its bit
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String customAnswer = mCustomAnswer;
    // 0x5 is 0x1 (customAnswer) plus 0x4 (invalidate all). For example, flags of 0x2 alone skip
    // this step and leave tvAnswer as it was.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswer, customAnswer);
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): customAnswer
      flag 1 (0x2L): customQuestion
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
