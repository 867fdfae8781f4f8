/*
 * Declares the typed view references for the resident visitor details layout and the ways to
 * obtain a binding for it. Each public final field is set once by the constructor, so the
 * constructor's parameter order is the contract a subclass must follow when it passes the resolved
 * views. The inflate overloads build the layout from scratch, optionally under a parent, while
 * bind wraps a view already inflated from the same layout. The overloads without a component
 * argument fall back to DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator;

public abstract class ActivityVisitorsDetailsResidentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApprove;

  @NonNull
  public final Button btnDecline;

  /**
   * Holds the binding of an included layout rather than a plain view, so the comment views are
   * reached through this object.
   */
  @NonNull
  public final CommentLayoutBinding commentLayout;

  @NonNull
  public final LinearLayout guestCont;

  @NonNull
  public final ViewPageIndicator indicator;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llLiftCode;

  @NonNull
  public final LinearLayout llRefreshLiftCode;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final NestedScrollView neestedScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvChat;

  /**
   * Also an included layout's binding; this field and commentLayout are the only ones that carry
   * their own binding state.
   */
  @NonNull
  public final ToolbarResidentBinding toolbar;

  @NonNull
  public final TextView tvComentsLikes;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGenerateLiftCode;

  @NonNull
  public final TextView tvGuestsView;

  @NonNull
  public final TextView tvLiftCode;

  @NonNull
  public final ViewPager vpImages;

  public ActivityVisitorsDetailsResidentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnApprove, Button btnDecline, CommentLayoutBinding commentLayout,
      LinearLayout guestCont, ViewPageIndicator indicator, LinearLayout llButtons,
      LinearLayout llLiftCode, LinearLayout llRefreshLiftCode, ConstraintLayout mainLayout,
      NestedScrollView neestedScroll, ProgressBar progressBar, RecyclerView rvChat,
      ToolbarResidentBinding toolbar, TextView tvComentsLikes, TextView tvDescription,
      TextView tvGenerateLiftCode, TextView tvGuestsView, TextView tvLiftCode, ViewPager vpImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApprove = btnApprove;
    this.btnDecline = btnDecline;
    this.commentLayout = commentLayout;
    this.guestCont = guestCont;
    this.indicator = indicator;
    this.llButtons = llButtons;
    this.llLiftCode = llLiftCode;
    this.llRefreshLiftCode = llRefreshLiftCode;
    this.mainLayout = mainLayout;
    this.neestedScroll = neestedScroll;
    this.progressBar = progressBar;
    this.rvChat = rvChat;
    this.toolbar = toolbar;
    this.tvComentsLikes = tvComentsLikes;
    this.tvDescription = tvDescription;
    this.tvGenerateLiftCode = tvGenerateLiftCode;
    this.tvGuestsView = tvGuestsView;
    this.tvLiftCode = tvLiftCode;
    this.vpImages = vpImages;
  }

  @NonNull
  public static ActivityVisitorsDetailsResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so a component-supplied adapter applies here only
    // if it was set as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVisitorsDetailsResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_visitors_details_resident. When attachToRoot is true the new view is added
    // to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityVisitorsDetailsResidentBinding>inflateInternal(inflater, R.layout.activity_visitors_details_resident, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitorsDetailsResidentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVisitorsDetailsResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVisitorsDetailsResidentBinding>inflateInternal(inflater, R.layout.activity_visitors_details_resident, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityVisitorsDetailsResidentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitorsDetailsResidentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the cast assumes the view came
    // from activity_visitors_details_resident.
    return (ActivityVisitorsDetailsResidentBinding)bind(component, view, R.layout.activity_visitors_details_resident);
  }
}
