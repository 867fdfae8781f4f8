package com.garlero.riseliving.ui.util

import androidx.activity.result.contract.ActivityResultContracts

/**
 * Opens the system document picker for the given MIME types and hands back the chosen file's Uri,
 * or null when nothing was picked.
 */
class CommonContract : ActivityResultContracts.OpenDocument()
