/*
 * Wraps the view tree of fragment_information: the public constructor has mapBindings collect the
 * root and seven id-tagged views into an array, and the private constructor casts each slot to its
 * view type for the parent class. It then records itself on the root and calls invalidateAll,
 * which sets a dirty bit and requests a rebind. With no variables or observed fields,
 * executeBindings only clears that bit.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.garlero.riseliving.R;

public class FragmentInformationBindingImpl extends FragmentInformationBinding  {

    /**
     * Maps each view id to its slot in the bindings array, with slot 0 holding the root, so
     * progressBar at 7 is read back as bindings[7] and passed on as the ProgressBar.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webViewContent, 1);
        sViewsWithIds.put(R.id.tvHeatMap, 2);
        sViewsWithIds.put(R.id.layoutHeatMap, 3);
        sViewsWithIds.put(R.id.webViewHeatMapContent, 4);
        sViewsWithIds.put(R.id.viewHeader, 5);
        sViewsWithIds.put(R.id.tvClose, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
    }

    public FragmentInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (ProgressBar) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (View) bindings[5]
            , (WebView) bindings[1]
            , (WebView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses, and it replaces the all-ones initial
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
