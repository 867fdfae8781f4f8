package com.garlero.riseliving.utils

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.garlero.riseliving.R

/**
 * Confirmation dialogs shared by the screens.
 */
object AlertDialogUtils {

    /**
     * Asks to confirm deleting the chat. Yes runs [onDelete], No runs [onCancel]; both close the
     * dialog. With [cancelable] a tap outside or back closes it without either callback.
     */
    fun showDeleteAlertDialog(context: Context, onDelete: () -> Unit, onCancel: () -> Unit, cancelable: Boolean) {
        AlertDialog.Builder(context)
            .setMessage(R.string.messages_delete_chat_confirmation)
            .setCancelable(cancelable)
            .setPositiveButton(R.string.common_yes) { dialog, _ ->
                dialog.dismiss()
                onDelete()
            }
            .setNegativeButton(R.string.common_no) { dialog, _ ->
                dialog.dismiss()
                onCancel()
            }
            .show()
    }
}
