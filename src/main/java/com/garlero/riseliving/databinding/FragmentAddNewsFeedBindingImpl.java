/*
 * Connects the views of fragment_add_news_feed to FragmentAddNewsFeedBinding and manages a nested
 * binding for the included layout_make_post_visible. The constructor maps 21 slots, registers the
 * included binding as a child, and invalidates everything. Three dirty bits track pending work:
 * 0x1 when the child reports field 0 changed, 0x2 when the listener is set, and 0x4 on
 * invalidateAll. executeBindings reapplies the listener to three views when 0x2 or 0x4 is set, and
 * it always runs the child's own pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to the child as well.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public class FragmentAddNewsFeedBindingImpl extends FragmentAddNewsFeedBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 21 slots. The include sits inside the view in slot 3 (clMakePost), and its
        // binding is placed in slot 5 with the layout_make_post_visible layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(3, 
            new String[] {"layout_make_post_visible"},
            new int[] {5},
            new int[] {R.layout.layout_make_post_visible});
        // The id-mapped views take slots 6 to 20, after the root, the four tagged views and the
        // included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clToolBar, 6);
        sViewsWithIds.put(R.id.nestedScroll, 7);
        sViewsWithIds.put(R.id.ivAvatar, 8);
        sViewsWithIds.put(R.id.progressBarAvatar, 9);
        sViewsWithIds.put(R.id.tvUserName, 10);
        sViewsWithIds.put(R.id.clTitle, 11);
        sViewsWithIds.put(R.id.etTitle, 12);
        sViewsWithIds.put(R.id.tvTitleTextCount, 13);
        sViewsWithIds.put(R.id.clDescription, 14);
        sViewsWithIds.put(R.id.etDescription, 15);
        sViewsWithIds.put(R.id.tvDescriptionTextCount, 16);
        sViewsWithIds.put(R.id.rvPhoto, 17);
        sViewsWithIds.put(R.id.divider, 18);
        sViewsWithIds.put(R.id.ivCamera, 19);
        sViewsWithIds.put(R.id.tvAddPhoto, 20);
    }

    public FragmentAddNewsFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots = root (0) + ivSend, ivBack, clMakePost and clAddImage (1 to 4) + included
        // binding (5) + 15 id-mapped views (6 to 20).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentAddNewsFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included binding is watched as local field 0,
        // which is the case onFieldChange switches on.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[18]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[12]
            , (com.garlero.riseliving.utils.CircularImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (com.garlero.riseliving.databinding.LayoutMakePostVisibleBinding) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        this.clAddImage.setTag(null);
        this.clMakePost.setTag(null);
        this.ivBack.setTag(null);
        this.ivSend.setTag(null);
        // Registers the included binding as a child of this one so that its rebind requests are
        // routed through this binding.
        setContainedBinding(this.layoutMakePostVisible);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit. The child is invalidated separately so that both
                // layers do a full pass.
                mDirtyFlags = 0x4L;
        }
        layoutMakePostVisible.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending when the child has work, even if this binding's own flags
        // are clear.
        if (layoutMakePostVisible.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the same clickListener id used in notifyPropertyChanged. Other ids return false
        // and leave the state unchanged.
        if (11 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x2 is the listener bit here, one position higher than in the marketplace binding,
            // because 0x1 is taken by the included layout.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner so that any lifecycle-aware values in its
        // expressions are observed with the same scope.
        layoutMakePostVisible.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, exists. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMakePostVisible((com.garlero.riseliving.databinding.LayoutMakePostVisibleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMakePostVisible(com.garlero.riseliving.databinding.LayoutMakePostVisibleBinding LayoutMakePostVisible, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and reports a change. Any other field id from the child is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x6 is the listener bit (0x2) plus the invalidate bit (0x4). A change in the child alone
        // (flags 0x1) gives 0x1 & 0x6 = 0, so only the child's bindings run and the listeners are
        // not reassigned.
        if ((dirtyFlags & 0x6L) != 0) {

            this.clAddImage.setOnClickListener(clickListener);
            this.ivBack.setOnClickListener(clickListener);
            this.ivSend.setOnClickListener(clickListener);
        }
        // Runs unconditionally and after this binding's own work, so the child's pending changes
        // are applied in the same pass.
        executeBindingsOn(layoutMakePostVisible);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMakePostVisible
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
