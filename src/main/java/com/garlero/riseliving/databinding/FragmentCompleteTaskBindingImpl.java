/*
 * Binds the complete-task form to a CompleteTaskRequest in both directions and shows or hides one
 * icon from a flag. Each setter stores its variable, ORs its dirty bit (0x1 for isHrRequired, 0x2
 * for taskItem) and requests a rebind. executeBindings takes and clears the bits, then updates
 * only the views whose mask matches, with 0x4 standing for a full refresh. In the other direction,
 * text watchers installed on a full refresh call two InverseBindingListeners. They copy etCost and
 * the id-less notes field into the current taskItem.
 */
package com.garlero.riseliving.databinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentCompleteTaskBindingImpl extends FragmentCompleteTaskBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 16 come from ids; slot 0 is the root and slot 17 is the id-less EditText kept
        // as mboundView17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnSubmit, 1);
        sViewsWithIds.put(R.id.etCost, 2);
        sViewsWithIds.put(R.id.ivHoursEffort, 3);
        sViewsWithIds.put(R.id.llAddPictures, 4);
        sViewsWithIds.put(R.id.llPickerHours, 5);
        sViewsWithIds.put(R.id.mainLayoutSummary, 6);
        sViewsWithIds.put(R.id.metersCont, 7);
        sViewsWithIds.put(R.id.pickerHours, 8);
        sViewsWithIds.put(R.id.pickerMin, 9);
        sViewsWithIds.put(R.id.rvPhoto, 10);
        sViewsWithIds.put(R.id.tvAmountSummary, 11);
        sViewsWithIds.put(R.id.tvHoursEffort, 12);
        sViewsWithIds.put(R.id.tvHoursSummary, 13);
        sViewsWithIds.put(R.id.tvLaborHours, 14);
        sViewsWithIds.put(R.id.tvLaborRate, 15);
        sViewsWithIds.put(R.id.tvLaborRateVal, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The notes field: bound to taskItem.notes both ways but not exposed through the parent class.
     */
    @NonNull
    private final android.widget.EditText mboundView17;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCostandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called on each text change of etCost; while taskItem is null the typed text is stored
        // nowhere.
        @Override
        public void onChange() {
            // Inverse of taskItem.cost
            //         is taskItem.setCost((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCost);
            // localize variables for thread safety
            // taskItem
            com.garlero.riseliving.models.staff.tasks.CompleteTaskRequest taskItem = mTaskItem;
            // taskItem != null
            boolean taskItemJavaLangObjectNull = false;



            taskItemJavaLangObjectNull = (taskItem) != (null);
            if (taskItemJavaLangObjectNull) {




                // Writes the model directly without setting a dirty bit, so no rebind follows; the
                // text is already on screen.
                taskItem.setCost(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The same path for the notes field, whose text goes to taskItem.setNotes.
     */
    private androidx.databinding.InverseBindingListener mboundView17androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of taskItem.notes
            //         is taskItem.setNotes((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView17);
            // localize variables for thread safety
            // taskItem
            com.garlero.riseliving.models.staff.tasks.CompleteTaskRequest taskItem = mTaskItem;
            // taskItem != null
            boolean taskItemJavaLangObjectNull = false;



            taskItemJavaLangObjectNull = (taskItem) != (null);
            if (taskItemJavaLangObjectNull) {




                taskItem.setNotes(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentCompleteTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the root, sixteen id-mapped views and the id-less notes EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCompleteTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.NumberPicker) bindings[8]
            , (android.widget.NumberPicker) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The notes field is located by slot only, then its layout tag is cleared like the root's.
        this.mboundView17 = (android.widget.EditText) bindings[17];
        this.mboundView17.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 is set, but the 0x5 and 0x6 masks both include it, so a full refresh
                // runs every block and also installs the text watchers, which key on 0x4 alone.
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
        // Dispatches on BR ids; an unknown id returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.isHrRequired == variableId) {
            setIsHrRequired((java.lang.Boolean) variable);
        }
        else if (BR.taskItem == variableId) {
            setTaskItem((com.garlero.riseliving.models.staff.tasks.CompleteTaskRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsHrRequired(@Nullable java.lang.Boolean IsHrRequired) {
        this.mIsHrRequired = IsHrRequired;
        synchronized(this) {
            // OR keeps other pending bits; for example, 0x4 from construction becomes 0x5, so both
            // the full refresh and this change still run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isHrRequired);
        super.requestRebind();
    }

    public void setTaskItem(@Nullable com.garlero.riseliving.models.staff.tasks.CompleteTaskRequest TaskItem) {
        this.mTaskItem = TaskItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.taskItem);
        // Several setter calls before the rebind collapse into one executeBindings pass.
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
            // Clearing under the lock means a setter running during this pass leaves its bit set
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals after the flags are taken, so every block works
        // from the same snapshot.
        java.lang.Boolean isHrRequired = mIsHrRequired;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsHrRequired = false;
        int isHrRequiredViewVISIBLEViewGONE = 0;
        com.garlero.riseliving.models.staff.tasks.CompleteTaskRequest taskItem = mTaskItem;
        java.lang.String taskItemCost = null;
        java.lang.String taskItemNotes = null;

        // Computes the visibility once per pass; safeUnbox maps null to false, so the icon is GONE
        // unless the flag is true.
        if ((dirtyFlags & 0x5L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isHrRequired)
                androidxDatabindingViewDataBindingSafeUnboxIsHrRequired = androidx.databinding.ViewDataBinding.safeUnbox(isHrRequired);


                // read androidx.databinding.ViewDataBinding.safeUnbox(isHrRequired) ? View.VISIBLE : View.GONE
                isHrRequiredViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsHrRequired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for a new taskItem or a full refresh; with a null taskItem, cost and notes stay
        // null and both fields get null text.
        if ((dirtyFlags & 0x6L) != 0) {



                if (taskItem != null) {
                    // read taskItem.cost
                    taskItemCost = taskItem.getCost();
                    // read taskItem.notes
                    taskItemNotes = taskItem.getNotes();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCost, taskItemCost);
            // setText leaves a field untouched when its text already matches, so a rebind after
            // the user has typed does not replace what is being edited.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, taskItemNotes);
        }
        // Only a full refresh installs the watchers; setter calls leave 0x4 clear, so the watchers
        // are not added again on each change.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCost, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCostandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView17, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView17androidTextAttrChanged);
        }
        // Worked case: setIsHrRequired(true) after the first pass leaves flags at 0x1. 0x1 & 0x5
        // is nonzero, so the icon turns VISIBLE. 0x1 & 0x6 and 0x1 & 0x4 are zero, so the texts
        // and watchers are untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.ivHoursEffort.setVisibility(isHrRequiredViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isHrRequired
        flag 1 (0x2L): taskItem
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
