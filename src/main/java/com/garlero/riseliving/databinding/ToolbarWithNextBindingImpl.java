/*
 * Concrete toolbar_with_next binding that finds the back icon, title and next button by id once
 * and has no expressions to run. mapBindings fills a 4-slot array from sViewsWithIds; slots 1 to 3
 * become the typed fields and slot 0, the root ConstraintLayout, is only untagged. The flag
 * methods share mDirtyFlags under the object's lock, and executeBindings just clears it.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.garlero.riseliving.R;

public class ToolbarWithNextBindingImpl extends ToolbarWithNextBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The indices follow layout order, not field order. For example, btnNext maps to 3 but is the
    // first view argument of the base constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.btnNext, 3);
  }

    public ToolbarWithNextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 4 is the three id entries plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
    private ToolbarWithNextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's tag is cleared before it is tagged as belonging to this binding; the root is
        // not kept in any field.
        setRootTag(root);
        // Sets the flag to 1, replacing the all-ones field initializer, and schedules the first
        // rebind.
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
            // Any non-zero flag means a pending binding; only bit 0 is ever set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, because the layout declares none; every id still reports true.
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
            // Clears the flag and updates no view, so bindings stop reporting as pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
