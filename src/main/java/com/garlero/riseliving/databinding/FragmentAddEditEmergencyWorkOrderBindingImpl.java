/*
 * Binds the emergency work order form to an AddEditEmergencyWorkOrderViewModel in both directions.
 * executeBindings pushes the request's description into edDescription and shows or hides the suite
 * and unit-number views from isOfficeType and isEdit, while edDescriptionandroidTextAttrChanged
 * copies typed text back into the request. Two dirty bits drive this: 0x1 is set by setViewModel,
 * and 0x2 is set by invalidateAll and the constructor. The text watcher is attached only on a pass
 * that carries 0x2. The view model is read only during a pass, so a changed isOfficeType, isEdit
 * or request shows up only after setViewModel or invalidateAll is called again.
 */
package com.garlero.riseliving.databinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentAddEditEmergencyWorkOrderBindingImpl extends FragmentAddEditEmergencyWorkOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edDescription, 1);
        sViewsWithIds.put(R.id.edSuit, 2);
        sViewsWithIds.put(R.id.etUnitNumber, 3);
        sViewsWithIds.put(R.id.ivStarSuit, 4);
        sViewsWithIds.put(R.id.ivSuit, 5);
        sViewsWithIds.put(R.id.ivUnitNumber, 6);
        sViewsWithIds.put(R.id.pbSuites, 7);
        sViewsWithIds.put(R.id.tiSuite, 8);
        sViewsWithIds.put(R.id.tiUnitNumber, 9);
        sViewsWithIds.put(R.id.tvDescriptionTextCount, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edDescriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the watcher sees edDescription change; it reads the text at that moment and
        // looks up mViewModel at call time, so it always writes into the current model's request,
        // and the text is dropped when the model or its request is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.addEditEmergencyWORequest.description
            //         is viewModel.addEditEmergencyWORequest.setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edDescription);
            // localize variables for thread safety
            // viewModel
            com.garlero.riseliving.ui.staff.workorderAddEmergency.viewModel.AddEditEmergencyWorkOrderViewModel viewModel = mViewModel;
            // viewModel.addEditEmergencyWORequest
            com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.AddEditEmergencyWorkOrderRequest viewModelAddEditEmergencyWORequest = null;

            if ((viewModel) != (null)) {

                viewModelAddEditEmergencyWORequest = viewModel.getAddEditEmergencyWORequest();
                if ((viewModelAddEditEmergencyWORequest) != (null)) {

                    // The write marks no dirty bit and nothing is observed, so typing never
                    // triggers a rebind of the form.
                    viewModelAddEditEmergencyWORequest.setDescription(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentAddEditEmergencyWorkOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the FrameLayout root at 0 plus the ten ids numbered 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAddEditEmergencyWorkOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 are cast to auto-complete fields, 4 to 6 to image views, 7 to the progress
        // bar and 8 and 9 to TextInputLayouts, so the table order fixes these types.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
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
                // Assigning 0x2 drops a pending 0x1, but executeBindings reads the view model
                // whenever either bit is set, so nothing is lost.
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

    /**
     * Only BR.viewModel is accepted; any other id returns false, telling the caller the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.garlero.riseliving.ui.staff.workorderAddEmergency.viewModel.AddEditEmergencyWorkOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is accepted; on the next pass it leaves the description empty and hides all six
     * toggled views.
     */
    public void setViewModel(@Nullable com.garlero.riseliving.ui.staff.workorderAddEmergency.viewModel.AddEditEmergencyWorkOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // notifyPropertyChanged informs listeners on this binding, and requestRebind queues
        // executeBindings rather than running it at once.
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
        // Reads mViewModel once, so every value in this pass comes from the same instance even if
        // setViewModel runs meanwhile.
        com.garlero.riseliving.ui.staff.workorderAddEmergency.viewModel.AddEditEmergencyWorkOrderViewModel viewModel = mViewModel;
        int viewModelIsOfficeTypeViewVISIBLEViewGONE = 0;
        int viewModelIsEditViewVISIBLEViewGONE = 0;
        java.lang.String viewModelAddEditEmergencyWORequestDescription = null;

        // Either bit causes a full read. For example, construction followed by setViewModel gives
        // 0x2 | 0x1 = 0x3, and a later setViewModel alone gives 0x1; both pass this test.
        if ((dirtyFlags & 0x3L) != 0) {
                boolean viewModelIsOfficeType = false;
                boolean viewModelIsEdit = false;
                com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.AddEditEmergencyWorkOrderRequest viewModelAddEditEmergencyWORequest = null;

                // Without a model the two booleans stay false and the request stays null, so the
                // visibilities resolve to View.GONE and the description to null.
                if (viewModel != null) {
                    // read viewModel.isOfficeType
                    viewModelIsOfficeType = viewModel.isOfficeType();
                    // read viewModel.isEdit
                    viewModelIsEdit = viewModel.isEdit();
                    // read viewModel.addEditEmergencyWORequest
                    viewModelAddEditEmergencyWORequest = viewModel.getAddEditEmergencyWORequest();
                }
                // read viewModel.isOfficeType ? View.VISIBLE : View.GONE
                viewModelIsOfficeTypeViewVISIBLEViewGONE = ((viewModelIsOfficeType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isEdit ? View.VISIBLE : View.GONE
                viewModelIsEditViewVISIBLEViewGONE = ((viewModelIsEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if (viewModelAddEditEmergencyWORequest != null) {
                    // read viewModel.addEditEmergencyWORequest.description
                    viewModelAddEditEmergencyWORequestDescription = viewModelAddEditEmergencyWORequest.getDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edDescription, viewModelAddEditEmergencyWORequestDescription);
            // edSuit, ivSuit and tiSuite follow isOfficeType, while etUnitNumber, ivUnitNumber and
            // tiUnitNumber follow isEdit.
            this.edSuit.setVisibility(viewModelIsOfficeTypeViewVISIBLEViewGONE);
            this.etUnitNumber.setVisibility(viewModelIsEditViewVISIBLEViewGONE);
            this.ivSuit.setVisibility(viewModelIsOfficeTypeViewVISIBLEViewGONE);
            this.ivUnitNumber.setVisibility(viewModelIsEditViewVISIBLEViewGONE);
            this.tiSuite.setVisibility(viewModelIsOfficeTypeViewVISIBLEViewGONE);
            this.tiUnitNumber.setVisibility(viewModelIsEditViewVISIBLEViewGONE);
        }
        // Only passes after construction or invalidateAll attach the watcher. Its three plain
        // callbacks are null, so only the inverse listener reacts to edits, and it keeps working
        // across later setViewModel calls.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edDescriptionandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
