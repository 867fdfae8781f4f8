/*
 * Holds typed references to the views of the task-details layout, plus three bindable values: a
 * task, a super-staff flag and an edit/delete visibility flag. The factory methods either inflate
 * R.layout.fragment_task_details or bind a view already inflated from it. The overloads without a
 * component fill in DataBindingUtil's default component and delegate to the ones that take it.
 * Setters for the bindable values are abstract, so the concrete subclass decides which views react
 * to them. The getters return the stored field, which stays null until a setter runs.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.tasks.ResultTasks;
import com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator;

/**
 * Every view field is final and filled once by the constructor, so a binding instance is tied to
 * exactly one inflated view tree for its whole life.
 */
public abstract class FragmentTaskDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAcceptTask;

  @NonNull
  public final Button btnCompleteTask;

  @NonNull
  public final Button btnEditEntry;

  @NonNull
  public final Button btnTaskClose;

  @NonNull
  public final Button btnTaskDelete;

  @NonNull
  public final Button btnTaskEdit;

  /**
   * Binding of an included layout rather than a plain view; the subclass registers it as a child
   * binding so it is invalidated and executed along with this one.
   */
  @NonNull
  public final CommentLayoutBinding commentLayout;

  @NonNull
  public final ViewPageIndicator indicator;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final LinearLayout llEquipment;

  @NonNull
  public final LinearLayout llHours;

  @NonNull
  public final LinearLayout llIdentification;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llPet;

  @NonNull
  public final LinearLayout llTaskClosedDate;

  @NonNull
  public final LinearLayout llTaskCompletedDate;

  @NonNull
  public final LinearLayout metersCont;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout stepsCont;

  /**
   * Second included-layout binding; like commentLayout, it is a nested binding object whose own
   * views are reached through its fields.
   */
  @NonNull
  public final ToolbarWithStatusBinding toolbar;

  @NonNull
  public final TextView tvAssignedTo;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvEquipment;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvIdentificationValue;

  @NonNull
  public final TextView tvLocationValue;

  @NonNull
  public final TextView tvMeters;

  @NonNull
  public final TextView tvNotesClosure;

  @NonNull
  public final TextView tvParts;

  @NonNull
  public final TextView tvPriotity;

  @NonNull
  public final TextView tvSteps;

  @NonNull
  public final TextView tvTaskClosedDate;

  @NonNull
  public final TextView tvTaskCompletedDate;

  @NonNull
  public final TextView tvTaskDescription;

  @NonNull
  public final TextView tvTaskDetailUnitNumber;

  @NonNull
  public final TextView tvTaskStatus;

  @NonNull
  public final TextView tvWorkorderId;

  @NonNull
  public final ViewPager vpImages;

  /**
   * Task shown by the layout; nullable, and the subclass's bindings guard each step of reading it,
   * so null shows fallback text instead of failing.
   */
  @Bindable
  protected ResultTasks mTaskDetail;

  /**
   * Nullable Boolean; a setter may pass null, and readers must not unbox it directly.
   */
  @Bindable
  protected Boolean mIsSuperStaff;

  /**
   * Nullable Boolean; in the subclass a null value is unboxed as false.
   */
  @Bindable
  protected Boolean mIsTaskEditDeleteVisible;

  /**
   * Receives every view already located by the subclass from the inflated tree, in this exact
   * parameter order, and stores it. _localFieldCount is the number of observable fields tracked by
   * the base class; the subclass passes 2, one per included binding.
   */
  protected FragmentTaskDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAcceptTask,
      Button btnCompleteTask,
      Button btnEditEntry,
      Button btnTaskClose,
      Button btnTaskDelete,
      Button btnTaskEdit,
      CommentLayoutBinding commentLayout,
      ViewPageIndicator indicator,
      LinearLayout llDescription,
      LinearLayout llEquipment,
      LinearLayout llHours,
      LinearLayout llIdentification,
      LinearLayout llLocation,
      LinearLayout llPet,
      LinearLayout llTaskClosedDate,
      LinearLayout llTaskCompletedDate,
      LinearLayout metersCont,
      NestedScrollView nestedScroll,
      ProgressBar progress,
      LinearLayout stepsCont,
      ToolbarWithStatusBinding toolbar,
      TextView tvAssignedTo,
      TextView tvComments,
      TextView tvCost,
      TextView tvEquipment,
      TextView tvHours,
      TextView tvIdentificationValue,
      TextView tvLocationValue,
      TextView tvMeters,
      TextView tvNotesClosure,
      TextView tvParts,
      TextView tvPriotity,
      TextView tvSteps,
      TextView tvTaskClosedDate,
      TextView tvTaskCompletedDate,
      TextView tvTaskDescription,
      TextView tvTaskDetailUnitNumber,
      TextView tvTaskStatus,
      TextView tvWorkorderId,
      ViewPager vpImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAcceptTask = btnAcceptTask;
    this.btnCompleteTask = btnCompleteTask;
    this.btnEditEntry = btnEditEntry;
    this.btnTaskClose = btnTaskClose;
    this.btnTaskDelete = btnTaskDelete;
    this.btnTaskEdit = btnTaskEdit;
    this.commentLayout = commentLayout;
    this.indicator = indicator;
    this.llDescription = llDescription;
    this.llEquipment = llEquipment;
    this.llHours = llHours;
    this.llIdentification = llIdentification;
    this.llLocation = llLocation;
    this.llPet = llPet;
    this.llTaskClosedDate = llTaskClosedDate;
    this.llTaskCompletedDate = llTaskCompletedDate;
    this.metersCont = metersCont;
    this.nestedScroll = nestedScroll;
    this.progress = progress;
    this.stepsCont = stepsCont;
    this.toolbar = toolbar;
    this.tvAssignedTo = tvAssignedTo;
    this.tvComments = tvComments;
    this.tvCost = tvCost;
    this.tvEquipment = tvEquipment;
    this.tvHours = tvHours;
    this.tvIdentificationValue = tvIdentificationValue;
    this.tvLocationValue = tvLocationValue;
    this.tvMeters = tvMeters;
    this.tvNotesClosure = tvNotesClosure;
    this.tvParts = tvParts;
    this.tvPriotity = tvPriotity;
    this.tvSteps = tvSteps;
    this.tvTaskClosedDate = tvTaskClosedDate;
    this.tvTaskCompletedDate = tvTaskCompletedDate;
    this.tvTaskDescription = tvTaskDescription;
    this.tvTaskDetailUnitNumber = tvTaskDetailUnitNumber;
    this.tvTaskStatus = tvTaskStatus;
    this.tvWorkorderId = tvWorkorderId;
    this.vpImages = vpImages;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind; views change on the next
   * binding pass, not during this call.
   */
  public abstract void setTaskDetail(@Nullable ResultTasks taskDetail);

  @Nullable
  public ResultTasks getTaskDetail() {
    // Returns the last value passed to setTaskDetail, or null if none has been set.
    return mTaskDetail;
  }

  /**
   * Implementations store the flag and schedule a rebind.
   */
  public abstract void setIsSuperStaff(@Nullable Boolean isSuperStaff);

  @Nullable
  public Boolean getIsSuperStaff() {
    return mIsSuperStaff;
  }

  /**
   * Implementations store the flag and schedule a rebind; the subclass uses it to show or hide the
   * edit and delete buttons.
   */
  public abstract void setIsTaskEditDeleteVisible(@Nullable Boolean isTaskEditDeleteVisible);

  @Nullable
  public Boolean getIsTaskEditDeleteVisible() {
    return mIsTaskEditDeleteVisible;
  }

  /**
   * root and attachToRoot have the same meaning as in LayoutInflater.inflate: root supplies layout
   * parameters and, when attachToRoot is true, becomes the parent.
   */
  @NonNull
  public static FragmentTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_task_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it.
    return ViewDataBinding.<FragmentTaskDetailsBinding>inflateInternal(inflater, R.layout.fragment_task_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which is null unless the app installed one through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_task_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the new view has no parent and gets no layout parameters
    // from one; the caller must add it to a container.
    return ViewDataBinding.<FragmentTaskDetailsBinding>inflateInternal(inflater, R.layout.fragment_task_details, null, false, component);
  }

  /**
   * Use when the view was already inflated from fragment_task_details, for example by a framework
   * that inflates layouts itself.
   */
  public static FragmentTaskDetailsBinding bind(@NonNull View view) {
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
  public static FragmentTaskDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base class build the binding that matches this layout for the
    // given view.
    return (FragmentTaskDetailsBinding)bind(component, view, R.layout.fragment_task_details);
  }
}
