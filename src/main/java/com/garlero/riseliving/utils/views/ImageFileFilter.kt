/*
 * Accepts a file when its lowercased name ends in one of four image extensions.
 */
package com.garlero.riseliving.utils.views

import java.io.File
import java.io.FileFilter
import java.util.Locale

class ImageFileFilter(internal var file: File) : FileFilter {
    private val okFileExtensions = arrayOf("jpg", "png", "gif", "jpeg")

    override fun accept(file: File): Boolean {
        for (extension in okFileExtensions) {
            // Plain suffix match with no dot required, so "A.JPG" and "xpng" both pass.
            // Locale.ROOT keeps the result independent of device language.
            if (file.name.lowercase(Locale.ROOT).endsWith(extension)) {
                return true
            }
        }
        return false
    }
}
