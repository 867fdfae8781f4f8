package com.garlero.riseliving.utils.models

import android.net.Uri

/**
 * An image's content URI with its file path, when it has one.
 */
data class UriPath(var uri: Uri? = null, var path: String? = null)
