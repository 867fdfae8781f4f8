/*
 * Concrete binding for activity_hello. It maps five ids to array slots, takes the root from slot 0
 * as mainLayout, and sets a fixed string tag on that root. The only binding state is a dirty flag:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class ActivityHelloBindingImpl extends ActivityHelloBinding {

  /**
   * Slots 1 to 5 come from this map; slot 0 is the root, so mapBindings is asked for 6 slots.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBackground, 1);
    sViewsWithIds.put(R.id.tvName, 2);
    sViewsWithIds.put(R.id.ivAvatar, 3);
    sViewsWithIds.put(R.id.ivLogo, 4);
    sViewsWithIds.put(R.id.rgProgress, 5);
  }

  public ActivityHelloBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ActivityHelloBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Unlike the ids above, mainLayout is bindings[0], the root itself. For example, tvName's id
    // is mapped to 2, so bindings[2] is its TextView.
    super(bindingComponent, root, 0
        , (com.garlero.riseliving.utils.CircularImageView) bindings[3]
        , (com.garlero.riseliving.utils.ScaleImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.RadioGroup) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    // Replaces the root's layout tag with this fixed string instead of clearing it, so code
    // reading mainLayout's plain tag gets this value.
    this.mainLayout.setTag("BACKGROUND_IMAGE_VIEW");
    setRootTag(root);
    // Leaves the binding dirty with a rebind scheduled, so hasPendingBindings is true until
    // executeBindings runs.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
