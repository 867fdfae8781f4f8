/*
 * Abstract binding for view_visit that holds seventeen views and one bindable VisitInfo. The
 * constructor stores each view into the field of the same name, and getVisit reads back whatever
 * setVisit's implementation stored. Every static inflate and bind method resolves
 * R.layout.view_visit through ViewDataBinding. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class ViewVisitBinding extends ViewDataBinding {

    /**
     * First of the seventeen view fields. Each is final and assigned once in the constructor, so a
     * different view tree needs a new binding rather than reassignment.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clVisitHeader;
    @NonNull
    public final android.widget.ImageView ivExpandIcon;
    @NonNull
    public final android.widget.ImageView ivCollapseIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPassType;
    @NonNull
    public final android.widget.TextView tvPassType;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clStartAndEndTime;
    @NonNull
    public final android.widget.TextView tvStartTime;
    @NonNull
    public final android.widget.TextView tvEndTime;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clStartAndEndDate;
    @NonNull
    public final android.widget.TextView tvStartDate;
    @NonNull
    public final android.widget.TextView tvEndDate;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSelectDate;
    @NonNull
    public final android.widget.TextView tvSelectDate;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSelector;
    /**
     * daySelector and daySelectorWeekly are two separate GridView fields; nothing in this class
     * gives either one an adapter.
     */
    @NonNull
    public final android.widget.GridView daySelector;
    @NonNull
    public final android.widget.GridView daySelectorWeekly;
    @NonNull
    public final android.widget.TextView tvDeleteVisit;

    @androidx.databinding.Bindable
    protected com.garlero.riseliving.models.common.VisitInfo mVisit;

    /**
     * Views must be passed in exactly this order. Two of the same type, such as tvStartTime and
     * tvEndTime, could be swapped without a compile error and would end up in the wrong fields.
     */
    public ViewVisitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clVisitHeader
        , android.widget.ImageView ivExpandIcon
        , android.widget.ImageView ivCollapseIcon
        , androidx.constraintlayout.widget.ConstraintLayout clPassType
        , android.widget.TextView tvPassType
        , androidx.constraintlayout.widget.ConstraintLayout clStartAndEndTime
        , android.widget.TextView tvStartTime
        , android.widget.TextView tvEndTime
        , androidx.constraintlayout.widget.ConstraintLayout clStartAndEndDate
        , android.widget.TextView tvStartDate
        , android.widget.TextView tvEndDate
        , androidx.constraintlayout.widget.ConstraintLayout clSelectDate
        , android.widget.TextView tvSelectDate
        , androidx.constraintlayout.widget.ConstraintLayout clSelector
        , android.widget.GridView daySelector
        , android.widget.GridView daySelectorWeekly
        , android.widget.TextView tvDeleteVisit
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.clVisitHeader = clVisitHeader;
        this.ivExpandIcon = ivExpandIcon;
        this.ivCollapseIcon = ivCollapseIcon;
        this.clPassType = clPassType;
        this.tvPassType = tvPassType;
        this.clStartAndEndTime = clStartAndEndTime;
        this.tvStartTime = tvStartTime;
        this.tvEndTime = tvEndTime;
        this.clStartAndEndDate = clStartAndEndDate;
        this.tvStartDate = tvStartDate;
        this.tvEndDate = tvEndDate;
        this.clSelectDate = clSelectDate;
        this.tvSelectDate = tvSelectDate;
        this.clSelector = clSelector;
        this.daySelector = daySelector;
        this.daySelectorWeekly = daySelectorWeekly;
        this.tvDeleteVisit = tvDeleteVisit;
    }

    /**
     * Left to the implementation, which is expected to store the value in mVisit so getVisit can
     * return it.
     */
    public abstract void setVisit(@Nullable com.garlero.riseliving.models.common.VisitInfo visit);

    @Nullable
    public com.garlero.riseliving.models.common.VisitInfo getVisit() {
        // Returns the stored value, or null if none has been set.
        return mVisit;
    }

    @NonNull
  public static ViewVisitBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      // Inflates with no parent, using the default component.
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }


    @NonNull
  public static ViewVisitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // attachToParent decides whether the inflated view is added to parent.
      return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
    @NonNull
  @Deprecated
  public static ViewVisitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id fixes which layout is inflated and the binding type returned.
    return androidx.databinding.ViewDataBinding.<ViewVisitBinding>inflateInternal(inflater, R.layout.view_visit, parent, attachToParent, component);
  }
    @NonNull
  @Deprecated
  public static ViewVisitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attaching, so the root gets no container LayoutParams.
    return androidx.databinding.ViewDataBinding.<ViewVisitBinding>inflateInternal(inflater, R.layout.view_visit, null, false, component);
  }
    public static ViewVisitBinding bind(@NonNull android.view.View view) {
      // Binds an existing view tree using the default component.
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
    @Deprecated
  
  public static ViewVisitBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // Narrows the binding found for view_visit to this type.
    return (ViewVisitBinding)bind(component, view, R.layout.view_visit);
  }
}
