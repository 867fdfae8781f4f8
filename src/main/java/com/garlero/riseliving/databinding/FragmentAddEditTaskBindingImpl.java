/*
 * Keeps an AddEditTaskRequest's title and description in two-way sync with the task form's title
 * and description EditTexts. executeBindings copies getTitle and getDescription into the fields
 * when a new task item or a full invalidate is pending. On a full pass it also installs text
 * watchers whose inverse listeners write each edit back through setTitle or setDescription.
 * mDirtyFlags, guarded by synchronizing on this, records what is pending: bit 0x1 for a new task
 * item and 0x2 for a full invalidate.
 */
package com.garlero.riseliving.databinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentAddEditTaskBindingImpl extends FragmentAddEditTaskBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 13 follow these ids and must match the casts in the private constructor; slot
        // 0 holds the root FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnAddEdit, 1);
        sViewsWithIds.put(R.id.etEnterDescription, 2);
        sViewsWithIds.put(R.id.etEnterTitle, 3);
        sViewsWithIds.put(R.id.ivAvatar, 4);
        sViewsWithIds.put(R.id.llAssignedToStaffBlock, 5);
        sViewsWithIds.put(R.id.llDate, 6);
        sViewsWithIds.put(R.id.llPriority, 7);
        sViewsWithIds.put(R.id.progressBarAvatar, 8);
        sViewsWithIds.put(R.id.tvAsignStaff, 9);
        sViewsWithIds.put(R.id.tvFinish, 10);
        sViewsWithIds.put(R.id.tvPriority, 11);
        sViewsWithIds.put(R.id.tvUserName, 12);
        sViewsWithIds.put(R.id.userDetailLayout, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etEnterDescriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever the description text changes after the watcher is installed by
        // executeBindings.
        @Override
        public void onChange() {
            // Inverse of taskItem.description
            //         is taskItem.setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEnterDescription);
            // localize variables for thread safety
            // taskItem
            com.garlero.riseliving.models.staff.AddEditTaskRequest taskItem = mTaskItem;
            // taskItem != null
            boolean taskItemJavaLangObjectNull = false;



            // Without a task item, the typed text is not stored anywhere except in the EditText
            // itself.
            taskItemJavaLangObjectNull = (taskItem) != (null);
            if (taskItemJavaLangObjectNull) {




                // The local field count is 0, so this binding observes no part of the task item;
                // this write therefore does not schedule a rebind of the same EditText.
                taskItem.setDescription(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etEnterTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of taskItem.title
            //         is taskItem.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEnterTitle);
            // localize variables for thread safety
            // taskItem
            com.garlero.riseliving.models.staff.AddEditTaskRequest taskItem = mTaskItem;
            // taskItem != null
            boolean taskItemJavaLangObjectNull = false;



            taskItemJavaLangObjectNull = (taskItem) != (null);
            if (taskItemJavaLangObjectNull) {




                // Same write-back path as the description listener, reading from etEnterTitle and
                // skipped when no task item is set.
                taskItem.setTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentAddEditTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at index 0 plus the 13 id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAddEditTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.garlero.riseliving.utils.CircularImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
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
                // Only 0x2 is set, but it matches both the 0x3 and 0x2 tests, so the first pass
                // fills both fields and installs both watchers.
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
        // Only BR.taskItem is accepted; any other id returns false, and a value of the wrong type
        // fails the cast.
        if (BR.taskItem == variableId) {
            setTaskItem((com.garlero.riseliving.models.staff.AddEditTaskRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTaskItem(@Nullable com.garlero.riseliving.models.staff.AddEditTaskRequest TaskItem) {
        this.mTaskItem = TaskItem;
        synchronized(this) {
            // Example: once flags are back at 0, this makes them 0x1. Then 0x1 & 0x3 is non-zero,
            // so the text is refreshed, while 0x1 & 0x2 is 0, so the watchers are left as they
            // are.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock means a setTaskItem call made during this pass sets a
            // new bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.garlero.riseliving.models.staff.AddEditTaskRequest taskItem = mTaskItem;
        java.lang.String taskItemTitle = null;
        java.lang.String taskItemDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null task item, both strings stay null and are passed on, which clears
                // any text already in the fields.
                if (taskItem != null) {
                    // read taskItem.title
                    taskItemTitle = taskItem.getTitle();
                    // read taskItem.description
                    taskItemDescription = taskItem.getDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEnterDescription, taskItemDescription);
            // The adapter skips the update when the text already matches, so echoing back a value
            // the inverse listener just stored does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEnterTitle, taskItemTitle);
        }
        // The watchers are installed only on a full invalidate, so a later setTaskItem reuses the
        // existing listeners, which read mTaskItem afresh on each change.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEnterDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEnterDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEnterTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEnterTitleandroidTextAttrChanged);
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
