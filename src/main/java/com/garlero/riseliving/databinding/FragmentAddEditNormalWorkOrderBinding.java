/*
 * Holds typed references to the views of the normal work-order add/edit form, plus two bindable
 * variables: a Boolean flag for equipment availability and the form's view model. A concrete
 * subclass receives every view through the protected constructor and must implement the two
 * abstract setters. The getters return the protected fields directly, so they only reflect what a
 * subclass has stored there. Views come from either inflating fragment_add_edit_normal_work_order
 * or binding an existing tree, through the static entry points at the end. The short overloads
 * forward the default component to the overloads that take a component.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.viewModel.AddEditNormalWorkOrderViewModel;
import com.garlero.riseliving.utils.TextInputAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentAddEditNormalWorkOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dividerAdditionalNotify;

  @NonNull
  public final ImageView dividerPet;

  @NonNull
  public final ImageView dividerPremmision;

  @NonNull
  public final ImageView dividerQuote;

  @NonNull
  public final AutoCompleteTextView edCategory;

  /**
   * A plain EditText, while most of the other ed fields are AutoCompleteTextView or the project's
   * TextInputAutoCompleteTextView; the ed prefix does not imply one widget type.
   */
  @NonNull
  public final EditText edDescription;

  /**
   * Typed as the project's TextInputAutoCompleteTextView, as are edLocation and
   * edRequiredPermissionToEnter, so code can use that class's own members on these three fields
   * without a cast.
   */
  @NonNull
  public final TextInputAutoCompleteTextView edDueDate;

  @NonNull
  public final AutoCompleteTextView edEquipment;

  @NonNull
  public final AutoCompleteTextView edEquipmentsCategory;

  @NonNull
  public final AutoCompleteTextView edIssue;

  @NonNull
  public final TextInputAutoCompleteTextView edLocation;

  @NonNull
  public final AutoCompleteTextView edProblem;

  @NonNull
  public final TextInputAutoCompleteTextView edRequiredPermissionToEnter;

  @NonNull
  public final AutoCompleteTextView edSuit;

  /**
   * An EditText, whereas etUnitNumber further down is an AutoCompleteTextView; as with ed, the et
   * prefix does not fix the type.
   */
  @NonNull
  public final EditText etAssignToStaff;

  @NonNull
  public final EditText etEnterEntry;

  @NonNull
  public final AutoCompleteTextView etUnitNumber;

  @NonNull
  public final ImageView ivAddField;

  @NonNull
  public final ImageView ivAssignToStaff;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivEntryRequired;

  @NonNull
  public final ImageView ivEquipment;

  @NonNull
  public final ImageView ivEquipmentsCategory;

  @NonNull
  public final ImageView ivIssue;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivProblem;

  @NonNull
  public final ImageView ivRequiredPermissionToEnter;

  @NonNull
  public final ImageView ivStarIssue;

  /**
   * A separate view from ivStartLocation further down; the two names differ by one letter, so
   * check which one you mean before changing either.
   */
  @NonNull
  public final ImageView ivStarLocation;

  @NonNull
  public final ImageView ivStarRequiredPermissionToEnter;

  @NonNull
  public final ImageView ivStarSuit;

  /**
   * Not the same field as ivStarLocation; each is assigned from its own constructor argument.
   */
  @NonNull
  public final ImageView ivStartLocation;

  @NonNull
  public final ImageView ivSuit;

  @NonNull
  public final ImageView ivUnitMandatory;

  @NonNull
  public final ImageView ivUnitNumber;

  /**
   * These four progress bars are only referenced here; nothing in this class shows, hides or
   * updates them.
   */
  @NonNull
  public final ProgressBar pbAssigneeLoader;

  @NonNull
  public final ProgressBar pbIssue;

  @NonNull
  public final ProgressBar pbLocation;

  @NonNull
  public final ProgressBar pbSuites;

  /**
   * Nothing in this class sets an adapter or layout manager on the three RecyclerView fields.
   */
  @NonNull
  public final RecyclerView rvAdditionalNotify;

  @NonNull
  public final RecyclerView rvCustomQuestion;

  @NonNull
  public final RecyclerView rvPhoto;

  /**
   * These are the platform android.widget.Switch type, so listeners must use its CompoundButton
   * API; this class reads no switch state itself.
   */
  @NonNull
  public final Switch switchAdditionalNotify;

  @NonNull
  public final Switch switchPermission;

  @NonNull
  public final Switch switchPet;

  @NonNull
  public final Switch switchQuote;

  /**
   * Material TextInputLayout wrappers; this class holds the references only and sets no hint,
   * error or helper text on them.
   */
  @NonNull
  public final TextInputLayout tiAssignToStaff;

  @NonNull
  public final TextInputLayout tiCategory;

  @NonNull
  public final TextInputLayout tiDescription;

  @NonNull
  public final TextInputLayout tiDueDate;

  @NonNull
  public final TextInputLayout tiEnterEntry;

  @NonNull
  public final TextInputLayout tiEquipment;

  @NonNull
  public final TextInputLayout tiEquipmentsCategory;

  @NonNull
  public final TextInputLayout tiIssue;

  @NonNull
  public final TextInputLayout tiLocation;

  @NonNull
  public final TextInputLayout tiProblem;

  @NonNull
  public final TextInputLayout tiRequiredPermissionToEnter;

  @NonNull
  public final TextInputLayout tiSuite;

  @NonNull
  public final TextInputLayout tiUnitNumber;

  @NonNull
  public final TextView tvAdditionalNotify;

  @NonNull
  public final TextView tvDescriptionTextCount;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvPermissionDescription;

  @NonNull
  public final TextView tvPet;

  /**
   * A separate TextView from tvPet, with its own constructor argument and layout view.
   */
  @NonNull
  public final TextView tvPet1;

  @NonNull
  public final TextView tvQuote;

  @NonNull
  public final TextView tvQuoteMessage;

  @NonNull
  public final TextView tvTo;

  /**
   * A boxed Boolean with three states: null until set, then true or false. Anyone reading it
   * through getIsEquipmentAvailable must check for null before unboxing, or an unset flag throws
   * NullPointerException.
   */
  @Bindable
  protected Boolean mIsEquipmentAvailable;

  /**
   * The form's view model; getViewModel returns null until a subclass setter stores a value here.
   */
  @Bindable
  protected AddEditNormalWorkOrderViewModel mViewModel;

  /**
   * The long run of same-typed parameters (many ImageViews, TextInputLayouts and TextViews) means
   * argument order is the only thing tying each view to its field; a reordering compiles silently.
   */
  protected FragmentAddEditNormalWorkOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dividerAdditionalNotify,
      ImageView dividerPet,
      ImageView dividerPremmision,
      ImageView dividerQuote,
      AutoCompleteTextView edCategory,
      EditText edDescription,
      TextInputAutoCompleteTextView edDueDate,
      AutoCompleteTextView edEquipment,
      AutoCompleteTextView edEquipmentsCategory,
      AutoCompleteTextView edIssue,
      TextInputAutoCompleteTextView edLocation,
      AutoCompleteTextView edProblem,
      TextInputAutoCompleteTextView edRequiredPermissionToEnter,
      AutoCompleteTextView edSuit,
      EditText etAssignToStaff,
      EditText etEnterEntry,
      AutoCompleteTextView etUnitNumber,
      ImageView ivAddField,
      ImageView ivAssignToStaff,
      ImageView ivCategory,
      ImageView ivEntryRequired,
      ImageView ivEquipment,
      ImageView ivEquipmentsCategory,
      ImageView ivIssue,
      ImageView ivLocation,
      ImageView ivProblem,
      ImageView ivRequiredPermissionToEnter,
      ImageView ivStarIssue,
      ImageView ivStarLocation,
      ImageView ivStarRequiredPermissionToEnter,
      ImageView ivStarSuit,
      ImageView ivStartLocation,
      ImageView ivSuit,
      ImageView ivUnitMandatory,
      ImageView ivUnitNumber,
      ProgressBar pbAssigneeLoader,
      ProgressBar pbIssue,
      ProgressBar pbLocation,
      ProgressBar pbSuites,
      RecyclerView rvAdditionalNotify,
      RecyclerView rvCustomQuestion,
      RecyclerView rvPhoto,
      Switch switchAdditionalNotify,
      Switch switchPermission,
      Switch switchPet,
      Switch switchQuote,
      TextInputLayout tiAssignToStaff,
      TextInputLayout tiCategory,
      TextInputLayout tiDescription,
      TextInputLayout tiDueDate,
      TextInputLayout tiEnterEntry,
      TextInputLayout tiEquipment,
      TextInputLayout tiEquipmentsCategory,
      TextInputLayout tiIssue,
      TextInputLayout tiLocation,
      TextInputLayout tiProblem,
      TextInputLayout tiRequiredPermissionToEnter,
      TextInputLayout tiSuite,
      TextInputLayout tiUnitNumber,
      TextView tvAdditionalNotify,
      TextView tvDescriptionTextCount,
      TextView tvPermission,
      TextView tvPermissionDescription,
      TextView tvPet,
      TextView tvPet1,
      TextView tvQuote,
      TextView tvQuoteMessage,
      TextView tvTo) {
    // The base class receives the local field count, which sizes its tracking of observable
    // fields; the view fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerAdditionalNotify = dividerAdditionalNotify;
    this.dividerPet = dividerPet;
    this.dividerPremmision = dividerPremmision;
    this.dividerQuote = dividerQuote;
    this.edCategory = edCategory;
    this.edDescription = edDescription;
    this.edDueDate = edDueDate;
    this.edEquipment = edEquipment;
    this.edEquipmentsCategory = edEquipmentsCategory;
    this.edIssue = edIssue;
    this.edLocation = edLocation;
    this.edProblem = edProblem;
    this.edRequiredPermissionToEnter = edRequiredPermissionToEnter;
    this.edSuit = edSuit;
    this.etAssignToStaff = etAssignToStaff;
    this.etEnterEntry = etEnterEntry;
    this.etUnitNumber = etUnitNumber;
    this.ivAddField = ivAddField;
    this.ivAssignToStaff = ivAssignToStaff;
    this.ivCategory = ivCategory;
    this.ivEntryRequired = ivEntryRequired;
    this.ivEquipment = ivEquipment;
    this.ivEquipmentsCategory = ivEquipmentsCategory;
    this.ivIssue = ivIssue;
    this.ivLocation = ivLocation;
    this.ivProblem = ivProblem;
    this.ivRequiredPermissionToEnter = ivRequiredPermissionToEnter;
    this.ivStarIssue = ivStarIssue;
    this.ivStarLocation = ivStarLocation;
    this.ivStarRequiredPermissionToEnter = ivStarRequiredPermissionToEnter;
    this.ivStarSuit = ivStarSuit;
    this.ivStartLocation = ivStartLocation;
    this.ivSuit = ivSuit;
    this.ivUnitMandatory = ivUnitMandatory;
    this.ivUnitNumber = ivUnitNumber;
    this.pbAssigneeLoader = pbAssigneeLoader;
    this.pbIssue = pbIssue;
    this.pbLocation = pbLocation;
    this.pbSuites = pbSuites;
    this.rvAdditionalNotify = rvAdditionalNotify;
    this.rvCustomQuestion = rvCustomQuestion;
    this.rvPhoto = rvPhoto;
    this.switchAdditionalNotify = switchAdditionalNotify;
    this.switchPermission = switchPermission;
    this.switchPet = switchPet;
    this.switchQuote = switchQuote;
    this.tiAssignToStaff = tiAssignToStaff;
    this.tiCategory = tiCategory;
    this.tiDescription = tiDescription;
    this.tiDueDate = tiDueDate;
    this.tiEnterEntry = tiEnterEntry;
    this.tiEquipment = tiEquipment;
    this.tiEquipmentsCategory = tiEquipmentsCategory;
    this.tiIssue = tiIssue;
    this.tiLocation = tiLocation;
    this.tiProblem = tiProblem;
    this.tiRequiredPermissionToEnter = tiRequiredPermissionToEnter;
    this.tiSuite = tiSuite;
    this.tiUnitNumber = tiUnitNumber;
    this.tvAdditionalNotify = tvAdditionalNotify;
    this.tvDescriptionTextCount = tvDescriptionTextCount;
    this.tvPermission = tvPermission;
    this.tvPermissionDescription = tvPermissionDescription;
    this.tvPet = tvPet;
    this.tvPet1 = tvPet1;
    this.tvQuote = tvQuote;
    this.tvQuoteMessage = tvQuoteMessage;
    this.tvTo = tvTo;
  }

  /**
   * Abstract, so the subclass decides how the value is stored and whether views are rebound; if it
   * does not assign mIsEquipmentAvailable, getIsEquipmentAvailable keeps returning the old value.
   */
  public abstract void setIsEquipmentAvailable(@Nullable Boolean isEquipmentAvailable);

  @Nullable
  public Boolean getIsEquipmentAvailable() {
    // Reads the field directly, with no lock and no rebind.
    return mIsEquipmentAvailable;
  }

  /**
   * Same contract as setIsEquipmentAvailable: getViewModel only sees the value if the subclass
   * writes it into mViewModel.
   */
  public abstract void setViewModel(@Nullable AddEditNormalWorkOrderViewModel viewModel);

  @Nullable
  public AddEditNormalWorkOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddEditNormalWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with DataBindingUtil's default component, which is
    // null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_add_edit_normal_work_order, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAddEditNormalWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the form is added to root; with false, root only supplies layout
    // parameters for the new tree.
    return ViewDataBinding.<FragmentAddEditNormalWorkOrderBinding>inflateInternal(inflater, R.layout.fragment_add_edit_normal_work_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddEditNormalWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_add_edit_normal_work_order, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAddEditNormalWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the layout's root layout parameters are ignored until the view is placed
    // in a parent.
    return ViewDataBinding.<FragmentAddEditNormalWorkOrderBinding>inflateInternal(inflater, R.layout.fragment_add_edit_normal_work_order, null, false, component);
  }

  public static FragmentAddEditNormalWorkOrderBinding bind(@NonNull View view) {
    // For a view tree already inflated from fragment_add_edit_normal_work_order; it uses the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAddEditNormalWorkOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for view; the result is cast
    // to this abstract type.
    return (FragmentAddEditNormalWorkOrderBinding)bind(component, view, R.layout.fragment_add_edit_normal_work_order);
  }
}
