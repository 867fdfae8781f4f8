/*
 * Connects the sign-up step two layout, rooted in a FrameLayout, to the fields of
 * FragmentSignUpStepTwoBinding and feeds typed text back into the view model's AddUserAppRequest.
 * The constructor maps 44 registered views into a 45-slot array, passes them to the superclass and
 * calls invalidateAll. setViewModel stores the view model. The first executeBindings after
 * invalidateAll attaches a text watcher to each of the six edit fields. Each watcher's listener
 * reads its field's text and calls the matching setter on the request, so data flows from the
 * views into the model and nothing here writes model values into the views.
 */
package com.garlero.riseliving.databinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentSignUpStepTwoBindingImpl extends FragmentSignUpStepTwoBinding  {

    /**
     * There are no included layouts, so sIncludes stays null and mapBindings handles only the
     * plain ids below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids get slots 1 to 44 in alphabetical order of their names, from btnCreate to
        // vPhoneNumberLine. The constructor reads the slots in that same order, so the nth id
        // feeds the nth superclass view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnCreate, 1);
        sViewsWithIds.put(R.id.clConfirmPassword, 2);
        sViewsWithIds.put(R.id.clContent, 3);
        sViewsWithIds.put(R.id.clEmail, 4);
        sViewsWithIds.put(R.id.clFirstName, 5);
        sViewsWithIds.put(R.id.clLastName, 6);
        sViewsWithIds.put(R.id.clPassword, 7);
        sViewsWithIds.put(R.id.clPhoneNumber, 8);
        sViewsWithIds.put(R.id.etConfirmPassword, 9);
        sViewsWithIds.put(R.id.etEmail, 10);
        sViewsWithIds.put(R.id.etFirstName, 11);
        sViewsWithIds.put(R.id.etLastName, 12);
        sViewsWithIds.put(R.id.etPassword, 13);
        sViewsWithIds.put(R.id.etPhoneNumber, 14);
        sViewsWithIds.put(R.id.ivBack, 15);
        sViewsWithIds.put(R.id.ivBackgroundEclipse, 16);
        sViewsWithIds.put(R.id.ivConfirmPasswordStatusIcon, 17);
        sViewsWithIds.put(R.id.ivEmailStatusIcon, 18);
        sViewsWithIds.put(R.id.ivFirstNameStatusIcon, 19);
        sViewsWithIds.put(R.id.ivLastNameStatusIcon, 20);
        sViewsWithIds.put(R.id.ivPasswordStatusIcon, 21);
        sViewsWithIds.put(R.id.ivPhoneNumberStatusIcon, 22);
        sViewsWithIds.put(R.id.mainLayout, 23);
        sViewsWithIds.put(R.id.progress, 24);
        sViewsWithIds.put(R.id.textView4, 25);
        sViewsWithIds.put(R.id.tilConfirmPasswordWrapper, 26);
        sViewsWithIds.put(R.id.tilEmailWrapper, 27);
        sViewsWithIds.put(R.id.tilFirstNameWrapper, 28);
        sViewsWithIds.put(R.id.tilLastNameWrapper, 29);
        sViewsWithIds.put(R.id.tilPasswordWrapper, 30);
        sViewsWithIds.put(R.id.tilPhoneNumberWrapper, 31);
        sViewsWithIds.put(R.id.tvConfirmPasswordError, 32);
        sViewsWithIds.put(R.id.tvEmailError, 33);
        sViewsWithIds.put(R.id.tvFirstNameError, 34);
        sViewsWithIds.put(R.id.tvLastNameError, 35);
        sViewsWithIds.put(R.id.tvPasswordError, 36);
        sViewsWithIds.put(R.id.tvPhoneNumberError, 37);
        sViewsWithIds.put(R.id.tvTitle, 38);
        sViewsWithIds.put(R.id.vConfirmPasswordLine, 39);
        sViewsWithIds.put(R.id.vEmailLine, 40);
        sViewsWithIds.put(R.id.vFirstNameLine, 41);
        sViewsWithIds.put(R.id.vLastNameLine, 42);
        sViewsWithIds.put(R.id.vPasswordLine, 43);
        sViewsWithIds.put(R.id.vPhoneNumberLine, 44);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentSignUpStepTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 is the 44 ids plus slot 0 for the FrameLayout root. Adding an id to sViewsWithIds
        // means raising this count and extending the constructor's argument list together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpStepTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed strictly from 1 to 44, so the superclass parameter list must follow the
        // alphabetical order of the id map. Slot 14 is cast to PhoneNumberEditText, and its
        // listener reads it like any other text view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.garlero.riseliving.utils.views.PhoneNumberEditText) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[23]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[44]
            );
        // Slot 0 is the FrameLayout root, kept privately because no public field exposes it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etConfirmPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called on each text change of etConfirmPassword once executeBindings has installed it.
        // It reads the text as a String and writes it into the request's confirm password.
        @Override
        public void onChange() {
            // Inverse of viewModel.addUserAppRequest.confirmPassword
            //         is viewModel.addUserAppRequest.setConfirmPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmPassword);
            // localize variables for thread safety
            com.garlero.riseliving.ui.common.signupStepTwo.viewmodel.SignUpStepTwoViewModel viewModel = mViewModel;
            // Starts as null, so a missing view model or request skips the write instead of
            // throwing.
            com.garlero.riseliving.models.common.AddUserAppRequest viewModelAddUserAppRequest = null;
            // Before setViewModel is called, mViewModel is null and the text goes nowhere. It only
            // reaches a request after the field changes again once a view model is set.
            if ((viewModel) != (null)) {
                viewModelAddUserAppRequest = viewModel.getAddUserAppRequest();
                // getAddUserAppRequest is called on every change, so if the view model replaces
                // its request, later edits go to the new object.
                if ((viewModelAddUserAppRequest) != (null)) {
                    // Typing "a" then "b" fires this twice, calling setConfirmPassword with "a"
                    // and then "ab", so the request holds the latest full text.
                    viewModelAddUserAppRequest.setConfirmPassword(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for etEmail: the current text goes to setEmail on each change.
        @Override
        public void onChange() {
            // Inverse of viewModel.addUserAppRequest.email
            //         is viewModel.addUserAppRequest.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            com.garlero.riseliving.ui.common.signupStepTwo.viewmodel.SignUpStepTwoViewModel viewModel = mViewModel;
            com.garlero.riseliving.models.common.AddUserAppRequest viewModelAddUserAppRequest = null;
            // Both null checks repeat in every listener. When either the view model or its request
            // is null, the request is left unchanged.
            if ((viewModel) != (null)) {
                viewModelAddUserAppRequest = viewModel.getAddUserAppRequest();
                if ((viewModelAddUserAppRequest) != (null)) {
                    // The String from getTextString is passed on as read, with no trimming or
                    // checking here.
                    viewModelAddUserAppRequest.setEmail(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the email listener for etFirstName and setFirstname.
        @Override
        public void onChange() {
            // Inverse of viewModel.addUserAppRequest.firstname
            //         is viewModel.addUserAppRequest.setFirstname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFirstName);
            // localize variables for thread safety
            com.garlero.riseliving.ui.common.signupStepTwo.viewmodel.SignUpStepTwoViewModel viewModel = mViewModel;
            com.garlero.riseliving.models.common.AddUserAppRequest viewModelAddUserAppRequest = null;
            // The view model is read from the local copy taken above, so a concurrent setViewModel
            // cannot change it between the check and the call.
            if ((viewModel) != (null)) {
                viewModelAddUserAppRequest = viewModel.getAddUserAppRequest();
                if ((viewModelAddUserAppRequest) != (null)) {
                    viewModelAddUserAppRequest.setFirstname(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for etLastName, writing through setLastname.
        @Override
        public void onChange() {
            // Inverse of viewModel.addUserAppRequest.lastname
            //         is viewModel.addUserAppRequest.setLastname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLastName);
            // localize variables for thread safety
            com.garlero.riseliving.ui.common.signupStepTwo.viewmodel.SignUpStepTwoViewModel viewModel = mViewModel;
            com.garlero.riseliving.models.common.AddUserAppRequest viewModelAddUserAppRequest = null;
            if ((viewModel) != (null)) {
                viewModelAddUserAppRequest = viewModel.getAddUserAppRequest();
                if ((viewModelAddUserAppRequest) != (null)) {
                    viewModelAddUserAppRequest.setLastname(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Password text is copied into the request on every change, like the other fields.
     */
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addUserAppRequest.password
            //         is viewModel.addUserAppRequest.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            com.garlero.riseliving.ui.common.signupStepTwo.viewmodel.SignUpStepTwoViewModel viewModel = mViewModel;
            com.garlero.riseliving.models.common.AddUserAppRequest viewModelAddUserAppRequest = null;
            if ((viewModel) != (null)) {
                viewModelAddUserAppRequest = viewModel.getAddUserAppRequest();
                if ((viewModelAddUserAppRequest) != (null)) {
                    viewModelAddUserAppRequest.setPassword(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * etPhoneNumber is a PhoneNumberEditText, but its text is read through
     * TextViewBindingAdapter.getTextString like a plain TextView, so setPhoneNo receives the text
     * as the view holds it.
     */
    private androidx.databinding.InverseBindingListener etPhoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addUserAppRequest.phoneNo
            //         is viewModel.addUserAppRequest.setPhoneNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNumber);
            // localize variables for thread safety
            com.garlero.riseliving.ui.common.signupStepTwo.viewmodel.SignUpStepTwoViewModel viewModel = mViewModel;
            com.garlero.riseliving.models.common.AddUserAppRequest viewModelAddUserAppRequest = null;
            if ((viewModel) != (null)) {
                viewModelAddUserAppRequest = viewModel.getAddUserAppRequest();
                if ((viewModelAddUserAppRequest) != (null)) {
                    viewModelAddUserAppRequest.setPhoneNo(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Sets flag 0x1L, the only flag, which is what makes executeBindings install the watchers.
     * requestRebind schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, because both the initial all-ones
     * value and 0x1L are nonzero.
     */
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
     * Only BR.viewModel is accepted. Any other id leaves the state unchanged and returns false,
     * telling the caller the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the value is not a SignUpStepTwoViewModel. A
            // null value passes and clears the view model.
            setViewModel((com.garlero.riseliving.ui.common.signupStepTwo.viewmodel.SignUpStepTwoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only and requests no rebind. The listeners read mViewModel at each
     * change, so a new view model takes effect on the next edit.
     */
    public void setViewModel(@Nullable com.garlero.riseliving.ui.common.signupStepTwo.viewmodel.SignUpStepTwoViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * No observable fields are registered (the local field count is 0), so this returns false for
     * every call.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works on a local copy of the flags taken and cleared under the lock. An invalidateAll during
     * the pass therefore sets a fresh flag for the next pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only when flag 0x1L is set. The constructor's invalidateAll replaces the
            // initial 0xffffffffffffffffL with 0x1L, so the first pass installs all six watchers.
            // The before, on and after callbacks are null, so each watcher's only job is to call
            // its inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            // Last of the six. Each view gets its own listener, so the order of these calls does
            // not affect which request field a value lands in.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumberandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
