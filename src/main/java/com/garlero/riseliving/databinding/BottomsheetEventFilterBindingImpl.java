/*
 * Completes the event filter binding. mapBindings fills a seven-slot array: the root goes in slot
 * 0, an id-less Button in slot 1, and the five id views in slots 2 to 6. The constructor hands the
 * id views to the parent in its parameter order. The click listener follows a two-bit dirty cycle,
 * 0x1 for a new listener and 0x2 for invalidateAll, and executeBindings installs it on the Button
 * whenever either bit was set.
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
 * Concrete binding of bottomsheet_event_filter: finds the views by id; the click listener is bound to Done.
 */
public class BottomsheetEventFilterBindingImpl extends BottomsheetEventFilterBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1 is absent here because the Button has no id; mapBindings reaches it through the
    // binding tag the layout gives it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cbPastEvent, 2);
    sViewsWithIds.put(R.id.cbMySubmission, 3);
    sViewsWithIds.put(R.id.cbAttending, 4);
    sViewsWithIds.put(R.id.tvEventTypeValue, 5);
    sViewsWithIds.put(R.id.tvChooseDateValue, 6);
  }
  // views
  @NonNull
  private final android.widget.Button mboundView1;

  public BottomsheetEventFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root, the Button and five id views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private BottomsheetEventFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.CheckBox) bindings[4]
      , (android.widget.CheckBox) bindings[3]
      , (android.widget.CheckBox) bindings[2]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[5]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView1 = (android.widget.Button) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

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
    if (BR.clickListener == variableId) {
        setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
        // Unknown ids return false without touching any state.
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickListener);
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
      mDirtyFlags = 0;
    }
    // Example: setting a listener after construction leaves the flags at 0x2 | 0x1 = 0x3, so 0x3 &
    // 0x3 is nonzero and the Button gets the listener. Passing null later sets 0x1 again, and that
    // pass removes the handler.
    android.view.View.OnClickListener clickListener = mClickListener;
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        // api target 1

        this.mboundView1.setOnClickListener(clickListener);
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
