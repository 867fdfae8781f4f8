/*
 * Holds one selectable profile photo, identified by id, remote URL or local URI.
 */
package com.garlero.riseliving.ui.resident.helper

import android.net.Uri

data class SelectedPhotoProfileItem(var imageId: String = "", var isChecked: Boolean, var imageUrl: String = "", var uri: Uri? = null)
