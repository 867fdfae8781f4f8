/*
 * Binds the add/edit work order form's views to a view model and an equipment-availability flag,
 * in both directions. The setters record dirty bits under a lock and request a rebind.
 * executeBindings then snapshots and clears those bits, reads view model flags, request fields and
 * property settings, derives each visibility, and writes texts, checked states and visibilities to
 * the views. Listeners attached on a full pass copy edited text and switch states back into the
 * view model's request object. Only setting a variable or calling invalidateAll schedules a pass;
 * nothing observes changes made inside the view model or the request. The shared state is
 * mDirtyFlags, guarded by synchronizing on this.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.property.PropertyData;
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.AddEditNormalWorkOrderRequest;
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.viewModel.AddEditNormalWorkOrderViewModel;

/**
 * Holds two bound variables inherited from the superclass: mViewModel and the nullable Boolean
 * mIsEquipmentAvailable. Bits of mDirtyFlags mean: 0x1 the equipment flag changed, 0x2 the view
 * model changed, 0x4 a full rebind. Higher bits exist only in the local copy inside
 * executeBindings, where they record which way each condition went.
 */
public class FragmentAddEditNormalWorkOrderBindingImpl extends FragmentAddEditNormalWorkOrderBinding {

    /**
     * Maps layout view ids to slots 36 through 68 of the array that mapBindings fills. The private
     * constructor casts those slots to fixed view types, so a slot number changed here must change
     * in that argument list too. Slots 0 to 35 are not listed; the constructor clears those views'
     * tags after mapping.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edSuit, 36);
        sViewsWithIds.put(R.id.tiCategory, 37);
        sViewsWithIds.put(R.id.edCategory, 38);
        sViewsWithIds.put(R.id.ivCategory, 39);
        sViewsWithIds.put(R.id.tiAssignToStaff, 40);
        sViewsWithIds.put(R.id.etAssignToStaff, 41);
        sViewsWithIds.put(R.id.ivAssignToStaff, 42);
        sViewsWithIds.put(R.id.pbAssigneeLoader, 43);
        sViewsWithIds.put(R.id.tiProblem, 44);
        sViewsWithIds.put(R.id.edProblem, 45);
        sViewsWithIds.put(R.id.ivProblem, 46);
        sViewsWithIds.put(R.id.edIssue, 47);
        sViewsWithIds.put(R.id.pbIssue, 48);
        sViewsWithIds.put(R.id.edEquipmentsCategory, 49);
        sViewsWithIds.put(R.id.edEquipment, 50);
        sViewsWithIds.put(R.id.tiDescription, 51);
        sViewsWithIds.put(R.id.tvDescriptionTextCount, 52);
        sViewsWithIds.put(R.id.tiLocation, 53);
        sViewsWithIds.put(R.id.ivStarLocation, 54);
        sViewsWithIds.put(R.id.pbLocation, 55);
        sViewsWithIds.put(R.id.ivLocation, 56);
        sViewsWithIds.put(R.id.rvCustomQuestion, 57);
        sViewsWithIds.put(R.id.edRequiredPermissionToEnter, 58);
        sViewsWithIds.put(R.id.ivStarRequiredPermissionToEnter, 59);
        sViewsWithIds.put(R.id.ivRequiredPermissionToEnter, 60);
        sViewsWithIds.put(R.id.tvPermission, 61);
        sViewsWithIds.put(R.id.tvPermissionDescription, 62);
        sViewsWithIds.put(R.id.dividerPremmision, 63);
        sViewsWithIds.put(R.id.ivEntryRequired, 64);
        sViewsWithIds.put(R.id.tvTo, 65);
        sViewsWithIds.put(R.id.ivAddField, 66);
        sViewsWithIds.put(R.id.rvAdditionalNotify, 67);
        sViewsWithIds.put(R.id.rvPhoto, 68);
    }
    // Inverse Binding Event Handlers
    public final InverseBindingListener edDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when edDescription's text changes, through the watcher attached on a full pass. It
        // reads the current text and stores it as the request's description. When the view model
        // or its request is null, the typed text is dropped and nothing else happens.
        @Override
        public void onChange() {
            // Inverse of mViewModel.addEditNormalWorkOrderRequest.description
            //         is mViewModel.addEditNormalWorkOrderRequest.setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edDescription);
            // localize variables for thread safety
            // mViewModel.addEditNormalWorkOrderRequest != null
            boolean mViewModelAddEditNormalWorkOrderRequestJavaLangObjectNull = false;
            // mViewModel
            com.garlero.riseliving.ui.resident.workorders.addWorkorder.viewModel.AddEditNormalWorkOrderViewModel mViewModel = FragmentAddEditNormalWorkOrderBindingImpl.this.mViewModel;
            // mViewModel.addEditNormalWorkOrderRequest
            com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.AddEditNormalWorkOrderRequest mViewModelAddEditNormalWorkOrderRequest = null;



            // One boolean first holds the view model check and is then reused for the request
            // check, so the setter runs only when both are non-null.
            mViewModelAddEditNormalWorkOrderRequestJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelAddEditNormalWorkOrderRequestJavaLangObjectNull) {


                // The request is fetched from the view model on every change rather than kept, so
                // edits go to whatever request the getter returns at that moment.
                mViewModelAddEditNormalWorkOrderRequest = mViewModel.getAddEditNormalWorkOrderRequest();
                mViewModelAddEditNormalWorkOrderRequestJavaLangObjectNull = (mViewModelAddEditNormalWorkOrderRequest) != (null);
                if (mViewModelAddEditNormalWorkOrderRequestJavaLangObjectNull) {




                    // Storing the text does not schedule a rebind: onFieldChange always returns
                    // false and no observable field is registered, so the view keeps the text as
                    // typed.
                    mViewModelAddEditNormalWorkOrderRequest.setDescription(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public final InverseBindingListener edDueDateandroidTextAttrChanged = new InverseBindingListener() {
        // Same two null guards as the description listener, but for edDueDate; the field's text
        // string goes to setDueDate.
        @Override
        public void onChange() {
            // Inverse of mViewModel.addEditNormalWorkOrderRequest.dueDate
            //         is mViewModel.addEditNormalWorkOrderRequest.setDueDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edDueDate);
            // localize variables for thread safety
            // mViewModel.addEditNormalWorkOrderRequest != null
            boolean mViewModelAddEditNormalWorkOrderRequestJavaLangObjectNull = false;
            // mViewModel
            com.garlero.riseliving.ui.resident.workorders.addWorkorder.viewModel.AddEditNormalWorkOrderViewModel mViewModel = FragmentAddEditNormalWorkOrderBindingImpl.this.mViewModel;
            // mViewModel.addEditNormalWorkOrderRequest
            com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.AddEditNormalWorkOrderRequest mViewModelAddEditNormalWorkOrderRequest = null;



            mViewModelAddEditNormalWorkOrderRequestJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelAddEditNormalWorkOrderRequestJavaLangObjectNull) {


                mViewModelAddEditNormalWorkOrderRequest = mViewModel.getAddEditNormalWorkOrderRequest();
                mViewModelAddEditNormalWorkOrderRequestJavaLangObjectNull = (mViewModelAddEditNormalWorkOrderRequest) != (null);
                if (mViewModelAddEditNormalWorkOrderRequestJavaLangObjectNull) {




                    // A null view model or null request drops the typed date without error.
                    mViewModelAddEditNormalWorkOrderRequest.setDueDate(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public final InverseBindingListener edLocationandroidTextAttrChanged = new InverseBindingListener() {
        // Copies edLocation's text into the request's location on each change, subject to the same
        // view model and request checks.
        @Override
        public void onChange() {
            // Inverse of mViewModel.addEditNormalWorkOrderRequest.location
            //         is mViewModel.addEditNormalWorkOrderRequest.setLocation((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edLocation);
            // localize variables for thread safety
            // mViewModel.addEditNormalWorkOrderRequest != null
            boolean mViewModelAddEditNormalWorkOrderRequestJavaLangObjectNull = false;
            // mViewModel
            com.garlero.riseliving.ui.resident.workorders.addWorkorder.viewModel.AddEditNormalWorkOrderViewModel mViewModel = FragmentAddEditNormalWorkOrderBindingImpl.this.mViewModel;
            // mViewModel.addEditNormalWorkOrderRequest
            com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.AddEditNormalWorkOrderRequest mViewModelAddEditNormalWorkOrderRequest = null;



            mViewModelAddEditNormalWorkOrderRequestJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelAddEditNormalWorkOrderRequestJavaLangObjectNull) {


                mViewModelAddEditNormalWorkOrderRequest = mViewModel.getAddEditNormalWorkOrderRequest();
                mViewModelAddEditNormalWorkOrderRequestJavaLangObjectNull = (mViewModelAddEditNormalWorkOrderRequest) != (null);
                if (mViewModelAddEditNormalWorkOrderRequestJavaLangObjectNull) {




                    mViewModelAddEditNormalWorkOrderRequest.setLocation(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public final InverseBindingListener etEnterEntryandroidTextAttrChanged = new InverseBindingListener() {
        // Copies etEnterEntry's text into the request's entry note. That field may be hidden by
        // the entry-note rule in executeBindings, but the watcher stays attached either way.
        @Override
        public void onChange() {
            // Inverse of mViewModel.addEditNormalWorkOrderRequest.entryNote
            //         is mViewModel.addEditNormalWorkOrderRequest.setEntryNote((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEnterEntry);
            // localize variables for thread safety
            // mViewModel.addEditNormalWorkOrderRequest != null
            boolean mViewModelAddEditNormalWorkOrderRequestJavaLangObjectNull = false;
            // mViewModel
            com.garlero.riseliving.ui.resident.workorders.addWorkorder.viewModel.AddEditNormalWorkOrderViewModel mViewModel = FragmentAddEditNormalWorkOrderBindingImpl.this.mViewModel;
            // mViewModel.addEditNormalWorkOrderRequest
            com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.AddEditNormalWorkOrderRequest mViewModelAddEditNormalWorkOrderRequest = null;



            mViewModelAddEditNormalWorkOrderRequestJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelAddEditNormalWorkOrderRequestJavaLangObjectNull) {


                mViewModelAddEditNormalWorkOrderRequest = mViewModel.getAddEditNormalWorkOrderRequest();
                mViewModelAddEditNormalWorkOrderRequestJavaLangObjectNull = (mViewModelAddEditNormalWorkOrderRequest) != (null);
                if (mViewModelAddEditNormalWorkOrderRequestJavaLangObjectNull) {




                    mViewModelAddEditNormalWorkOrderRequest.setEntryNote(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public final InverseBindingListener switchPermissionandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when switchPermission is toggled. isChecked yields a primitive boolean, so no
        // unboxing is needed, and the value reaches setPermissionToEnter only when both the view
        // model and its request are non-null.
        @Override
        public void onChange() {
            // Inverse of mViewModel.addEditNormalWorkOrderRequest.permissionToEnter
            //         is mViewModel.addEditNormalWorkOrderRequest.setPermissionToEnter((boolean) callbackArg_0)
            boolean callbackArg_0 = switchPermission.isChecked();
            // localize variables for thread safety
            // mViewModel
            com.garlero.riseliving.ui.resident.workorders.addWorkorder.viewModel.AddEditNormalWorkOrderViewModel mViewModel = FragmentAddEditNormalWorkOrderBindingImpl.this.mViewModel;
            // mViewModel.addEditNormalWorkOrderRequest
            com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.AddEditNormalWorkOrderRequest mViewModelAddEditNormalWorkOrderRequest = null;
            // mViewModel.addEditNormalWorkOrderRequest != null
            boolean mViewModelAddEditNormalWorkOrderRequestJavaLangObjectNull = false;



            mViewModelAddEditNormalWorkOrderRequestJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelAddEditNormalWorkOrderRequestJavaLangObjectNull) {


                mViewModelAddEditNormalWorkOrderRequest = mViewModel.getAddEditNormalWorkOrderRequest();
                mViewModelAddEditNormalWorkOrderRequestJavaLangObjectNull = (mViewModelAddEditNormalWorkOrderRequest) != (null);
                if (mViewModelAddEditNormalWorkOrderRequestJavaLangObjectNull) {




                    mViewModelAddEditNormalWorkOrderRequest.setPermissionToEnter(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    public final InverseBindingListener switchPetandroidCheckedAttrChanged = new InverseBindingListener() {
        // Same pattern for switchPet: its checked state is written with setHavePet. When
        // petVisibility hides the switch it cannot be toggled, so no write happens from here.
        @Override
        public void onChange() {
            // Inverse of mViewModel.addEditNormalWorkOrderRequest.havePet
            //         is mViewModel.addEditNormalWorkOrderRequest.setHavePet((boolean) callbackArg_0)
            boolean callbackArg_0 = switchPet.isChecked();
            // localize variables for thread safety
            // mViewModel
            com.garlero.riseliving.ui.resident.workorders.addWorkorder.viewModel.AddEditNormalWorkOrderViewModel mViewModel = FragmentAddEditNormalWorkOrderBindingImpl.this.mViewModel;
            // mViewModel.addEditNormalWorkOrderRequest
            com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.AddEditNormalWorkOrderRequest mViewModelAddEditNormalWorkOrderRequest = null;
            // mViewModel.addEditNormalWorkOrderRequest != null
            boolean mViewModelAddEditNormalWorkOrderRequestJavaLangObjectNull = false;



            mViewModelAddEditNormalWorkOrderRequestJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelAddEditNormalWorkOrderRequestJavaLangObjectNull) {


                mViewModelAddEditNormalWorkOrderRequest = mViewModel.getAddEditNormalWorkOrderRequest();
                mViewModelAddEditNormalWorkOrderRequestJavaLangObjectNull = (mViewModelAddEditNormalWorkOrderRequest) != (null);
                if (mViewModelAddEditNormalWorkOrderRequestJavaLangObjectNull) {




                    mViewModelAddEditNormalWorkOrderRequest.setHavePet(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    public final InverseBindingListener switchQuoteandroidCheckedAttrChanged = new InverseBindingListener() {
        // Copies switchQuote's checked state into the request's estimateNeeded flag. The switch is
        // only visible when the quote rule in executeBindings allows it.
        @Override
        public void onChange() {
            // Inverse of mViewModel.addEditNormalWorkOrderRequest.estimateNeeded
            //         is mViewModel.addEditNormalWorkOrderRequest.setEstimateNeeded((boolean) callbackArg_0)
            boolean callbackArg_0 = switchQuote.isChecked();
            // localize variables for thread safety
            // mViewModel
            com.garlero.riseliving.ui.resident.workorders.addWorkorder.viewModel.AddEditNormalWorkOrderViewModel mViewModel = FragmentAddEditNormalWorkOrderBindingImpl.this.mViewModel;
            // mViewModel.addEditNormalWorkOrderRequest
            com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.AddEditNormalWorkOrderRequest mViewModelAddEditNormalWorkOrderRequest = null;
            // mViewModel.addEditNormalWorkOrderRequest != null
            boolean mViewModelAddEditNormalWorkOrderRequestJavaLangObjectNull = false;



            mViewModelAddEditNormalWorkOrderRequestJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelAddEditNormalWorkOrderRequestJavaLangObjectNull) {


                mViewModelAddEditNormalWorkOrderRequest = mViewModel.getAddEditNormalWorkOrderRequest();
                mViewModelAddEditNormalWorkOrderRequestJavaLangObjectNull = (mViewModelAddEditNormalWorkOrderRequest) != (null);
                if (mViewModelAddEditNormalWorkOrderRequestJavaLangObjectNull) {




                    mViewModelAddEditNormalWorkOrderRequest.setEstimateNeeded(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and collects 69 views into one array, using sViewsWithIds for the
     * id-only slots. It then hands that array to the private constructor, which does the casting.
     */
    public FragmentAddEditNormalWorkOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 69, null, sViewsWithIds));
    }

    /**
     * Passes 0 as the count of observed local fields, which matches onFieldChange never handling
     * one, then the cast views in the order the superclass constructor expects. A slot holding a
     * view of another type fails here with ClassCastException.
     */
    private FragmentAddEditNormalWorkOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.AutoCompleteTextView) bindings[38]
            , (android.widget.EditText) bindings[16]
            , (com.garlero.riseliving.utils.TextInputAutoCompleteTextView) bindings[20]
            , (android.widget.AutoCompleteTextView) bindings[50]
            , (android.widget.AutoCompleteTextView) bindings[49]
            , (android.widget.AutoCompleteTextView) bindings[47]
            , (com.garlero.riseliving.utils.TextInputAutoCompleteTextView) bindings[17]
            , (android.widget.AutoCompleteTextView) bindings[45]
            , (com.garlero.riseliving.utils.TextInputAutoCompleteTextView) bindings[58]
            , (android.widget.AutoCompleteTextView) bindings[36]
            , (android.widget.EditText) bindings[41]
            , (android.widget.EditText) bindings[24]
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[43]
            , (android.widget.ProgressBar) bindings[48]
            , (android.widget.ProgressBar) bindings[55]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[67]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[68]
            , (android.widget.Switch) bindings[34]
            , (android.widget.Switch) bindings[22]
            , (android.widget.Switch) bindings[27]
            , (android.widget.Switch) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[40]
            , (com.google.android.material.textfield.TextInputLayout) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[51]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[53]
            , (com.google.android.material.textfield.TextInputLayout) bindings[44]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[65]
            );
        // Resets to null the tags of the 35 views that executeBindings writes to, plus the root,
        // once mapping has read them.
        this.dividerAdditionalNotify.setTag(null);
        this.dividerPet.setTag(null);
        this.dividerQuote.setTag(null);
        this.edDescription.setTag(null);
        this.edDueDate.setTag(null);
        this.edLocation.setTag(null);
        this.etEnterEntry.setTag(null);
        this.etUnitNumber.setTag(null);
        this.ivEquipment.setTag(null);
        this.ivEquipmentsCategory.setTag(null);
        this.ivIssue.setTag(null);
        this.ivStarIssue.setTag(null);
        this.ivStarSuit.setTag(null);
        this.ivStartLocation.setTag(null);
        this.ivSuit.setTag(null);
        this.ivUnitMandatory.setTag(null);
        this.ivUnitNumber.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.pbSuites.setTag(null);
        this.switchAdditionalNotify.setTag(null);
        this.switchPermission.setTag(null);
        this.switchPet.setTag(null);
        this.switchQuote.setTag(null);
        this.tiDueDate.setTag(null);
        this.tiEnterEntry.setTag(null);
        this.tiEquipment.setTag(null);
        this.tiEquipmentsCategory.setTag(null);
        this.tiIssue.setTag(null);
        this.tiRequiredPermissionToEnter.setTag(null);
        this.tiSuite.setTag(null);
        this.tiUnitNumber.setTag(null);
        this.tvAdditionalNotify.setTag(null);
        this.tvPet.setTag(null);
        this.tvPet1.setTag(null);
        this.tvQuote.setTag(null);
        this.tvQuoteMessage.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Schedules the first pass with the full-rebind bit. That pass is also the one that
        // attaches the inverse listeners and sets the permission hint, since those are guarded by
        // 0x4 alone.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x4 rather than OR-ing it in. This is enough because every
     * block in executeBindings tests a mask that contains 0x4 (0x5, 0x6 or 0x4), and the derived
     * bits are all set inside those blocks. mDirtyFlags starts at -1, so hasPendingBindings
     * already reports true before this first call.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Only schedules a pass; the views change when executeBindings runs, not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use. Any nonzero value counts as pending,
        // including the initial -1.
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
        // Ids 35 and 83 are the same ones the two setters pass to notifyPropertyChanged. Any other
        // id is rejected by returning false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (35 == variableId) {
            setIsEquipmentAvailable((java.lang.Boolean) variable);
        }
        else if (83 == variableId) {
            setViewModel((com.garlero.riseliving.ui.resident.workorders.addWorkorder.viewModel.AddEditNormalWorkOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEquipmentAvailable(@Nullable java.lang.Boolean IsEquipmentAvailable) {
        // Stores the value before marking it dirty, so a pass started by bit 0x1 reads the new
        // value. Only the equipment icons and input layouts depend on it.
        this.mIsEquipmentAvailable = IsEquipmentAvailable;
        synchronized(this) {
            // Bit 0x1 feeds only the first stage and the last write block of executeBindings; it
            // never causes view model getters to be called.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.garlero.riseliving.ui.resident.workorders.addWorkorder.viewModel.AddEditNormalWorkOrderViewModel ViewModel) {
        // A new or null view model sets bit 0x2, which recomputes every view-model-driven
        // visibility, text and switch. With null, each rule takes its false case: the due date,
        // pet and additional-notify views show, the other optional views hide, texts become null
        // and switches unchecked.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false. Changes made inside the view model or its request after binding reach the
        // views only when setViewModel or invalidateAll runs again.
        return false;
    }

    /**
     * Works in stages. It snapshots the dirty bits, computes values only for the stages whose mask
     * is set, then writes views in three groups keyed to 0x6, 0x4 and 0x5. Within a pass, higher
     * bits OR'ed into the local copy record the outcome of each condition. Later stages test those
     * bits to decide which optional getters to call, so a getter is skipped when an earlier
     * condition already fixes the result.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setter that runs while this pass is working sets a
        // fresh bit, and the next pass picks it up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies both fields to locals once, so every stage of this pass sees the same two values.
        java.lang.Boolean isEquipmentAvailable = mIsEquipmentAvailable;
        AddEditNormalWorkOrderViewModel viewModel = mViewModel;
        int equipmentVisibility = 0;
        // Runs for an equipment change or a full pass. safeUnbox maps a null Boolean to false, so
        // an unset flag hides the equipment views: null gives GONE, TRUE gives VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isEquipmentAvailable)
            boolean safeUnboxIsEquipmentAvailable = ViewDataBinding.safeUnbox(isEquipmentAvailable);
            if((dirtyFlags & 0x5L) != 0) {
                if(safeUnboxIsEquipmentAvailable) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            equipmentVisibility = (safeUnboxIsEquipmentAvailable) ? (View.VISIBLE) : (View.GONE);
        }

        boolean viewModelIsRealPageProperty = false;
        boolean viewModelIsOfficeType = false;
        PropertyData viewModelPropertySettingData = null;
        boolean propertySettingsIsPresent = false;
        int dueDateVisibility = 0;
        int issueVisibility = 0;
        int additionalNotifyVisibility = 0;
        int petVisibility = 0;
        int unitNumberVisibility = 0;
        int suiteVisibility = 0;
        String viewModelAddEditNormalWorkOrderRequestDescription = null;
        boolean viewModelAddEditNormalWorkOrderRequestPermissionToEnter = false;
        boolean viewModelAddEditNormalWorkOrderRequestEstimateNeeded = false;
        boolean viewModelAddEditNormalWorkOrderRequestHavePet = false;
        String viewModelAddEditNormalWorkOrderRequestLocation = null;
        String viewModelAddEditNormalWorkOrderRequestEntryNote = null;
        String viewModelAddEditNormalWorkOrderRequestDueDate = null;
        // Runs when the view model changed or on a full pass. With a null view model every flag
        // stays false and every request value stays null or false.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean viewModelIsResident = false;
            boolean viewModelIsResidentForNotify = false;
            AddEditNormalWorkOrderRequest viewModelAddEditNormalWorkOrderRequest = null;
            boolean viewModelIsEdit = false;
            if (viewModel != null) {
                // read viewModel.isResident()
                viewModelIsResident = viewModel.isResident();
                // read viewModel.isRealPageProperty()
                viewModelIsRealPageProperty = viewModel.isRealPageProperty();
                // read viewModel.isOfficeType()
                viewModelIsOfficeType = viewModel.isOfficeType();
                // read viewModel.isResident()
                viewModelIsResidentForNotify = viewModel.isResident();
                // read viewModel.addEditNormalWorkOrderRequest
                viewModelAddEditNormalWorkOrderRequest = viewModel.getAddEditNormalWorkOrderRequest();
                // read viewModel.propertySettingData
                viewModelPropertySettingData = viewModel.getPropertySettingData();
                // read viewModel.isEdit()
                viewModelIsEdit = viewModel.isEdit();
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsResident) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Real-page properties set 0x4000. Other properties set 0x2000, the only case in which
            // isLocationEnabled is read later, because real-page properties have location forced
            // on anyway.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsRealPageProperty) {
                        dirtyFlags |= 0x1004000L;
                }
                else {
                        dirtyFlags |= 0x802000L;
                }
            }
            // Office types set 0x400000000, the only case in which isBuildingEngineEnabled is read
            // below.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsOfficeType) {
                        dirtyFlags |= 0x4400000000L;
                }
                else {
                        dirtyFlags |= 0x2200000000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsResidentForNotify) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                // Edit mode sets 0x100 and create mode sets 0x80; the unit-number rule below uses
                // the boolean itself.
                if(viewModelIsEdit) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Residents do not see the due date field: isResident true gives GONE, false gives
            // VISIBLE.
            dueDateVisibility = (viewModelIsResident) ? (View.GONE) : (View.VISIBLE);
            // The issue layout, icon and star share this one visibility, shown only for real-page
            // properties.
            issueVisibility = (viewModelIsRealPageProperty) ? (View.VISIBLE) : (View.GONE);
            // Suite and pet visibilities are opposites. An office type shows the suite layout,
            // icon and progress bar and hides the pet views; any other type does the reverse.
            suiteVisibility = (viewModelIsOfficeType) ? (View.VISIBLE) : (View.GONE);
            petVisibility = (viewModelIsOfficeType) ? (View.GONE) : (View.VISIBLE);
            // The additional-notify switch, label and divider are hidden from residents, by the
            // same rule as the due date.
            additionalNotifyVisibility = (viewModelIsResidentForNotify) ? (View.GONE) : (View.VISIBLE);
            // Whether property settings were loaded decides below whether the quote and entry-note
            // rules are evaluated at all.
            propertySettingsIsPresent = viewModelPropertySettingData != null;
            // The unit-number field, icon, mandatory mark and layout appear only when editing.
            unitNumberVisibility = (viewModelIsEdit) ? (View.VISIBLE) : (View.GONE);
            // Present settings set 0x100000000 and 0x40000000, which gate the reads of
            // woQuoteAllowed and permissionToEntryNotesWorkOrder. Missing settings set neither
            // gate, so both values stay at their defaults.
            if((dirtyFlags & 0x6L) != 0) {
                if(propertySettingsIsPresent) {
                        dirtyFlags |= 0x140000000L;
                }
                else {
                        dirtyFlags |= 0xa0000000L;
                }
            }
            // With a null request the four texts stay null and the three switches end up
            // unchecked.
            if (viewModelAddEditNormalWorkOrderRequest != null) {
                // read viewModel.addEditNormalWorkOrderRequest.permissionToEnter
                viewModelAddEditNormalWorkOrderRequestPermissionToEnter = viewModelAddEditNormalWorkOrderRequest.getPermissionToEnter();
                // read viewModel.addEditNormalWorkOrderRequest.estimateNeeded
                viewModelAddEditNormalWorkOrderRequestEstimateNeeded = viewModelAddEditNormalWorkOrderRequest.getEstimateNeeded();
                // read viewModel.addEditNormalWorkOrderRequest.havePet
                viewModelAddEditNormalWorkOrderRequestHavePet = viewModelAddEditNormalWorkOrderRequest.getHavePet();
                // read viewModel.addEditNormalWorkOrderRequest.location
                viewModelAddEditNormalWorkOrderRequestLocation = viewModelAddEditNormalWorkOrderRequest.getLocation();
                // read viewModel.addEditNormalWorkOrderRequest.entryNote
                viewModelAddEditNormalWorkOrderRequestEntryNote = viewModelAddEditNormalWorkOrderRequest.getEntryNote();
                // read viewModel.addEditNormalWorkOrderRequest.dueDate
                viewModelAddEditNormalWorkOrderRequestDueDate = viewModelAddEditNormalWorkOrderRequest.getDueDate();
                // read viewModel.addEditNormalWorkOrderRequest.description
                viewModelAddEditNormalWorkOrderRequestDescription = viewModelAddEditNormalWorkOrderRequest.getDescription();
            }
        }

        boolean viewModelIsLocationEnabled = false;
        boolean viewModelIsBuildingEngineEnabled = false;
        boolean woQuoteAllowed = false;
        Integer permissionToEntryNotesWorkOrder = null;
        boolean permissionToEntryNotesIsPresent = false;
        // Mask 0x540002000 is the union of the four gate bits set above: 0x2000, 0x400000000,
        // 0x100000000 and 0x40000000. If none is set, none of these optional reads happen.
        if ((dirtyFlags & 0x540002000L) != 0) {
            // Read only for properties that are not real-page; real-page properties force this
            // value to true in the next stage.
            if ((dirtyFlags & 0x2000L) != 0 && viewModel != null) {
                // read viewModel.isLocationEnabled()
                viewModelIsLocationEnabled = viewModel.isLocationEnabled();
            }
            if ((dirtyFlags & 0x400000000L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBuildingEngineEnabled())
                viewModelIsBuildingEngineEnabled = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.isBuildingEngineEnabled() : null);
            }
            if ((dirtyFlags & 0x140000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.propertySettingData
                    viewModelPropertySettingData = viewModel.getPropertySettingData();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.propertySettingData.woQuoteAllowed)
                woQuoteAllowed = (dirtyFlags & 0x100000000L) != 0 && ViewDataBinding.safeUnbox(viewModelPropertySettingData != null
                        ? viewModelPropertySettingData.getWoQuoteAllowed() : null);
                if ((dirtyFlags & 0x40000000L) != 0) {
                    if (viewModelPropertySettingData != null) {
                        // read viewModel.propertySettingData.permissionToEntryNotesWorkOrder
                        permissionToEntryNotesWorkOrder = viewModelPropertySettingData.getPermissionToEntryNotesWorkOrder();
                    }
                    // Presence is tested on the boxed value, so a setting of 0 still counts as
                    // present; only null skips the entry-note value check.
                    permissionToEntryNotesIsPresent = permissionToEntryNotesWorkOrder != null;
                }
            }
        }

        int quoteVisibility = 0;
        int suitStarVisibility = 0;
        // Second stage: applies the overrides implied by the first stage's reads, then turns the
        // resulting flags into visibilities.
        if ((dirtyFlags & 0x6L) != 0) {
            // real page properties always show the location as required
            if (viewModelIsRealPageProperty) {
                // Example: a real-page property never calls isLocationEnabled, yet ends up with
                // true here. That in turn makes the location star visible further down.
                viewModelIsLocationEnabled = true;
            }
            // Without property settings, the entry-note and quote flags are forced false whatever
            // was read above.
            if (!propertySettingsIsPresent) {
                permissionToEntryNotesIsPresent = false;
            }
            if (!propertySettingsIsPresent) {
                woQuoteAllowed = false;
            }
            // Building-engine support counts only for office types. Any other type keeps the suite
            // star hidden.
            if (!viewModelIsOfficeType) {
                viewModelIsBuildingEngineEnabled = false;
            }
            if((dirtyFlags & 0x6L) != 0) {
                // When location is not enabled, 0x80000 is set. That is the only case in which
                // isEntrataEnabled is read in the next stage.
                if(viewModelIsLocationEnabled) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                // A present entry-note setting sets 0x10000000, which gates reading its numeric
                // value next.
                if(permissionToEntryNotesIsPresent) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(woQuoteAllowed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsBuildingEngineEnabled) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Example: settings present with woQuoteAllowed true shows the quote switch, both
            // labels and the divider. Missing settings or a false flag hides all four.
            quoteVisibility = (woQuoteAllowed) ? (View.VISIBLE) : (View.GONE);
            // Example: an office type with building engine enabled shows ivStarSuit. A non-office
            // type hides it whatever the view model returns.
            suitStarVisibility = (viewModelIsBuildingEngineEnabled) ? (View.VISIBLE) : (View.GONE);
        } else {
            // On an equipment-only pass these flags are reset to false. No view-model-driven view
            // is written on such a pass, because that write block needs 0x6.
            viewModelIsLocationEnabled = false;
            permissionToEntryNotesIsPresent = false;
        }

        boolean viewModelIsEntrataEnabled = false;
        int permissionToEntryNotesValue = 0;
        boolean permissionToEntryNotesIsOne = false;
        // Mask 0x10080000 covers the two gates set in the previous stage: location not enabled
        // (0x80000) and entry-note setting present (0x10000000).
        if ((dirtyFlags & 0x10080000L) != 0) {
            if ((dirtyFlags & 0x80000L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEntrataEnabled())
                viewModelIsEntrataEnabled = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.isEntrataEnabled() : null);
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.propertySettingData
                    viewModelPropertySettingData = viewModel.getPropertySettingData();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.propertySettingData.permissionToEntryNotesWorkOrder)
                permissionToEntryNotesValue = ViewDataBinding.safeUnbox(viewModelPropertySettingData != null
                        ? viewModelPropertySettingData.getPermissionToEntryNotesWorkOrder() : permissionToEntryNotesWorkOrder);
                // Value 1 sets 0x4000000, and any other value sets 0x2000000. The latter bit is
                // what allowed the value-2 test above to apply.
                permissionToEntryNotesIsOne = permissionToEntryNotesValue == 1;
                if((dirtyFlags & 0x10000000L) != 0) {
                    if(permissionToEntryNotesIsOne) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
        }

        int locationStarVisibility = 0;
        // The location star shows when the property is real-page, location is enabled, or
        // isEntrataEnabled returns true. The first two are already folded into
        // viewModelIsLocationEnabled.
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: enabled location skips the isEntrataEnabled read, yet this override still
            // makes the star visible.
            if (viewModelIsLocationEnabled) {
                viewModelIsEntrataEnabled = true;
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsEntrataEnabled) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            locationStarVisibility = (viewModelIsEntrataEnabled) ? (View.VISIBLE) : (View.GONE);
        }

        // the entry note is shown when the setting is 1 or 2
        boolean entryNoteShown = (dirtyFlags & 0x2000000L) != 0 && permissionToEntryNotesValue == 2;
        // Value 2 was tested via bit 0x2000000 and value 1 is added here. Example: a setting of 2
        // or 1 shows the field, while 0 or 3 hides it. If the value was never read because
        // 0x10000000 is clear, the field is hidden.
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (permissionToEntryNotesIsOne) {
                entryNoteShown = true;
            }
        } else {
            entryNoteShown = false;
        }
        int entryNoteVisibility = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            // A missing setting, or missing property settings, hides the entry-note field
            // regardless of the value tested above.
            if (!permissionToEntryNotesIsPresent) {
                entryNoteShown = false;
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(entryNoteShown) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            entryNoteVisibility = (entryNoteShown) ? (View.VISIBLE) : (View.GONE);
        }

        // Writes every view-model-driven view together. The text adapters and setChecked copy
        // request values into the views, and the inverse listeners copy user changes back.
        if ((dirtyFlags & 0x6L) != 0) {
            this.dividerAdditionalNotify.setVisibility(additionalNotifyVisibility);
            this.dividerPet.setVisibility(petVisibility);
            this.dividerQuote.setVisibility(quoteVisibility);
            TextViewBindingAdapter.setText(this.edDescription, viewModelAddEditNormalWorkOrderRequestDescription);
            TextViewBindingAdapter.setText(this.edDueDate, viewModelAddEditNormalWorkOrderRequestDueDate);
            TextViewBindingAdapter.setText(this.edLocation, viewModelAddEditNormalWorkOrderRequestLocation);
            TextViewBindingAdapter.setText(this.etEnterEntry, viewModelAddEditNormalWorkOrderRequestEntryNote);
            // etUnitNumber, ivUnitMandatory, ivUnitNumber and tiUnitNumber all take the edit-mode
            // visibility.
            this.etUnitNumber.setVisibility(unitNumberVisibility);
            this.ivIssue.setVisibility(issueVisibility);
            this.ivStarIssue.setVisibility(issueVisibility);
            // ivStarSuit follows only the building-engine rule, while ivSuit, pbSuites and tiSuite
            // follow the office-type rule.
            this.ivStarSuit.setVisibility(suitStarVisibility);
            this.ivStartLocation.setVisibility(locationStarVisibility);
            this.ivSuit.setVisibility(suiteVisibility);
            this.ivUnitMandatory.setVisibility(unitNumberVisibility);
            this.ivUnitNumber.setVisibility(unitNumberVisibility);
            this.pbSuites.setVisibility(suiteVisibility);
            this.switchAdditionalNotify.setVisibility(additionalNotifyVisibility);
            // switchPermission receives only its checked state here, never a visibility.
            CompoundButtonBindingAdapter.setChecked(this.switchPermission, viewModelAddEditNormalWorkOrderRequestPermissionToEnter);
            this.switchPet.setVisibility(petVisibility);
            CompoundButtonBindingAdapter.setChecked(this.switchPet, viewModelAddEditNormalWorkOrderRequestHavePet);
            this.switchQuote.setVisibility(quoteVisibility);
            CompoundButtonBindingAdapter.setChecked(this.switchQuote, viewModelAddEditNormalWorkOrderRequestEstimateNeeded);
            this.tiDueDate.setVisibility(dueDateVisibility);
            this.tiEnterEntry.setVisibility(entryNoteVisibility);
            this.tiIssue.setVisibility(issueVisibility);
            this.tiSuite.setVisibility(suiteVisibility);
            this.tiUnitNumber.setVisibility(unitNumberVisibility);
            this.tvAdditionalNotify.setVisibility(additionalNotifyVisibility);
            this.tvPet.setVisibility(petVisibility);
            this.tvPet1.setVisibility(petVisibility);
            this.tvQuote.setVisibility(quoteVisibility);
            this.tvQuoteMessage.setVisibility(quoteVisibility);
        }
        // Runs only on a full pass. It attaches the four text watchers and the three switch
        // listeners that drive the inverse listeners. switchAdditionalNotify gets no listener, so
        // its state is never written into the request.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.edDescription, null, null, null, edDescriptionandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edDueDate, null, null, null, edDueDateandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edLocation, null, null, null, edLocationandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etEnterEntry, null, null, null, etEnterEntryandroidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.switchPermission, null, switchPermissionandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.switchPet, null, switchPetandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.switchQuote, null, switchQuoteandroidCheckedAttrChanged);
            // The hint is built at bind time from this view's own resources: the
            // permission-to-enter string followed by a question mark.
            this.tiRequiredPermissionToEnter.setHint(this.tiRequiredPermissionToEnter.getResources()
                    .getString(R.string.common_permission_to_enter) + "?");
        }
        // Equipment views follow only the equipment flag, on an equipment change or a full pass. A
        // view model change alone leaves them as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivEquipment.setVisibility(equipmentVisibility);
            this.ivEquipmentsCategory.setVisibility(equipmentVisibility);
            this.tiEquipment.setVisibility(equipmentVisibility);
            this.tiEquipmentsCategory.setVisibility(equipmentVisibility);
        }
    }

}
