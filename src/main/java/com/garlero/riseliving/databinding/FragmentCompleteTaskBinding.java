/*
 * Declares the view fields and two bindable variables of the fragment_complete_task layout. The
 * inflate and bind factories go through inflateInternal or bind with that layout id. That creates
 * the concrete subclass, which locates sixteen views and passes them to the constructor. Callers
 * then push state in through setIsHrRequired and setTaskItem. The setters are abstract so the
 * subclass can mark its dirty bits and schedule a rebind, while the getters here read the
 * protected fields the subclass writes. Views are fixed once at construction; variables can change
 * any number of times afterwards.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.staff.tasks.CompleteTaskRequest;

/**
 * The view fields are final, so a reference taken from them stays valid for the life of the
 * binding.
 */
public abstract class FragmentCompleteTaskBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etCost;

  @NonNull
  public final ImageView ivHoursEffort;

  @NonNull
  public final LinearLayout llAddPictures;

  @NonNull
  public final LinearLayout llPickerHours;

  @NonNull
  public final ConstraintLayout mainLayoutSummary;

  @NonNull
  public final LinearLayout metersCont;

  @NonNull
  public final NumberPicker pickerHours;

  @NonNull
  public final NumberPicker pickerMin;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvAmountSummary;

  @NonNull
  public final TextView tvHoursEffort;

  @NonNull
  public final TextView tvHoursSummary;

  @NonNull
  public final TextView tvLaborHours;

  @NonNull
  public final TextView tvLaborRate;

  @NonNull
  public final TextView tvLaborRateVal;

  /**
   * Boxed, so it is null until set; the subclass treats null as false when it decides
   * ivHoursEffort's visibility.
   */
  @Bindable
  protected Boolean mIsHrRequired;

  /**
   * The model the subclass reads cost and notes from and writes edits back to; while it is null,
   * the fields are neither filled nor written back.
   */
  @Bindable
  protected CompleteTaskRequest mTaskItem;

  /**
   * Parameter order must match the subclass's casts, which pass bindings[1] through bindings[16]
   * in this order.
   */
  protected FragmentCompleteTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit,
      EditText etCost,
      ImageView ivHoursEffort,
      LinearLayout llAddPictures,
      LinearLayout llPickerHours,
      ConstraintLayout mainLayoutSummary,
      LinearLayout metersCont,
      NumberPicker pickerHours,
      NumberPicker pickerMin,
      RecyclerView rvPhoto,
      TextView tvAmountSummary,
      TextView tvHoursEffort,
      TextView tvHoursSummary,
      TextView tvLaborHours,
      TextView tvLaborRate,
      TextView tvLaborRateVal) {
    // _localFieldCount is 0 from the subclass, since no observable field is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etCost = etCost;
    this.ivHoursEffort = ivHoursEffort;
    this.llAddPictures = llAddPictures;
    this.llPickerHours = llPickerHours;
    this.mainLayoutSummary = mainLayoutSummary;
    this.metersCont = metersCont;
    this.pickerHours = pickerHours;
    this.pickerMin = pickerMin;
    this.rvPhoto = rvPhoto;
    this.tvAmountSummary = tvAmountSummary;
    this.tvHoursEffort = tvHoursEffort;
    this.tvHoursSummary = tvHoursSummary;
    this.tvLaborHours = tvLaborHours;
    this.tvLaborRate = tvLaborRate;
    this.tvLaborRateVal = tvLaborRateVal;
  }

  /**
   * The subclass stores the value, marks its dirty bit and requests a rebind; null hides
   * ivHoursEffort on the next pass.
   */
  public abstract void setIsHrRequired(@Nullable Boolean isHrRequired);

  /**
   * Returns the last value set, even before the rebind that applies it has run.
   */
  @Nullable
  public Boolean getIsHrRequired() {
    return mIsHrRequired;
  }

  /**
   * Replacing the item refreshes both edit texts on the next rebind; changes made elsewhere to the
   * same item's cost or notes do not, since none of its fields is observed.
   */
  public abstract void setTaskItem(@Nullable CompleteTaskRequest taskItem);

  /**
   * Returns the field the subclass's setter writes, which may be null.
   */
  @Nullable
  public CompleteTaskRequest getTaskItem() {
    return mTaskItem;
  }

  /**
   * With attachToRoot true the layout is added to root; the last argument is filled with the
   * default component.
   */
  @NonNull
  public static FragmentCompleteTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_complete_task, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCompleteTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompleteTaskBinding>inflateInternal(inflater, R.layout.fragment_complete_task, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is detached and takes no layout params from one.
   */
  @NonNull
  public static FragmentCompleteTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_complete_task, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCompleteTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCompleteTaskBinding>inflateInternal(inflater, R.layout.fragment_complete_task, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout, using the default component.
   */
  public static FragmentCompleteTaskBinding bind(@NonNull View view) {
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
  public static FragmentCompleteTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result for R.layout.fragment_complete_task to this type.
    return (FragmentCompleteTaskBinding)bind(component, view, R.layout.fragment_complete_task);
  }
}
