/*
 * Binding base for a layout holding a submit button, a back image and a MaterialCalendarView from
 * the prolificinteractive calendar library. The subclass fills these through the protected
 * constructor. Static inflate overloads end in ViewDataBinding.inflateInternal with the
 * choose_date_fragment layout id, and bind overloads in ViewDataBinding.bind. Both use
 * DataBindingUtil's default component when none is given.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * Binding for the choose_date_fragment layout; each field holds one view with an id, found once at inflate or bind time.
 */
public abstract class ChooseDateFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmitDate;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as the library view, so callers can use its API directly without a cast.
   */
  @NonNull
  public final MaterialCalendarView mcvDateCalendar;

  /**
   * The subclass passes 0 for _localFieldCount, as it observes no fields.
   */
  protected ChooseDateFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSubmitDate, ImageView ivBack, MaterialCalendarView mcvDateCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitDate = btnSubmitDate;
    this.ivBack = ivBack;
    this.mcvDateCalendar = mcvDateCalendar;
  }

  @NonNull
  public static ChooseDateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChooseDateFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the tree is added to root; otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseDateFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChooseDateFragmentBinding>inflateInternal(inflater, R.layout.choose_date_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChooseDateFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChooseDateFragmentBinding>inflateInternal(inflater, R.layout.choose_date_fragment, null, false, component);
  }

  public static ChooseDateFragmentBinding bind(@NonNull View view) {
    // Binds to a view already inflated from choose_date_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseDateFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChooseDateFragmentBinding)bind(component, view, R.layout.choose_date_fragment);
  }
}
