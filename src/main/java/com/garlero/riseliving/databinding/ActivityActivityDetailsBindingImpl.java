/*
 * Concrete binding for the activity-details layout that maps the included comment layout to slot 1
 * and 33 identified views to slots 2 to 34, then hands them to the parent. It declares no
 * variables of its own, and its only observed field is the nested comentLayout binding, handled as
 * local field 0. Invalidation, pending-binding checks, the lifecycle owner and execution are each
 * forwarded to that child, so a pass on this binding also brings the comment layout up to date.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class ActivityActivityDetailsBindingImpl extends ActivityActivityDetailsBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // 35 slots: the root at 0, the include at 1 and views at 2 to 34. setIncludes says the include
    // named comment_layout sits directly under slot 0 and that its binding goes into slot 1.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
    sIncludes.setIncludes(0, 
            new String[] {"comment_layout"},
            new int[] {1},
            new int[] {com.garlero.riseliving.R.layout.comment_layout});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.ivAvatar, 3);
    sViewsWithIds.put(R.id.progressBarAvatar, 4);
    sViewsWithIds.put(R.id.tvUserName, 5);
    sViewsWithIds.put(R.id.tvDate, 6);
    sViewsWithIds.put(R.id.ivEmail, 7);
    sViewsWithIds.put(R.id.tvStatus, 8);
    sViewsWithIds.put(R.id.ivBack, 9);
    sViewsWithIds.put(R.id.view5, 10);
    sViewsWithIds.put(R.id.neested_scroll, 11);
    sViewsWithIds.put(R.id.main_layout, 12);
    sViewsWithIds.put(R.id.vpImages, 13);
    sViewsWithIds.put(R.id.indicator, 14);
    sViewsWithIds.put(R.id.tvDescription, 15);
    sViewsWithIds.put(R.id.cont, 16);
    sViewsWithIds.put(R.id.llCategory, 17);
    sViewsWithIds.put(R.id.tvCategoryLabel, 18);
    sViewsWithIds.put(R.id.tvCategory, 19);
    sViewsWithIds.put(R.id.llTitle, 20);
    sViewsWithIds.put(R.id.tvTitle, 21);
    sViewsWithIds.put(R.id.llUnit, 22);
    sViewsWithIds.put(R.id.tvActivityDetailUnit, 23);
    sViewsWithIds.put(R.id.tvUnit, 24);
    sViewsWithIds.put(R.id.llLocation, 25);
    sViewsWithIds.put(R.id.tvLocation, 26);
    sViewsWithIds.put(R.id.tvDateActivity, 27);
    sViewsWithIds.put(R.id.llCorrective, 28);
    sViewsWithIds.put(R.id.tvCorrectiveAction, 29);
    sViewsWithIds.put(R.id.llUnsafe, 30);
    sViewsWithIds.put(R.id.tvUnsafe, 31);
    sViewsWithIds.put(R.id.tvComments, 32);
    sViewsWithIds.put(R.id.rvChat, 33);
    sViewsWithIds.put(R.id.progress, 34);
  }

  public ActivityActivityDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the hierarchy once and fills one array entry per slot, creating the
    // CommentLayoutBinding for slot 1 from sIncludes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }
  private ActivityActivityDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field 0 for the comment layout, which onFieldChange routes
    // by that index.
    super(bindingComponent, root, 1
        , (com.garlero.riseliving.databinding.CommentLayoutBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[16]
        , (com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator) bindings[14]
        , (com.garlero.riseliving.utils.CircularImageView) bindings[3]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[30]
        , (android.widget.RelativeLayout) bindings[12]
        , (androidx.core.widget.NestedScrollView) bindings[11]
        , (android.widget.ProgressBar) bindings[34]
        , (android.widget.ProgressBar) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[33]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[27]
        , (com.garlero.riseliving.utils.views.ExpandCollapseTextView) bindings[15]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[10]
        , (androidx.viewpager.widget.ViewPager) bindings[13]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Links the child to this binding so that a rebind requested by the comment layout is routed
    // through this one.
    setContainedBinding(this.comentLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is flag 1, the full-invalidation bit above the comentLayout bit 0x1L; the child is
        // invalidated as well so that both rebind.
        mDirtyFlags = 0x2L;
    }
    comentLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Own flags are checked first; a pending child then makes the whole binding report pending,
    // for example after only the comment layout changed.
    if (comentLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so the included layout follows the same lifecycle as this one.
    comentLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the comment layout, is observed; any other id reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeComentLayout((com.garlero.riseliving.databinding.CommentLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeComentLayout(com.garlero.riseliving.databinding.CommentLayoutBinding ComentLayout, int fieldId) {
    // field id 0 stands for a change of all properties
    if (fieldId == 0) {
      synchronized(this) {
          // Sets bit 0x1L, so after a full change of the child mDirtyFlags becomes nonzero and
          // hasPendingBindings returns true.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // A change to a single property of the child does not dirty this binding; it returns false.
    return false;
  }

  // flag 0 (0x1L): comentLayout
  public  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Flags are cleared under the lock before the work, so an invalidation arriving during the
        // pass sets them again rather than being lost.
        mDirtyFlags = 0;
    }
    // Runs the child's pending bindings within this pass, since no variables of this layout need
    // binding.
    executeBindingsOn(comentLayout);
  }
}
