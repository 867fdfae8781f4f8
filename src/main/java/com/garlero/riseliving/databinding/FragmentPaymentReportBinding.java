/*
 * Declares the payment-report screen's view fields and the static entry points that create a
 * binding for layout fragment_payment_report. Both inflate paths pass the layout id to
 * ViewDataBinding.inflateInternal, and both bind paths wrap an already inflated view. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent(). The concrete
 * subclass supplies every view through the constructor, so the constructor's parameter order is
 * the contract between the two classes. Callers read the public final fields directly after a
 * binding is obtained.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.garlero.riseliving.R;

public abstract class FragmentPaymentReportBinding extends ViewDataBinding {

    /**
     * Every field below is final and set once by the constructor, so each one refers to the same
     * view instance for the life of the binding. Callers can read them without null checks,
     * because the NonNull contract relies on the subclass passing a real view for each one.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final Button btnSaveWorkOrderInfo;

    @NonNull
    public final CardView cardSavePaymentReport;

    @NonNull
    public final ConstraintLayout clBreakupDetails;

    @NonNull
    public final ConstraintLayout clEditProfileFragment;

    @NonNull
    public final Toolbar editProfileToolbar;

    @NonNull
    public final EditText etAmountDue;

    @NonNull
    public final EditText etAmountPaid;

    @NonNull
    public final EditText etPaymentReportNotes;

    /**
     * This is a ConstraintLayout Group, so setting its visibility applies to every view it
     * references in the layout, not to a single view.
     */
    @NonNull
    public final Group groupCostBreakdown;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivCollapseCostBreakUp;

    @NonNull
    public final TextView ivCurrency;

    @NonNull
    public final TextView ivCurrencyDue;

    @NonNull
    public final ImageView ivExpandCostBreakup;

    @NonNull
    public final LinearLayout llAmountDue;

    @NonNull
    public final LinearLayout llAmountPaid;

    @NonNull
    public final LinearLayout llPaymentReportNotes;

    @NonNull
    public final TextView tvAmountDueLabel;

    @NonNull
    public final TextView tvAmountPaidLabel;

    @NonNull
    public final TextView tvCostBreakdownLabel;

    @NonNull
    public final TextView tvLaborCost;

    @NonNull
    public final TextView tvLaborCostLabel;

    @NonNull
    public final TextView tvLaborMarkup;

    @NonNull
    public final TextView tvLaborMarkupLabel;

    @NonNull
    public final TextView tvLaborTax;

    @NonNull
    public final TextView tvLaborTaxLabel;

    @NonNull
    public final TextView tvMarkupCost;

    @NonNull
    public final TextView tvMarkupCostLabel;

    @NonNull
    public final TextView tvMaterialsCost;

    @NonNull
    public final TextView tvMaterialsCostLabel;

    @NonNull
    public final TextView tvMaterialsMarkup;

    @NonNull
    public final TextView tvMaterialsMarkupLabel;

    @NonNull
    public final TextView tvMaterialsTax;

    @NonNull
    public final TextView tvMaterialsTaxLabel;

    @NonNull
    public final TextView tvPaymentReportLabel;

    @NonNull
    public final TextView tvSalesTax;

    @NonNull
    public final TextView tvSalesTaxLabel;

    @NonNull
    public final TextView tvSubtotal;

    @NonNull
    public final TextView tvSubtotalLabel;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvTotalLabel;

    /**
     * The parameters are in alphabetical order of field name, not layout order. A subclass must
     * pass views in exactly this order, or fields silently receive the wrong view, or a
     * ClassCastException is thrown at the cast.
     */
    public FragmentPaymentReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, Button btnSaveWorkOrderInfo, CardView cardSavePaymentReport,
            ConstraintLayout clBreakupDetails, ConstraintLayout clEditProfileFragment,
            Toolbar editProfileToolbar, EditText etAmountDue, EditText etAmountPaid,
            EditText etPaymentReportNotes, Group groupCostBreakdown, ImageView ivClose,
            ImageView ivCollapseCostBreakUp, TextView ivCurrency, TextView ivCurrencyDue,
            ImageView ivExpandCostBreakup, LinearLayout llAmountDue, LinearLayout llAmountPaid,
            LinearLayout llPaymentReportNotes, TextView tvAmountDueLabel, TextView tvAmountPaidLabel,
            TextView tvCostBreakdownLabel, TextView tvLaborCost, TextView tvLaborCostLabel,
            TextView tvLaborMarkup, TextView tvLaborMarkupLabel, TextView tvLaborTax,
            TextView tvLaborTaxLabel, TextView tvMarkupCost, TextView tvMarkupCostLabel,
            TextView tvMaterialsCost, TextView tvMaterialsCostLabel, TextView tvMaterialsMarkup,
            TextView tvMaterialsMarkupLabel, TextView tvMaterialsTax, TextView tvMaterialsTaxLabel,
            TextView tvPaymentReportLabel, TextView tvSalesTax, TextView tvSalesTaxLabel,
            TextView tvSubtotal, TextView tvSubtotalLabel, TextView tvTotal, TextView tvTotalLabel) {
        // The superclass stores the component and root, and sizes its observable-field tracking
        // from _localFieldCount. The subclass passes 0 because it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        // The assignments that follow copy references only, so this class and the view hierarchy
        // share the same view objects.
        this.appBarLayout = appBarLayout;
        this.btnSaveWorkOrderInfo = btnSaveWorkOrderInfo;
        this.cardSavePaymentReport = cardSavePaymentReport;
        this.clBreakupDetails = clBreakupDetails;
        this.clEditProfileFragment = clEditProfileFragment;
        this.editProfileToolbar = editProfileToolbar;
        this.etAmountDue = etAmountDue;
        this.etAmountPaid = etAmountPaid;
        this.etPaymentReportNotes = etPaymentReportNotes;
        this.groupCostBreakdown = groupCostBreakdown;
        this.ivClose = ivClose;
        this.ivCollapseCostBreakUp = ivCollapseCostBreakUp;
        this.ivCurrency = ivCurrency;
        this.ivCurrencyDue = ivCurrencyDue;
        this.ivExpandCostBreakup = ivExpandCostBreakup;
        this.llAmountDue = llAmountDue;
        this.llAmountPaid = llAmountPaid;
        this.llPaymentReportNotes = llPaymentReportNotes;
        this.tvAmountDueLabel = tvAmountDueLabel;
        this.tvAmountPaidLabel = tvAmountPaidLabel;
        this.tvCostBreakdownLabel = tvCostBreakdownLabel;
        this.tvLaborCost = tvLaborCost;
        this.tvLaborCostLabel = tvLaborCostLabel;
        this.tvLaborMarkup = tvLaborMarkup;
        this.tvLaborMarkupLabel = tvLaborMarkupLabel;
        this.tvLaborTax = tvLaborTax;
        this.tvLaborTaxLabel = tvLaborTaxLabel;
        this.tvMarkupCost = tvMarkupCost;
        this.tvMarkupCostLabel = tvMarkupCostLabel;
        this.tvMaterialsCost = tvMaterialsCost;
        this.tvMaterialsCostLabel = tvMaterialsCostLabel;
        this.tvMaterialsMarkup = tvMaterialsMarkup;
        this.tvMaterialsMarkupLabel = tvMaterialsMarkupLabel;
        this.tvMaterialsTax = tvMaterialsTax;
        this.tvMaterialsTaxLabel = tvMaterialsTaxLabel;
        this.tvPaymentReportLabel = tvPaymentReportLabel;
        this.tvSalesTax = tvSalesTax;
        this.tvSalesTaxLabel = tvSalesTaxLabel;
        this.tvSubtotal = tvSubtotal;
        this.tvSubtotalLabel = tvSubtotalLabel;
        this.tvTotal = tvTotal;
        this.tvTotalLabel = tvTotalLabel;
    }

  /**
   * This is the simplest entry point. It uses the default component and no parent, so the
   * resulting root is not attached to any view group.
   */
  @NonNull
  public static FragmentPaymentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the two-argument overload below, which calls inflateInternal with a null
    // parent and attachToParent false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the usual choice inside a fragment's onCreateView. A parent is given so the root's
   * layout parameters can be resolved against it, and attachToParent is normally false there.
   */
  @NonNull
  public static FragmentPaymentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // This forwards to the four-argument overload, with the default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_payment_report and returns the binding created
    // for it. The cast holds only because that layout maps to a subclass of this type.
    return (FragmentPaymentReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_report, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the inflated root stands alone, and its layout
    // parameters are not taken from any container.
    return (FragmentPaymentReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_report, null, false, component);
  }

  /**
   * This wraps a view that is already inflated, such as a fragment's view, instead of inflating a
   * new one.
   */
  public static FragmentPaymentReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind checks the view against R.layout.fragment_payment_report and returns the
    // matching binding. The cast relies on that layout id.
    return (FragmentPaymentReportBinding)bind(component, view, R.layout.fragment_payment_report);
  }
}
