/*
 * Copies either a byte array or the content behind a URI into a named file under a subfolder of
 * the app's external cache directory. Both entry points follow the same steps: create the
 * subfolder if missing, build the destination, hand it to a writer, then report success by whether
 * the file exists. The writers log failures and delete the partial file rather than throwing.
 */
package com.garlero.riseliving.utils

import android.content.Context
import android.net.Uri
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import timber.log.Timber

/**
 * Android returns null here when external storage is not available.
 */
fun getCacheFolder(context: Context): File? {
    return context.externalCacheDir
}

/**
 * Integer division truncates, so a 1500-byte file reports 1 and anything under 1024 bytes reports
 * 0.
 */
fun getFileSizeKb(file: File) = (file.length() / 1024).toInt()

fun writeBytesToFile(context: Context, bytes: ByteArray?, dirName: String, fileName: String): File? {
    val cacheFolder = getCacheFolder(context)
    val parentFolder = File(cacheFolder, dirName)
    var success = true
    if (!parentFolder.exists()) {
        // mkdir creates only the last path segment, so a dirName whose parent folders are missing
        // fails and the function returns null.
        success = parentFolder.mkdir()
    }

    val dstFile = File(parentFolder, fileName)
    if (!success) {
        Timber.d("Error creating media file, check storage permissions")
        return null
    }

    // Write errors are only logged; a failed write deletes the file, so null is returned.
    writeDataByBytes(bytes, dstFile)
    return if (dstFile.exists()) dstFile else null
}

/**
 * FileOutputStream truncates an existing file, and a null array makes write throw, which is caught
 * and deletes the file.
 */
fun writeDataByBytes(bytes: ByteArray?, dstFile: File) {
    try {
        val out: OutputStream = FileOutputStream(dstFile)
        out.use { it.write(bytes) }
    } catch (e: Exception) {
        println("Exception: $e")
        dstFile.delete()
    }
}

fun writeDataByUri(context: Context, uri: Uri, dstFile: File) {
    var bis: BufferedInputStream? = null
    var bos: OutputStream? = null
    try {
        val input = context.contentResolver.openInputStream(uri)
        if (input == null) {
            Timber.d("Error, something went with uri")
            return
        }
        bis = BufferedInputStream(input)
        // Passing false overwrites any previous contents instead of appending.
        bos = BufferedOutputStream(FileOutputStream(dstFile, false))
        var readByte: Int
        val buffer = ByteArray(1024)
        readByte = bis.read(buffer)
        // A read returns at most 1024 bytes, so a 2500-byte source is copied as 1024, 1024 and 452
        // bytes before read returns -1.
        while (readByte != -1) {
            bos.write(buffer, 0, readByte)
            readByte = bis.read(buffer)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        Timber.d("Exception: " + e.message)
        dstFile.delete()
    } finally {
        try {
            bis?.close()
            // Closing the buffered output stream flushes its remaining bytes to the file.
            bos?.close()
        } catch (e: IOException) {
            e.printStackTrace()
            Timber.d("IOException: " + e.message)
        }
    }
}

fun writeUriToFile(context: Context, fileUri: Uri, dirName: String, fileName: String): File? {
    val cacheFolder = getCacheFolder(context)
    val parentFolder = File(cacheFolder, dirName)
    var success = true
    if (!parentFolder.exists()) {
        success = parentFolder.mkdir()
    }
    val dstFile = File(parentFolder, fileName)
    if (!success) {
        Timber.d("Error creating media file, check storage permissions")
        return null
    }
    // When the resolver yields no stream, the writer returns before opening the destination, so it
    // creates no file.
    writeDataByUri(context, fileUri, dstFile)
    return if (dstFile.exists()) dstFile else null
}
