/*
 * Gives typed access to the nine identified views of the activity_intro layout, which holds three
 * buttons, a view pager, a radio group, a button row and three texts. The constructor stores them
 * once in final fields. The static bind overloads wrap an existing hierarchy and the inflate
 * overloads create one, casting the library's result to this type.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garlero.riseliving.R;

public abstract class ActivityIntroBinding extends ViewDataBinding {
  @NonNull
  public final Button btnActivate;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnNotNow;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final RadioGroup rgProgress;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpAnim;

  /**
   * Parameters follow the alphabetical order of field names, not layout order. Three are Button
   * and three are TextView, so a subclass that swaps two of them still compiles but wires the
   * wrong view.
   */
  public ActivityIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnActivate, Button btnNext, Button btnNotNow, LinearLayout llButtons,
      RadioGroup rgProgress, TextView tvDescription, TextView tvSkip, TextView tvTitle,
      ViewPager vpAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivate = btnActivate;
    this.btnNext = btnNext;
    this.btnNotNow = btnNotNow;
    this.llButtons = llButtons;
    this.rgProgress = rgProgress;
    this.tvDescription = tvDescription;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
    this.vpAnim = vpAnim;
  }

  /**
   * Wraps an already inflated activity_intro hierarchy with DataBindingUtil's default component,
   * null unless the app set one.
   */
  public static ActivityIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params, and it becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only for a binding built for activity_intro.
   */
  @Deprecated
  public static ActivityIntroBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIntroBinding)bind(component, view, R.layout.activity_intro);
  }

  @Deprecated
  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityIntroBinding)inflateInternal(inflater, R.layout.activity_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without a parent, so the root's layout_ attributes are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return (ActivityIntroBinding)inflateInternal(inflater, R.layout.activity_intro, null, false, component);
  }
}
