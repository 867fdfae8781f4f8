/*
 * Binds one task row. setTaskItem, or setVariable with BR.taskItem, stores a ResultTasks, sets
 * dirty bit 0x1 and requests a rebind. When executeBindings later runs, it takes and clears the
 * flags under the object's lock and writes the task's title into tvTaskTitle. The constructor maps
 * the inflated views into an array, passes the two text views to the base class and starts a first
 * full bind through invalidateAll.
 */
package com.garlero.riseliving.databinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemTaskResidentBindingImpl extends ItemTaskResidentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the array slot that the private constructor reads back. Slot 0 is the root
        // FrameLayout, so the ids start at 1.
        sViewsWithIds.put(R.id.tvTaskStatus, 1);
        sViewsWithIds.put(R.id.tvTaskTitle, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemTaskResidentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array length: the root plus the two text views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTaskResidentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Assigning it instead of OR-ing drops earlier bits,
                // which changes nothing here because the 0x3 mask in executeBindings treats either
                // bit the same way.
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
        if (BR.taskItem == variableId) {
            setTaskItem((com.garlero.riseliving.models.common.tasks.ResultTasks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTaskItem(@Nullable com.garlero.riseliving.models.common.tasks.ResultTasks TaskItem) {
        this.mTaskItem = TaskItem;
        synchronized(this) {
            // If a task is set before the first bind has run, the flags become 0x2 | 0x1 = 0x3,
            // and a single executeBindings pass clears both bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.taskItem);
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
            // Copying and zeroing in one locked step means a setTaskItem arriving during the bind
            // raises fresh bits and causes another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlero.riseliving.models.common.tasks.ResultTasks taskItem = mTaskItem;
        java.lang.String taskItemTitle = null;

        // Only tvTaskTitle is written here; this binding never sets any text on tvTaskStatus.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no task, the title stays null, so the text view is cleared instead of
                // keeping an earlier row's title.
                if (taskItem != null) {
                    // read taskItem.title
                    taskItemTitle = taskItem.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTitle, taskItemTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskItem
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
