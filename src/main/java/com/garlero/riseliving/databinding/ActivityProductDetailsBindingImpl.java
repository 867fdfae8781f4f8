/*
 * Concrete binding for the product details layout. It locates each view in the inflated tree,
 * passes them to the parent constructor, and tracks whether the nested basket item binding needs
 * rebinding. sViewsWithIds maps view ids to slots in the array that mapBindings fills. sIncludes
 * says that slot 1 holds an include whose binding goes into slot 2. The layout has no variables,
 * so the only dirty state is mDirtyFlags: invalidateAll sets bit 0x2, and a change reported by the
 * nested binding sets bit 0x1. executeBindings clears the flags and then runs the nested binding's
 * pending work.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.BR;

public class ActivityProductDetailsBindingImpl extends ActivityProductDetailsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 is the slot count: the root at 0, the toolbar at 1, the included binding at 2, and
        // the ids below at 3 through 22.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The include sits inside the view in slot 1, which the constructor casts to Toolbar. Its
        // layout_basket_item binding is stored in slot 2 and becomes layoutBasketItem.
        sIncludes.setIncludes(1, 
            new String[] {"layout_basket_item"},
            new int[] {2},
            new int[] {com.garlero.riseliving.R.layout.layout_basket_item});
        // Each entry maps a view id to a slot. For example, R.id.btnAddToCart maps to 22, and
        // bindings[22] is cast to Button for btnAddToCart. Any slot changed here must also change
        // the matching cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garlero.riseliving.R.id.nestedScroll, 3);
        sViewsWithIds.put(com.garlero.riseliving.R.id.appBar, 4);
        sViewsWithIds.put(com.garlero.riseliving.R.id.ivProduct, 5);
        sViewsWithIds.put(com.garlero.riseliving.R.id.vpImages, 6);
        sViewsWithIds.put(com.garlero.riseliving.R.id.indicator, 7);
        sViewsWithIds.put(com.garlero.riseliving.R.id.viewBg, 8);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvProductTitle, 9);
        sViewsWithIds.put(com.garlero.riseliving.R.id.layout, 10);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvOriginalPrice, 11);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvFinalPrice, 12);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvDescription, 13);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvProductLink, 14);
        sViewsWithIds.put(com.garlero.riseliving.R.id.llButtons, 15);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvQuantity, 16);
        sViewsWithIds.put(com.garlero.riseliving.R.id.ivMinusProduct, 17);
        sViewsWithIds.put(com.garlero.riseliving.R.id.ivAddProduct, 18);
        sViewsWithIds.put(com.garlero.riseliving.R.id.pbContentLoading, 19);
        sViewsWithIds.put(com.garlero.riseliving.R.id.llBookingView, 20);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvBookingAmount, 21);
        sViewsWithIds.put(com.garlero.riseliving.R.id.btnAddToCart, 22);
    }
    /**
     * Starts with all bits set, so the binding counts as pending until executeBindings clears it
     * or invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;

    public ActivityProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 23-slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, index 0, which onFieldChange uses for
        // the nested binding.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.Button) bindings[22]
            , (com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.garlero.riseliving.databinding.LayoutBasketItemBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (com.garlero.riseliving.ui.common.scrollview.ObservableScrollView) bindings[3]
            , (android.widget.ProgressBar) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (com.garlero.riseliving.utils.views.ExpandCollapseTextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // Registers the nested binding so that its changes reach onFieldChange with local field id
        // 0.
        setContainedBinding(this.layoutBasketItem);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits, including 0x1.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding as well, because executeBindings only runs the nested
        // binding's work when it has some pending.
        layoutBasketItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending. The nested binding is
            // asked only when no bit is set here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBasketItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so that the nested binding observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutBasketItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Any other id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBasketItem((com.garlero.riseliving.databinding.LayoutBasketItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBasketItem(com.garlero.riseliving.databinding.LayoutBasketItemBinding LayoutBasketItem, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true, which leads the base
        // class to request a rebind. Other field ids from the nested binding return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before any work runs, so a change that arrives
            // during the nested call sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the nested binding's pending bindings within this same pass.
        executeBindingsOn(layoutBasketItem);
    }
}
