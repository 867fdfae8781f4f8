/*
 * Each setter records its value, sets its own dirty bit, fires a property-change notification and
 * schedules a rebind. executeBindings later takes and clears the bits under the lock, and applies
 * the click listener to btnSubmit when the listener bit or the invalidate-all bit is set. The
 * NewsFeedItem is stored and announced, but no view reads it here. setVariable routes BR ids to
 * the two setters so that generic callers can set either value.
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
 * Concrete binding of fragment_poll_detail: finds the views by id, stores its variables; the layout binds no expressions to them.
 */
public class FragmentPollDetailBindingImpl extends FragmentPollDetailBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots follow this put order. btnSubmit is slot 7 even though it is the first view parameter
    // of the base constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clMainLayout, 1);
    sViewsWithIds.put(R.id.ivAvatar, 2);
    sViewsWithIds.put(R.id.progressBarAvatar, 3);
    sViewsWithIds.put(R.id.tvUserName, 4);
    sViewsWithIds.put(R.id.tvPollQuestion, 5);
    sViewsWithIds.put(R.id.rvAnswer, 6);
    sViewsWithIds.put(R.id.btnSubmit, 7);
  }

  public FragmentPollDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root at 0 and the seven ids at 1 to 7. null means the layout has no included
    // layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private FragmentPollDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reordered from slot order to match the base constructor's name order; each cast must name
    // the type of the view in that slot.
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[7]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ProgressBar) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (com.garlero.riseliving.utils.views.ExpandCollapseTextView) bindings[5]
      , (android.widget.TextView) bindings[4]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Registers this binding on the root. invalidateAll then requests the first rebind, so the
    // listener is applied even if setClickListener is never called.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all bit. Because executeBindings tests 0x5, this bit alone
        // reapplies the listener to btnSubmit.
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
    // An id matching neither variable leaves variableSet false, which tells the caller that the
    // variable does not belong to this layout.
    if (BR.clickListener == variableId) {
        setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (BR.pollDetailData == variableId) {
        setPollDetailData((com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
        // OR keeps bits that are already pending. For example, setting the data (0x2) and then the
        // listener gives 0x3 until the next executeBindings.
        mDirtyFlags |= 0x1L;
    }
    // Observers are notified at once, while the view update waits for the scheduled rebind.
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  public void setPollDetailData(@Nullable com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem pollDetailData) {
    this.mPollDetailData = pollDetailData;
    synchronized(this) {
        // Sets bit 0x2 only, which executeBindings does not test, so changing the data alone
        // writes to no view.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.pollDetailData);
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
      dirtyFlags = mDirtyFlags;
      // Taking a copy and zeroing under the lock means a setter that runs during binding sets
      // fresh bits and gets its own rebind.
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    // 0x5 covers the listener bit and the invalidate-all bit. With flags 0x2, 0x2 & 0x5 is 0 and
    // btnSubmit is left alone; with 0x1 or 0x4 the listener, possibly null, is set.
    if ((dirtyFlags & 0x5L) != 0) {
      this.btnSubmit.setOnClickListener(clickListener);
    }
  }

  /**
   * All bits set until the constructor's invalidateAll replaces them with 0x4.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): pollDetailData
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
