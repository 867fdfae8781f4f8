/*
 * Declares typed handles to the views of the product details layout, plus the static methods that
 * create them. Callers either inflate R.layout.activity_product_details with inflate, or wrap a
 * view tree that is already inflated with bind. Both paths go through ViewDataBinding, which
 * returns the concrete subclass; that subclass fills every final field once, in the constructor.
 * The basket item section is exposed as its own nested binding rather than as a view, so its views
 * are reached through layoutBasketItem. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator;
import com.garlero.riseliving.ui.common.scrollview.ObservableScrollView;
import com.garlero.riseliving.utils.views.ExpandCollapseTextView;

public abstract class ActivityProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnAddToCart;

  @NonNull
  public final ViewPageIndicator indicator;

  @NonNull
  public final ImageView ivAddProduct;

  @NonNull
  public final ImageView ivMinusProduct;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * A nested binding for the included basket item layout, not a view. The subclass registers it so
   * that its pending work runs together with this binding's.
   */
  @NonNull
  public final LayoutBasketItemBinding layoutBasketItem;

  @NonNull
  public final LinearLayout llBookingView;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final ObservableScrollView nestedScroll;

  @NonNull
  public final ProgressBar pbContentLoading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBookingAmount;

  @NonNull
  public final ExpandCollapseTextView tvDescription;

  @NonNull
  public final TextView tvFinalPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvProductLink;

  @NonNull
  public final AppCompatTextView tvProductTitle;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final View viewBg;

  @NonNull
  public final ViewPager vpImages;

  /**
   * The subclass passes in the views it found in the inflated tree. _localFieldCount is the number
   * of observed slots that the base class tracks; the subclass passes one, for the nested binding.
   */
  public ActivityProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Button btnAddToCart, ViewPageIndicator indicator, ImageView ivAddProduct,
      ImageView ivMinusProduct, ImageView ivProduct, ConstraintLayout layout,
      LayoutBasketItemBinding layoutBasketItem, LinearLayout llBookingView, LinearLayout llButtons,
      ObservableScrollView nestedScroll, ProgressBar pbContentLoading, Toolbar toolbar,
      TextView tvBookingAmount, ExpandCollapseTextView tvDescription, TextView tvFinalPrice,
      TextView tvOriginalPrice, TextView tvProductLink, AppCompatTextView tvProductTitle,
      TextView tvQuantity, View viewBg, ViewPager vpImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnAddToCart = btnAddToCart;
    this.indicator = indicator;
    this.ivAddProduct = ivAddProduct;
    this.ivMinusProduct = ivMinusProduct;
    this.ivProduct = ivProduct;
    this.layout = layout;
    this.layoutBasketItem = layoutBasketItem;
    this.llBookingView = llBookingView;
    this.llButtons = llButtons;
    this.nestedScroll = nestedScroll;
    this.pbContentLoading = pbContentLoading;
    this.toolbar = toolbar;
    this.tvBookingAmount = tvBookingAmount;
    this.tvDescription = tvDescription;
    this.tvFinalPrice = tvFinalPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvProductLink = tvProductLink;
    this.tvProductTitle = tvProductTitle;
    this.tvQuantity = tvQuantity;
    this.viewBg = viewBg;
    this.vpImages = vpImages;
  }

  /**
   * Wraps a view that was already inflated from activity_product_details. The result is cast to
   * this type, so the view must come from that layout.
   */
  public static ActivityProductDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated views are
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class check the view and build the matching binding.
    return (ActivityProductDetailsBinding)bind(component, view, R.layout.activity_product_details);
  }

  @Deprecated
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root as requested and then binds the resulting
    // tree.
    return ViewDataBinding.<ActivityProductDetailsBinding>inflateInternal(inflater, R.layout.activity_product_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, so the new view tree has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add the root view to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityProductDetailsBinding>inflateInternal(inflater, R.layout.activity_product_details, null, false, component);
  }
}
