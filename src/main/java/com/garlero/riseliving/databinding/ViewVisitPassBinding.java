/*
 * Declares the bound views and the visit variable for the view_visit_pass layout, and creates
 * bindings for that layout; a subclass finds the views and implements setVisit. Every inflate
 * overload ends in inflateInternal with R.layout.view_visit_pass, and every bind overload ends in
 * ViewDataBinding.bind with the same layout. The overloads that take no component supply
 * DataBindingUtil's default component.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class ViewVisitPassBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clVisitPassInfo;
    @NonNull
    public final android.widget.TextView tvPassDate;
    @NonNull
    public final android.widget.TextView tvPassTime;

    /**
     * The last VisitInfo given to setVisit, which the subclass reads when it rebinds; it is null
     * until one is set.
     */
    @androidx.databinding.Bindable
    protected com.garlero.riseliving.models.common.VisitInfo mVisit;

    public ViewVisitPassBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clVisitPassInfo
        , android.widget.TextView tvPassDate
        , android.widget.TextView tvPassTime
    ) {
        // The views arrive already found by the subclass, so the constructor only stores them.
        super(_bindingComponent, _root, _localFieldCount);
        this.clVisitPassInfo = clVisitPassInfo;
        this.tvPassDate = tvPassDate;
        this.tvPassTime = tvPassTime;
    }

    public abstract void setVisit(@Nullable com.garlero.riseliving.models.common.VisitInfo visit);

    @Nullable
    public com.garlero.riseliving.models.common.VisitInfo getVisit() {
        return mVisit;
    }

    @NonNull
  public static ViewVisitPassBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      // Inflates with no parent and without attaching, so the root's layout parameters from XML
      // are only applied once the view is added to a parent.
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }


    @NonNull
  public static ViewVisitPassBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // With attachToParent true, the root is added to parent at once; with false, parent only
      // supplies layout parameters.
      return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
    @NonNull
  @Deprecated
  public static ViewVisitPassBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ViewVisitPassBinding>inflateInternal(inflater, R.layout.view_visit_pass, parent, attachToParent, component);
  }
    @NonNull
  @Deprecated
  public static ViewVisitPassBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ViewVisitPassBinding>inflateInternal(inflater, R.layout.view_visit_pass, null, false, component);
  }
    public static ViewVisitPassBinding bind(@NonNull android.view.View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
    @Deprecated
  
  public static ViewVisitPassBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The cast assumes that view is the root of a view_visit_pass layout.
    return (ViewVisitPassBinding)bind(component, view, R.layout.view_visit_pass);
  }
}
