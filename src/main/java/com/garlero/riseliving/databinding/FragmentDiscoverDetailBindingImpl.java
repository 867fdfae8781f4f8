/*
 * Concrete binding for the discover detail layout that turns one DiscoverLinkResult into the
 * toolbar title, the subtitle text and the visibility of the subtitle and description.
 * setDiscoverItem and invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits under the lock, reads the item's three strings once and writes
 * the views. Bits 0x1 (item changed) and 0x2 (full invalidate) both trigger the whole update, and
 * higher bits are set only on a local copy to record which null branches were taken.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class FragmentDiscoverDetailBindingImpl extends FragmentDiscoverDetailBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 4 to 11 come from view ids; 0 to 3 are left for the root, the subtitle, the
        // description and the toolbar, whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.nestedScroll, 4);
        sViewsWithIds.put(R.id.constraintLayout, 5);
        sViewsWithIds.put(R.id.ivProfile, 6);
        sViewsWithIds.put(R.id.flCarouselImage, 7);
        sViewsWithIds.put(R.id.viewBg, 8);
        sViewsWithIds.put(R.id.fcvDiscoverLink, 9);
        sViewsWithIds.put(R.id.toolbarShadow, 10);
        sViewsWithIds.put(R.id.pbLoader, 11);
    }

    public FragmentDiscoverDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the root, the three tagged views and the eight views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentDiscoverDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.garlero.riseliving.ui.common.scrollview.ObservableScrollView) bindings[4]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.view.View) bindings[10]
            , (com.garlero.riseliving.utils.views.ExpandCollapseTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            );
        // Clears the tags of the four views that were captured without an id mapping, then links
        // the root to this binding and schedules the first bind.
        this.mainLayout.setTag(null);
        this.toolbar.setTag(null);
        this.tvDescription.setTag(null);
        this.tvSubTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; executeBindings tests 0x3, so this alone
                // refreshes every bound view even when no item was ever set.
                mDirtyFlags = 0x2L;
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
        // Only id 20 is accepted, the same id setDiscoverItem notifies; any other id returns false
        // and leaves the binding unchanged. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (20 == variableId) {
            setDiscoverItem((com.garlero.riseliving.models.resident.discover.DiscoverLinkResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiscoverItem(@Nullable com.garlero.riseliving.models.resident.discover.DiscoverLinkResult DiscoverItem) {
        // Stores the item first; the views change only when the scheduled executeBindings reads
        // it.
        this.mDiscoverItem = DiscoverItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a setter call made during binding sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String discoverItemDiscoverSubTitle = null;
        boolean discoverItemDiscoverSubTitleJavaLangObjectNull = false;
        boolean discoverItemDiscoverSubTitleNotEmpty = false;
        java.lang.String discoverItemDiscoverTitle = null;
        java.lang.String discoverItemCategoryDescription = null;
        boolean discoverItemCategoryDescriptionJavaLangObjectNull = false;
        boolean discoverItemCategoryDescriptionNotEmpty = false;
        com.garlero.riseliving.models.resident.discover.DiscoverLinkResult discoverItem = mDiscoverItem;
        int discoverItemCategoryDescriptionJavaLangObjectNullJavaLangStringEmptyTvDescriptionAndroidVisibilityVISIBLETvDescriptionAndroidVisibilityGONE = 0;
        int discoverItemDiscoverSubTitleJavaLangObjectNullJavaLangStringEmptyTvSubTitleAndroidVisibilityVISIBLETvSubTitleAndroidVisibilityGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves all three strings null, which hides both text views and
                // clears the toolbar title and subtitle text.
                if (discoverItem != null) {
                    // read discoverItem.discoverSubTitle
                    discoverItemDiscoverSubTitle = discoverItem.getDiscoverSubTitle();
                    // read discoverItem.discoverTitle
                    discoverItemDiscoverTitle = discoverItem.getDiscoverTitle();
                    // read discoverItem.categoryDescription
                    discoverItemCategoryDescription = discoverItem.getCategoryDescription();
                }

                // read discoverItem.discoverSubTitle != null
                discoverItemDiscoverSubTitleJavaLangObjectNull = (discoverItemDiscoverSubTitle) != (null);
                // read discoverItem.categoryDescription != null
                discoverItemCategoryDescriptionJavaLangObjectNull = (discoverItemCategoryDescription) != (null);

                // Repeats the enclosing test, so the branch is always taken; 0x20 marks a non-null
                // subtitle and 0x10 a null one.
                if((dirtyFlags & 0x3L) != 0) {
                    if(discoverItemDiscoverSubTitleJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // Same pattern for the description: 0x200 means non-null and 0x100 means null.
                if((dirtyFlags & 0x3L) != 0) {
                    if(discoverItemCategoryDescriptionJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }

        // Runs only for a non-null description, so isEmpty is never called on null; for "Pool
        // hours" the result is true, and for "" it is false.
        if ((dirtyFlags & 0x200L) != 0) {
            // read !(discoverItem.categoryDescription != null ? discoverItem.categoryDescription.empty : false)
            discoverItemCategoryDescriptionNotEmpty = !((discoverItemCategoryDescription != null) ? discoverItemCategoryDescription.isEmpty() : false);
        }

        // Same check for the subtitle, guarded by 0x20.
        if ((dirtyFlags & 0x20L) != 0) {
            // read !(discoverItem.discoverSubTitle != null ? discoverItem.discoverSubTitle.empty : false)
            discoverItemDiscoverSubTitleNotEmpty = !((discoverItemDiscoverSubTitle != null) ? discoverItemDiscoverSubTitle.isEmpty() : false);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // a missing value is never shown
            if (!discoverItemDiscoverSubTitleJavaLangObjectNull) {
                discoverItemDiscoverSubTitleNotEmpty = false;
            }
            if (!discoverItemCategoryDescriptionJavaLangObjectNull) {
                discoverItemCategoryDescriptionNotEmpty = false;
            }

                if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= discoverItemDiscoverSubTitleNotEmpty ? 0x8L : 0x4L;
                }

                if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= discoverItemCategoryDescriptionNotEmpty ? 0x80L : 0x40L;
                }

            // Example: a subtitle of "" gives non-null true, NotEmpty false and View.GONE, while
            // "Lobby" gives View.VISIBLE. GONE also removes the view from layout, unlike
            // INVISIBLE.
            discoverItemDiscoverSubTitleJavaLangObjectNullJavaLangStringEmptyTvSubTitleAndroidVisibilityVISIBLETvSubTitleAndroidVisibilityGONE = ((discoverItemDiscoverSubTitleNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            discoverItemCategoryDescriptionJavaLangObjectNullJavaLangStringEmptyTvDescriptionAndroidVisibilityVISIBLETvDescriptionAndroidVisibilityGONE = ((discoverItemCategoryDescriptionNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The title is set even when null or empty; unlike the two text views, the toolbar is
            // never hidden.
            this.toolbar.setTitle(discoverItemDiscoverTitle);
            // Only the description's visibility is bound; its text is not set here.
            this.tvDescription.setVisibility(discoverItemCategoryDescriptionJavaLangObjectNullJavaLangStringEmptyTvDescriptionAndroidVisibilityVISIBLETvDescriptionAndroidVisibilityGONE);
            // Text and visibility come from the same string, so a hidden subtitle still receives
            // its empty or null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, discoverItemDiscoverSubTitle);
            this.tvSubTitle.setVisibility(discoverItemDiscoverSubTitleJavaLangObjectNullJavaLangStringEmptyTvSubTitleAndroidVisibilityVISIBLETvSubTitleAndroidVisibilityGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): discoverItem
        flag 1 (0x2L): null
    flag mapping end*/
}
