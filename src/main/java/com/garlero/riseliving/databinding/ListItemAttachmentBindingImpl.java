/*
 * Fills tvAttachmentTitle with the document's PDF title. setDocumentItem stores the document, sets
 * its dirty bit under the lock and requests a rebind. executeBindings then takes the bits and
 * rewrites the title when either the document bit or the invalidate bit is set. The other views
 * are only located and passed to the superclass.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.BR;

/**
 * Concrete binding of list_item_attachment: the document's title; the icons are the adapter's.
 */
public class ListItemAttachmentBindingImpl extends ListItemAttachmentBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 2 to 5 are views looked up by id. Slot 0 is the root and slot 1 is the title, which is
    // located without an id entry, so mapBindings is asked for 6 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clAttachmentBlock, 2);
    sViewsWithIds.put(R.id.ivAttachment, 3);
    sViewsWithIds.put(R.id.ivEdit, 4);
    sViewsWithIds.put(R.id.ivDelete, 5);
  }

  public ListItemAttachmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ListItemAttachmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in constructor order, so ivDelete receives slot 5 and ivEdit receives slot
    // 4, matching the ids put into sViewsWithIds.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.TextView) bindings[1]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // The title's lookup tag is cleared after it has been found, as the root's tag was just above;
    // setRootTag then records this binding on the root.
    this.tvAttachmentTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Starts with only the invalidate bit 0x2, so the first pass (mask 0x3) writes the title
        // even if no document was ever set; in that case null is written.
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
    // documentItem is the only variable known here, so every other id returns false.
    if (BR.documentItem == variableId) {
        setDocumentItem((com.garlero.riseliving.models.common.newsfeed.Document) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDocumentItem(@Nullable com.garlero.riseliving.models.common.newsfeed.Document documentItem) {
    this.mDocumentItem = documentItem;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.documentItem);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared under the lock, so a setter that runs mid-pass sets its
      // bit again rather than losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.garlero.riseliving.models.common.newsfeed.Document documentItem = mDocumentItem;
    java.lang.String documentItemPdfTitle = null;

    // Mask 0x3 covers the document bit 0x1 and the invalidate bit 0x2. These are the only bits set
    // after construction, so any pending pass rewrites the title.
    if ((dirtyFlags & 0x3L) != 0) {

        if (documentItem != null) {
            // read documentItem.pdfTitle
            documentItemPdfTitle = documentItem.getPdfTitle();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        // api target 1

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttachmentTitle, documentItemPdfTitle);
    }
  }

  /**
   * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x2 before any
   * binding runs.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): documentItem
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
