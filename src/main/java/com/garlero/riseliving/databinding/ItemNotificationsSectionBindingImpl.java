/*
 * Concrete notification-row binding. Setting notificationsItem raises bit 0x1 and requests a
 * rebind. executeBindings then takes and clears the mask under the lock, reads the message text
 * and the creation time, formats the time with TimeUtil.getDateFromLists, and sets both text
 * views. The constructor marks everything dirty so the first rebind fills the views even when
 * there is no item.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class ItemNotificationsSectionBindingImpl extends ItemNotificationsSectionBinding  {

    /**
     * The avatar (slot 3) and the progress bar (slot 4) have ids but no expressions; the root,
     * message (1) and date (2) are found through their tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 3);
        sViewsWithIds.put(R.id.progressBarAvatar, 4);
    }
    /**
     * The root view is kept as a field; only its tag is cleared here.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNotificationsSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in the bindings array: root, message, date, avatar and progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemNotificationsSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garlero.riseliving.utils.CircularImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvMessage.setTag(null);
        // setRootTag records the binding on the root after the child tags are cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit 0x2 lies inside the 0x3 mask checked in executeBindings,
                // so that bit alone refreshes both texts.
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
        // The variable id is the literal 59, the same one passed to notifyPropertyChanged in the
        // setter; changing one without the other breaks the match.
        if (59 == variableId) {
            setNotificationsItem((com.garlero.riseliving.ui.resident.notifications.models.NotificationsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotificationsItem(@Nullable com.garlero.riseliving.ui.resident.notifications.models.NotificationsItem NotificationsItem) {
        this.mNotificationsItem = NotificationsItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so nothing reacts to field changes.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlero.riseliving.ui.resident.notifications.models.NotificationsItem notificationsItem = mNotificationsItem;
        com.garlero.riseliving.ui.resident.notifications.models.NotificationMessage notificationsItemNotificationMessage = null;
        java.lang.String notificationsItemNotificationMessageMessage = null;
        java.lang.String notificationsItemCreated = null;
        java.lang.String timeUtilGetDateFromListsNotificationsItemCreated = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // The item's fields are read only when it is non-null, but getDateFromLists is
                // called in either case, so it receives a null string when there is no item; false
                // is passed as its second argument.
                if (notificationsItem != null) {
                    // read notificationsItem.notificationMessage
                    notificationsItemNotificationMessage = notificationsItem.getNotificationMessage();
                    // read notificationsItem.created
                    notificationsItemCreated = notificationsItem.getCreated();
                }
                // read TimeUtil.getDateFromLists(notificationsItem.created)
                timeUtilGetDateFromListsNotificationsItemCreated = com.garlero.riseliving.utils.TimeUtil.Companion.getDateFromLists(notificationsItemCreated, false);
                // A missing notification message leaves the message null, which clears tvMessage.
                if (notificationsItemNotificationMessage != null) {
                    // read notificationsItem.notificationMessage.message
                    notificationsItemNotificationMessageMessage = notificationsItemNotificationMessage.getMessage();
                }
        }
        // This block uses the same 0x3 mask as the read block, so the values written are the ones
        // just computed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, timeUtilGetDateFromListsNotificationsItemCreated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, notificationsItemNotificationMessageMessage);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationsItem
        flag 1 (0x2L): null
    flag mapping end*/
}
