/*
 * Binds a task row that shows either a progress bar or the task's title, priority, assignee and
 * status views. executeBindings unboxes the loader flag and picks visibility from it. When the
 * flag is false it also fills the title, priority and assignee from the task item. Every dirty bit
 * falls inside the single mask 0x7, so changing either value rebinds the whole row.
 */
package com.garlero.riseliving.databinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemTaskBindingImpl extends ItemTaskBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five views are found by id into slots 1 to 5, in the order the super constructor takes
        // them; the root frame is slot 0, giving six slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pbLoader, 1);
        sViewsWithIds.put(R.id.tvAssigned, 2);
        sViewsWithIds.put(R.id.tvPriority, 3);
        sViewsWithIds.put(R.id.tvTaskStatus, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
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
                // Replaces the all-ones initial flags with 0x4, which is inside mask 0x7, so the
                // first pass runs with a null loader flag and a null task.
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
        // Returns false for an undeclared id; a wrong-typed value for a known id fails its cast.
        boolean variableSet = true;
        if (BR.isLoader == variableId) {
            setIsLoader((java.lang.Boolean) variable);
        }
        else if (BR.taskItem == variableId) {
            setTaskItem((com.garlero.riseliving.models.common.tasks.ResultTasks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLoader(@Nullable java.lang.Boolean IsLoader) {
        this.mIsLoader = IsLoader;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLoader);
        super.requestRebind();
    }

    public void setTaskItem(@Nullable com.garlero.riseliving.models.common.tasks.ResultTasks TaskItem) {
        this.mTaskItem = TaskItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Taking and clearing the bits under the lock keeps a concurrent setter's bit for this
            // pass or the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLoader = mIsLoader;
        com.garlero.riseliving.models.common.tasks.ResultTasks taskItem = mTaskItem;
        boolean loader = false;
        java.lang.String taskItemTitle = null;
        java.lang.Integer taskItemPriority = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // safeUnbox turns a null flag into false, so a row with no loader value shows task
                // content.
                loader = safeUnbox(isLoader);
                // With a null task, the title and priority stay null but are still passed on
                // below.
                if (taskItem != null) {
                    // read taskItem.title, taskItem.priority
                    taskItemTitle = taskItem.getTitle();
                    taskItemPriority = taskItem.getPriority();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Visibility is exclusive. For example, setting isLoader to true with a task present
            // gives flags 0x3, which shows only the bar and removes the four text views from
            // layout with GONE.
            this.pbLoader.setVisibility(loader ? android.view.View.VISIBLE : android.view.View.GONE);
            this.tvTitle.setVisibility(loader ? android.view.View.GONE : android.view.View.VISIBLE);
            this.tvPriority.setVisibility(loader ? android.view.View.GONE : android.view.View.VISIBLE);
            this.tvAssigned.setVisibility(loader ? android.view.View.GONE : android.view.View.VISIBLE);
            // The status view only has its visibility set; this class never binds its text.
            this.tvTaskStatus.setVisibility(loader ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // While loading, the text is not rebound, so the hidden views keep their earlier content
        // until a pass with the loader flag false.
        if ((dirtyFlags & 0x7L) != 0 && !loader) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, taskItemTitle);
            // The priority is passed as an Integer and may be null.
            com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.binding.TaskListAdapterBindingKt.bindTaskPriority(this.tvPriority, taskItemPriority);
            // The whole task item is passed, not just one field, and it may be null.
            com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.binding.TaskListAdapterBindingKt.bindTaskAssignedBy(this.tvAssigned, taskItem);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoader
        flag 1 (0x2L): taskItem
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
