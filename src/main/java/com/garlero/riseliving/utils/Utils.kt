/*
 * Gathers stateless helpers that the app's screens call directly: turning picked or captured
 * images into files, reading their EXIF orientation and rotating them, checking image sizes,
 * building punctuated label strings, validating email and phone input, reading and formatting
 * dates, and showing alert, single-choice, permission and date-picker dialogs. Each
 * showAlertDialog overload reshapes its caller's button callbacks and passes them to the first,
 * full showAlertDialog, and only that one builds and shows the dialog. Camera capture takes two
 * calls: generateTimeStampPhotoFileUriPath reserves a file URI and path, and
 * orientationForCameraImage later reads EXIF from that path to straighten the bitmap.
 */
package com.garlero.riseliving.utils

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.Settings
import android.text.InputFilter
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.widget.TextViewCompat
import androidx.exifinterface.media.ExifInterface
import com.google.gson.Gson
import com.garlero.riseliving.R
import com.garlero.riseliving.interfaces.OnCallBackAlertDialog
import com.garlero.riseliving.models.common.DynamicTranslation
import com.garlero.riseliving.rotate
import com.garlero.riseliving.ui.common.webview.WebViewHelper
import com.garlero.riseliving.ui.resident.rent.RentListActivity
import com.garlero.riseliving.ui.resident.rent.viewModel.PaymentViewModel
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.models.UriPath
import com.garlero.riseliving.utils.pdfviewer.model.LinkTapEvent
import io.realm.RealmList
import timber.log.Timber
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Calendar
import java.util.UUID
import java.util.regex.Pattern

object Utils {

    /** No item starts checked in showSelectItemDialog. */
    const val DEFAULT_ITEM_NONE = -1

    /*
       Method used to get the original file path from the uri provider.
    */
    fun getFileFromUri(context: Context, uri: Uri): File {
        // Asks the content resolver for only the DATA column, which holds a filesystem path for
        // the picked item.
        val cursor = context.contentResolver.query(
            uri, Array(1){MediaStore.MediaColumns.DATA}, null, null, null)
        // Both failure paths show the invalid-image toast before throwing, so callers such as
        // checkFileFromURI only need to catch the exception; the user has already been told.
        return if (cursor == null) {
            Toast.makeText(context, context.resources.getString(R.string.common_invalid_image_error), Toast.LENGTH_SHORT).show()
            throw IllegalStateException("Cursor is null for Uri")
        } else {
            // use closes the cursor on both the return and the throw.
            cursor.use {
                if (it.moveToFirst()) {
                    // getColumnIndexOrThrow throws IllegalArgumentException when the provider has
                    // no DATA column; that path throws without a toast.
                    val path = it.getString(it.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA))
                    File(path)
                } else {
                    Toast.makeText(context, context.resources.getString(R.string.common_invalid_image_error), Toast.LENGTH_SHORT).show()
                    throw IllegalStateException("Unable to retrieve file path from Uri")
                }
            }
        }
    }

    fun getRotatedBitmap(ei: ExifInterface, bitmap: Bitmap): Bitmap {
        // A missing orientation tag reads as ORIENTATION_NORMAL, which falls to the else branch
        // and means no rotation.
        val orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        val rotatedBitmap: Bitmap?
        var degrees = 0f

        // Only the three pure rotations turn the image; flipped or transposed orientations keep 0
        // degrees and the bitmap stays as it is.
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> degrees = 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> degrees = 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> degrees = 270f
            ExifInterface.ORIENTATION_UNDEFINED -> degrees = 0f
            else -> degrees = 0f
        }

        // With 0 degrees the same bitmap object comes back, so callers cannot assume they got a
        // new bitmap.
        rotatedBitmap = if (degrees > 0) {
            rotate(bitmap, degrees)
        } else {
            bitmap
        }
        // The elvis falls back to the input bitmap if rotate yields null.
        return rotatedBitmap ?: bitmap
    }

    fun getStringLabelWithColon(context: Context?, label: Int): String {
        // With a null context the template prints "null", so the result is "null:"; the same holds
        // for the ellipsis, question and exclamation variants below.
        return "${context?.resources?.getString(label)}:"
    }

    fun getStringWithEllipsize(context: Context?, label: Int): String {
        return "${context?.resources?.getString(label)}..."
    }

    fun getStringWithQuestionMark(context: Context?, label: Int): String {
        return "${context?.resources?.getString(label)}?"
    }

    fun getStringWithExclamationMark(context: Context?, label: Int): String {
        return "${context?.resources?.getString(label)}!"
    }

    fun getStringLabelWithColon(context: Context?, label: Int, unit: String): String {
        val string = context?.resources?.getString(label)
        // The resource string is a format pattern whose placeholder takes unit, e.g. "Size in %s"
        // with "sq ft" gives "Size in sq ft:"; a null context formats the text "null".
        return "${String.format(string.toString(), unit)}:"
    }

    fun getStringWithQuestionMark(context: Context?, label: Int, residentLabel: String): String {
        val string = context?.resources?.getString(label)
        return "${String.format(string.toString(), residentLabel)}?"
    }

    fun getUnderlineString(input: String): SpannableString {
        val content = SpannableString(input)
        // Flags 0 with a span from 0 to length underlines the whole text; an empty input gives an
        // empty span.
        content.setSpan(UnderlineSpan(), 0, input.length, 0)
        return content
    }

    /*
       Method used to checks if the image selected from gallery provides correct file or not.
       If they user selects invalid image then it return null we do this hack to check that as we are
       accepting image ie .jpg, .png etc. If user selects invalid image then it should show valid
       message for the invalid images.
    */
    fun checkFileFromURI(context: Context, uri: Uri): File? {
        // Returns a file only when the path resolved and exists on disk; any exception, including
        // the ones getFileFromUri throws after its toast, is logged and becomes null.
        var file: File? = null
        try {
            file = getFileFromUri(context,uri)
            if(file?.exists() == true) {
                return file
            }
        } catch (e: Exception) {
            Timber.e("Utils - checkFileFromURI - errMessage: ${e.message}")
        }
        return null
    }

    fun createImageFromBitmap(context: Context, bitmap: Bitmap): File? {
        val cacheDir: File = context.getCacheDir()
        // A random UUID name keeps two calls from writing the same cache file.
        val file = File(cacheDir, UUID.randomUUID().toString() + ".jpg")
        try {
            val out: OutputStream = FileOutputStream(file)
            out.use {
                // Quality 100 is the highest JPEG setting; use flushes and closes the stream even
                // when compress fails.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
            }
        } catch (e: Exception) {
            Timber.d("Error writing bitmap: $e")
            // On any write error null is returned, so a caller never gets a file it cannot rely
            // on.
            return null
        }
        return file
    }

    fun currentHourToStr() : String {
        // HOUR_OF_DAY is 0 to 23: 0 to 11 give Morning, 12 to 16 Afternoon, 17 to 23 Evening, e.g.
        // 16:59 is Afternoon and 17:00 Evening.
        val hourOfDay: Int = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
        return if (hourOfDay < 12) {
            "Morning"
        } else if (hourOfDay < 17) {
            "Afternoon"
        } else {
            "Evening"
        }
    }

    /**
     * Copies by a Gson round trip to JSON and back, so only fields Gson serialises survive;
     * reified T lets T::class.java name the static type of the receiver, which is the class
     * rebuilt.
     */
    inline fun <reified T : Any> T.deepCopy(): T {
        val serialized = Gson().toJson(this)
        return Gson().fromJson(serialized, T::class.java)
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating, e.g. 10 dp at density 2.75
     * gives 27.5 + 0.5 = 28; a null dps gives 0.
     */
    fun dpToPx(dps: Int?, context: Context): Int = dps?.times(context.resources.displayMetrics.density)?.plus(0.5f)?.toInt() ?: 0

    /**
     * Rewrites messageDynamicChars in place: each translation marked as a timestamp points at one
     * entry, whose server timestamp is reformatted with that translation's appFormat.
     */
    fun fetchUpdatedDynamicChars(messageDynamicChars: RealmList<String>?, translationList: RealmList<DynamicTranslation>?) {
        try {
            if (!translationList.isNullOrEmpty() && !messageDynamicChars.isNullOrEmpty()) {
                translationList.forEach {dynamicTranslation ->
                    if (dynamicTranslation.isTimeStamp == true) {
                        val index = dynamicTranslation.index

                        if (index != null) {
                            // A null entry skips only this translation; return@forEach moves on to
                            // the next one.
                            val value = messageDynamicChars[index] ?: return@forEach
                            val finalFormat = dynamicTranslation.appFormat
                            if (finalFormat != null) {
                                val date = TimeUtil.getDateWithServerTimeStamp(value)
                                // A timestamp that fails to parse leaves the entry unchanged.
                                if (date != null) {
                                    messageDynamicChars[index] = TimeUtil.getStringTimeStampWithDate(finalFormat, date)
                                }
                            }
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            // An index outside the list throws, and this catch ends the loop, so translations
            // after it are not applied.
            ex.printStackTrace()
        }
    }

    /**
     * Same rewrite as fetchUpdatedDynamicChars for a plain ArrayList; its elements are non-null,
     * so there is no null-entry skip.
     */
    fun fetchUpdatedDynamicCharsArray(messageDynamicChars: ArrayList<String>?, translationList: RealmList<DynamicTranslation>?) {
        try {
            if (!translationList.isNullOrEmpty() && !messageDynamicChars.isNullOrEmpty()) {
                translationList.forEach {dynamicTranslation ->
                    if (dynamicTranslation.isTimeStamp == true) {
                        val index = dynamicTranslation.index

                        if (index != null) {
                            val value = messageDynamicChars[index]
                            val finalFormat = dynamicTranslation.appFormat
                            if (finalFormat != null) {
                                val date = TimeUtil.getDateWithServerTimeStamp(value)
                                if (date != null) {
                                    messageDynamicChars[index] = TimeUtil.getStringTimeStampWithDate(finalFormat, date)
                                }
                            }
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun generateTimeStampPhotoFileUri(context: Context): Uri? {
        var photoFileUri: Uri? = null
        // The folder is named by the app-name string inside the app's external files directory;
        // getExternalFilesDir returns null when shared storage is unavailable.
        val photoFilesDir: File? = context.getExternalFilesDir(context.resources.getString(R.string.vts_multifamily_app_name))// Get safe storage directory for photos
        if (photoFilesDir != null && !photoFilesDir.exists()) { // Create the storage directory if it does not exist
            photoFilesDir.mkdir()
        }
        if (photoFilesDir != null) { // Create the file target for the image
            // Only a name is reserved here; the file itself is created later by whoever writes to
            // the URI, e.g. the camera. The millisecond name differs between calls made in
            // different milliseconds.
            val photoFile = File(photoFilesDir, "${System.currentTimeMillis()}.jpg")
            photoFileUri =
                FileProvider.getUriForFile(context, "${context.applicationContext.packageName}.com.garlero.riseliving.provider", photoFile)
            }
        return photoFileUri
    }

    /**
     * Like generateTimeStampPhotoFileUri but also keeps the absolute path, which
     * orientationForCameraImage needs to read EXIF from the saved photo.
     */
    fun generateTimeStampPhotoFileUriPath(context: Context): UriPath? {
        val uriPath = UriPath()
        val photoFilesDir: File? = context.getExternalFilesDir(context.resources.getString(R.string.vts_multifamily_app_name))// Get safe storage directory for photos
        if (photoFilesDir != null && !photoFilesDir.exists()) { // Create the storage directory if it does not exist
            photoFilesDir.mkdir()
        }
        if (photoFilesDir != null) { // Create the file target for the image
            val photoFile = File(photoFilesDir, "${System.currentTimeMillis()}.jpg")
            uriPath.uri = FileProvider.getUriForFile(context, "${context.applicationContext.packageName}.com.garlero.riseliving.provider", photoFile)
            uriPath.path = photoFile.absolutePath
        }
        // A UriPath is returned even when the directory is unavailable, with uri and path left
        // unset, so callers check its fields, not the return value.
        return uriPath
    }

    fun getFullName(list: RealmList<String>?): String {
        val builder = StringBuilder()
        // Each part is followed by a space and trim removes the last one, e.g. ["Ann", "Lee"]
        // gives "Ann Lee"; a null or empty list gives "".
        list?.forEach { builder.append("$it ") }
        return builder.trim().toString()
    }

    fun getGradientDrawable(context: Context, drawableId: Int, colorId: Int): GradientDrawable? {
        val rectangle = ContextCompat.getDrawable(context, drawableId)
        // Only a GradientDrawable is recoloured; the colour is resolved from the resource id
        // colorId.
        if (rectangle is GradientDrawable)
            rectangle.setColor(
                ContextCompat.getColor(
                    context,
                    colorId
                )
            )
        // Null stays null, but a non-null drawable of another type makes this cast throw
        // ClassCastException, so drawableId must point to a shape drawable.
        return rectangle as GradientDrawable?
    }

    fun getStoragePermissionName(context: Context): String {
        // From API 33 media access is asked for as photos and videos rather than general storage,
        // so the label shown to the user follows the same split.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.resources.getString(R.string.permission_photos_videos)
        } else {
            context.resources.getString(R.string.permission_storage)
        }
    }

    fun handlePDFLinkClick(context: Context, linkTapEvent: LinkTapEvent) {
        try {
            // A link without a URI throws here and lands in the catch below, so a tap on it does
            // nothing visible.
            val link = linkTapEvent.link.uri!!

            // Schemes are matched by case-sensitive prefix in this order; the first match wins.
            when {
                link.startsWith("mailto:") -> { // Handle email link (mailto:)
                    val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse(link)
                        // NEW_TASK is needed because context may not be an Activity; starting an
                        // activity from any other context without it throws.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    context.startActivity(emailIntent)
                }

                link.startsWith("tel:") -> { // Handle telephone link (tel:)
                    val dialIntent = Intent(Intent.ACTION_DIAL).apply {
                        data = Uri.parse(link)
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    context.startActivity(dialIntent)
                }

                link.startsWith("geo:") -> { // Handle geo location link (geo:)
                    val geoIntent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(link)
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    context.startActivity(geoIntent)
                }

                link.startsWith("sms:") -> { // Handle SMS link (sms:)
                    val smsIntent = Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse(link)
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    context.startActivity(smsIntent)
                }

                link.startsWith("http://") || link.startsWith("https://") -> { // Handle web links (http://, https://)
                    // Web links stay inside the app's web view helper instead of going to an
                    // outside browser.
                    WebViewHelper.openWebUrl(context, link)
                }

                else -> {
                    val otherLinkIntent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(link)
                    }
                    // Only this branch checks for a handler first; in the branches above, a
                    // missing handler throws ActivityNotFoundException, which the catch logs.
                    if (otherLinkIntent.resolveActivity(context.packageManager) != null) {
                        otherLinkIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(otherLinkIntent)
                    } else {
                        Timber.d("PdfViewActivity - onLinkClick - No app to handle this link: $link")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e("PdfViewActivity - onLinkClick - errMessage: ${e.message}")
        }
    }

    fun isEmailAddressValid(email: String?): Boolean {
        val trimEmail = email?.trim()
        // Empty or blank input is invalid without running the pattern.
        return if (!trimEmail.isNullOrEmpty()) {
            val pattern =
                Pattern.compile("^(\\w|[\u00e9\u00f1\u00fc\u00c9\u00d1\u00dc])+([\\.]?[(\\w|\u00e9\u00f1\u00fc\u00c9\u00d1\u00dc)\\-!#\$%&'*\\+/=?^_`{|}~])*@[\\w-]+(\\.\\w+)+\$", Pattern.CASE_INSENSITIVE)
            val matcher = pattern.matcher(trimEmail)
            matcher.matches() && trimEmail.length <= 64 && !email.contains("..") && email[0].toString() != "."
        } else {
            false
        }
    }

    fun isNumberValid(number: String?): Boolean {
        val trimNumber = number?.trim()
        // Blank input returns false without matching.
        return if (!trimNumber.isNullOrEmpty()) {
            val pattern =
                Pattern.compile("(\\+[0-9]+[\\- \\.]*)?(\\([0-9]+\\)[\\- \\.]*)?([0-9][0-9\\- \\.]+[0-9])", Pattern.CASE_INSENSITIVE)
            val matcher = pattern.matcher(trimNumber)
            return matcher.matches()
        } else {
            false
        }
    }

    fun isPhoneNumberValid(phoneNumber: String): Boolean {
        val trimNumber = BaseUtil.getPhoneNumberFormattedString(phoneNumber).toString()
        // Judged on the string BaseUtil.getPhoneNumberFormattedString returns, not on the raw
        // input.
        return if (trimNumber.contains("+")) { // Contains Country Code then checking for the E.164 formats
            var c = 0
            trimNumber.toCharArray().forEach {
                if (it.toString() == "+") {
                    c += 1
                }
            }
            // With a plus sign there may be only one, it must come first, and the text needs 8 or
            // more characters, e.g. "+1234567" passes and "1+234567" fails.
            c <= 1 && trimNumber[0].toString() == "+" && trimNumber.length >= 8 // for minimum length of characters required
        } else { // Not Contains Country Code
            // Without a plus sign, 7 characters are enough, e.g. "5551234".
            trimNumber.length >= 7 // for minimum length of characters required
        }
    }

    /**
     * Reads EXIF from the photo file saved at uriPath.path; a missing file leaves the bitmap as it
     * is, while other IOExceptions from ExifInterface reach the caller.
     */
    @Throws(IOException::class)
    fun orientationForCameraImage(uriPath: UriPath, bitmap: Bitmap): Bitmap {
        var rotatedBitmap: Bitmap = bitmap
        try {
            val filePath: String? = uriPath.path
            if (filePath != null) {
                val ei = ExifInterface(filePath)
                rotatedBitmap = getRotatedBitmap(ei, rotatedBitmap)
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        return rotatedBitmap
    }

    /**
     * Uses uri.path as a file path, which names a real file only for file-scheme URIs; as above,
     * only FileNotFoundException is swallowed.
     */
    fun orientationForCameraImage(uri: Uri, bitmap: Bitmap): Bitmap {
        var rotatedBitmap: Bitmap = bitmap
        try {
            val filePath: String? = uri.path
            if (filePath != null) {
                val ei = ExifInterface(filePath)
                rotatedBitmap = getRotatedBitmap(ei, rotatedBitmap)
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        return rotatedBitmap
    }

    fun processNumbers(number: Int?): String {
        // Works on the last decimal digit, e.g. 21 gives "" and 12 gives "s"; a null number is the
        // text "null", whose last character is "l", so it gives "s".
        var lastDigit = number.toString()
        if (lastDigit.length > 1) {
            lastDigit = lastDigit.substring(lastDigit.length - 1)
        }
        return if (lastDigit == "1") "" else "s"
    }

    fun setDrawableColorFilter(context: Context, drawable: Drawable, color: Int) {
        // API 29 and up take a BlendModeColorFilter; older versions keep the PorterDuff form.
        // SRC_IN paints the colour only where the drawable has pixels, keeping its shape.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.colorFilter =
                BlendModeColorFilter(
                    ContextCompat.getColor(
                        context,
                        color
                    ), BlendMode.SRC_IN
                )
        } else {
            drawable.setColorFilter(
                ContextCompat.getColor(context, color),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    fun setEditTextMaxLength(editText: EditText?, maxLength: Int, editTextContent: String? = null) {
        // When the existing text is already longer than maxLength, the limit grows to its length
        // so setting that text is not cut, e.g. 120 characters with maxLength 100 gives a limit of
        // 120.
        if (editTextContent?.length ?: 0 > maxLength) {
            // Assigning filters replaces any filters the field had before, not just an earlier
            // length limit.
            editText?.filters = arrayOf(InputFilter.LengthFilter(editTextContent?.length ?: 0))
        } else {
            editText?.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    fun setTextAppearance(tv: TextView?, styleResId: Int) {
        if (tv != null) {
            // On API 23 and up the platform call is used; the compat call covers older versions,
            // which the SuppressLint keeps lint from flagging.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tv.setTextAppearance(styleResId)
            } else {
                TextViewCompat.setTextAppearance(tv, styleResId)
            }
        }
    }

    /**
     * The one builder every other showAlertDialog overload calls; a button appears only when both
     * its text and its callback are given, and the dialog is already showing when it is returned.
     */
    fun showAlertDialog(
        context: Context,
        title: String? = null,
        message: String?,
        positiveButtonText : String? = null,
        negativeButtonText : String? = null,
        positiveCallback : (() -> Unit)? = null,
        negativeCallback : (() -> Unit)? = null,
        isCancelable : Boolean = true,
        isCustomTitle : Boolean = false,
        isHtml : Boolean = false,
    ): AlertDialog {

        val builder = AlertDialog.Builder(context)

        title?.let {
            // The custom title lets the text be 18sp, bold and in the primary text colour, which
            // setTitle does not allow.
            if (isCustomTitle) {
                val customTitleTextView = TextView(context)
                customTitleTextView.text = title
                customTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.dimen_18sp))
                customTitleTextView.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary))
                customTitleTextView.setTypeface(null, Typeface.BOLD)
                val value = TypedValue()
                val dialogPadding =
                    if (context.theme.resolveAttribute(android.R.attr.dialogPreferredPadding, value, true))
                        TypedValue.complexToDimensionPixelSize(value.data, context.resources.displayMetrics)
                    else context.resources.getDimensionPixelSize(R.dimen.dimen_25dp)
                customTitleTextView.setPadding(dialogPadding, dialogPadding, dialogPadding, context.resources.getDimensionPixelSize(R.dimen.dimen_8dp))
                builder.setCustomTitle(customTitleTextView)
            } else {
                builder.setTitle(title)
            }
        }
        // FROM_HTML_MODE_LEGACY puts blank lines between block elements as older Html parsing did.
        message?.let { builder.setMessage(if (isHtml) android.text.Html.fromHtml(it, android.text.Html.FROM_HTML_MODE_LEGACY) else it) }
        if (positiveButtonText != null && positiveCallback != null) {
            // The callback runs before the dismiss, so it may still read the dialog's state.
            builder.setPositiveButton(positiveButtonText) { dialog, _ ->
                positiveCallback()
                dialog.dismiss()
            }
        }
        if (negativeButtonText != null && negativeCallback != null) {
            builder.setNegativeButton(negativeButtonText) { dialog, _ ->
                negativeCallback()
                dialog.dismiss()
            }
        }
        val alertDialog = builder.create()
        // One flag governs both the back button and touches outside the dialog.
        alertDialog.setCancelable(isCancelable)
        alertDialog.setCanceledOnTouchOutside(isCancelable)

        alertDialog.show()
        return alertDialog
    }

    // One OK button; okText and onOkClick are the button's text and action.
    fun showAlertDialog(
        context: Context,
        title: String?,
        message: String?,
        okText: String?,
        onOkClick: () -> Unit,
    ): AlertDialog = showAlertDialog(context, title, message, okText, positiveCallback = onOkClick)

    // The text/positiveText form: one button whose action, when given, runs on the click.
    @JvmName("showAlertDialogWithAction")
    fun showAlertDialog(
        context: Context,
        title: String?,
        text: String?,
        positiveText: String?,
        positiveAction: (() -> Unit)? = null,
    ): AlertDialog = showAlertDialog(context, title, text, positiveText, positiveCallback = positiveAction)

    // A positive button with its action; a negative button, when given a text, only closes the
    // dialog.
    fun showAlertDialog(
        context: Context,
        title: String? = null,
        message: String?,
        positiveButtonText: String?,
        onPositiveButtonClick: () -> Unit,
        negativeButtonText: String? = null,
    ): AlertDialog = showAlertDialog(
        context, title, message, positiveButtonText, negativeButtonText,
        positiveCallback = onPositiveButtonClick, negativeCallback = negativeButtonText?.let { {} }
    )

    // function runs on the positive button, cancelFunction on the negative one.
    fun showAlertDialog(
        context: Context,
        title: String?,
        message: String?,
        positiveButtonText: String?,
        negativeButtonText: String? = null,
        function: () -> Unit,
        cancelFunction: (() -> Unit)? = null,
    ): AlertDialog = showAlertDialog(
        context, title, message, positiveButtonText, negativeButtonText,
        positiveCallback = function, negativeCallback = cancelFunction
    )

    // For callers whose callbacks take the dialog and the button.
    fun showAlertDialog(
        context: Context,
        title: String?,
        message: String?,
        positiveButtonText: String?,
        negativeButtonText: String?,
        positiveCallback: (DialogInterface, Int) -> Unit,
        negativeCallback: (DialogInterface, Int) -> Unit,
        isCancelable: Boolean = true,
    ): AlertDialog {
        lateinit var alertDialog: AlertDialog
        // The lambdas read alertDialog only on a click, which the main thread can handle only
        // after this assignment is done, so the lateinit is set by then.
        alertDialog = showAlertDialog(
            context, title, message, positiveButtonText, negativeButtonText,
            { positiveCallback(alertDialog, DialogInterface.BUTTON_POSITIVE) },
            { negativeCallback(alertDialog, DialogInterface.BUTTON_NEGATIVE) },
            isCancelable
        )
        return alertDialog
    }

    /**
     * A single-choice list. The entry equal to selectedValue starts checked (else defaultItem);
     * picking an entry closes the dialog, puts the entry in editText and hands it to both callbacks
     * (the second also gets its index).
     */
    fun showSelectItemDialog(
        context: Context,
        editText: EditText?,
        selectedValue: String?,
        entries: Array<CharSequence?>,
        defaultItem: Int,
        title: String?,
        isCancelable: Boolean,
        onItemSelected: (String) -> Unit,
        onItemChecked: (String, Int) -> Unit
    ): AlertDialog {
        // The first entry whose text equals selectedValue is checked, else defaultItem, e.g.
        // entries ["A", "B"] with "B" checks 1 and with "C" checks defaultItem; DEFAULT_ITEM_NONE
        // checks none.
        val checkedItem = entries.indexOfFirst { it != null && it.toString() == selectedValue }.takeIf { it >= 0 } ?: defaultItem
        val dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setSingleChoiceItems(entries, checkedItem) { dialog, which ->
                val value = entries[which]?.toString().orEmpty()
                // A null entry is written and reported as "". The field is filled and the dialog
                // closed before either callback runs, so callbacks see the new text.
                editText?.setText(value)
                dialog.dismiss()
                onItemSelected(value)
                onItemChecked(value, which)
            }
            .create()
        // Only back-button cancel is set here; touches outside follow the platform default.
        dialog.setCancelable(isCancelable)
        dialog.show()
        return dialog
    }

    // For callers that answer through OnCallBackAlertDialog; onNegative, when given, runs after
    // the callback's onClickNegative.
    fun showAlertDialog(
        context: Context,
        title: String?,
        message: String?,
        positiveButtonText: String?,
        negativeButtonText: String?,
        callBack: OnCallBackAlertDialog,
        onNegative: (() -> Unit)?,
        isCancelable: Boolean,
        isHtml: Boolean,
    ): AlertDialog {
        lateinit var alertDialog: AlertDialog
        // isCancelable is the eighth positional argument of the full overload; isHtml is passed by
        // name because the parameters before it are skipped.
        alertDialog = showAlertDialog(
            context, title, message, positiveButtonText, negativeButtonText,
            { callBack.onClickPositive(alertDialog) },
            { callBack.onClickNegative(alertDialog); onNegative?.invoke() },
            isCancelable, isHtml = isHtml
        )
        return alertDialog
    }

    fun showAlertMessage(message: String, context: Context) {
        val builder = android.app.AlertDialog.Builder(context)
        // The title and the single OK button come from fixed common strings, so callers supply
        // only the message.
        builder.setMessage(message).setTitle(context.getString(R.string.common_alert))
            .setPositiveButton(
                context.getString(R.string.common_ok)
            ) { dialog, _ -> dialog.dismiss() }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    fun showPermissionDeniedAlertBox(context: Context, permissionFor: String) {
        // Nothing is shown below API 33.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val builder = AlertDialog.Builder(context)
            builder.setMessage(context.resources.getString(R.string.common_alert_permission_messsage, context.resources.getString(R.string.vts_multifamily_app_name), permissionFor))
                .setTitle(context.resources.getString(R.string.common_alert_permission_title, permissionFor))
                .setPositiveButton(
                    context.resources.getString(R.string.common_go_to_settings)
                ) { dialog, _ ->
                    // Setup Intent to launch activity to allow you to specify permission
                    val intent = Intent()
                    // By using this flag, the activity will be started as a new
                    // task within the activity manager
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // The package URI makes Settings open this app's own details page, where the
                    // user can grant the permission.
                    intent.data = Uri.fromParts("package", context.packageName, null)
                    context.startActivity(intent)
                    dialog.dismiss()
                }
                .setNegativeButton(context.resources.getString(R.string.common_cancel)) { dialog, _ ->
                    dialog.dismiss()
                }
            val alertDialog = builder.create()
            alertDialog.show()
        }
    }

    /**
     * Picks the first payment route that applies: the first property payment setting if enabled,
     * else the second, else a custom URL, else the rent list.
     */
    fun startPaymentActivity(context: Context, dataManager: DataManager, dbHelper: DBHelper, paymentViewModel: PaymentViewModel) {
        when {
            dbHelper.getValidateSettingPropertyData()?.biltPaymentProperty?.isEnabled == true -> {
                // The first two routes only ask the view model for payment information; what opens
                // next depends on its observers.
                paymentViewModel.getBiltPaymentInformation()
            }
            dbHelper.getValidateSettingPropertyData()?.paymentusPaymentProperty?.isEnabled == true -> {
                paymentViewModel.getPaymentusPaymentInformation()
            }
            dataManager.isCustomPaymentEnable == true -> {
                val customPaymentUrl = dataManager.getCustomPaymentUrl()
                // With the custom option on, a non-empty URL opens in the web view, an empty one
                // falls back to the rent list, and a null URL does nothing.
                if (customPaymentUrl != null) {
                    if (customPaymentUrl.isNotEmpty()) {
                        WebViewHelper.openWebUrl(context, customPaymentUrl)
                    } else {
                        BaseUtil.startActivity(context, RentListActivity::class.java, null)
                    }
                }
            }
            else -> {
                BaseUtil.startActivity(context, RentListActivity::class.java, null)
            }
        }
    }

    const val DD_MM_YYYY_FORMAT = "dd/MM/yyyy"
    const val YYYY_MM_DD_FORMAT = "yyyy-MM-dd"

    /**
     * Images above this size are refused before upload.
     */
    private const val MAX_IMAGE_BYTES = 10L * 1024 * 1024

    fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    fun getLocale(language: String?): java.util.Locale =
        if (language.isNullOrEmpty()) LocaleHelper.appLocale else java.util.Locale(language)

    fun isOnline(context: Context): Boolean = BaseUtil.checkConnection(context)

    /**
     * Ignores a second tap on the view for a second.
     */
    fun preventTwoClick(view: android.view.View) {
        // The view stays disabled for 1000 ms, so a second tap in that time has no effect.
        view.isEnabled = false
        view.postDelayed({ view.isEnabled = true }, 1000)
    }

    fun callNumber(phoneNumber: String?, context: Context?) {
        if (phoneNumber.isNullOrBlank() || context == null) return
        // ACTION_DIAL only fills in the dialer, so no call permission is needed; the number is
        // trimmed first.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber.trim()))
        // NEW_TASK is added only outside an Activity, where starting an activity without it
        // throws.
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // No catch here, so a device without a dialer throws ActivityNotFoundException to the
        // caller, unlike openMail below.
        context.startActivity(intent)
    }

    fun mailTo(email: String?, context: Context?) {
        if (email.isNullOrBlank() || context == null) return
        openMail(context, email)
    }

    fun openMail(context: Context, email: String?) {
        if (email.isNullOrBlank()) return
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email.trim()))
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            // Without an email app the ActivityNotFoundException is caught and the user sees the
            // invalid-email toast instead.
            context.startActivity(intent)
        } catch (e: android.content.ActivityNotFoundException) {
            Toast.makeText(context, context.getString(R.string.common_invalid_email), Toast.LENGTH_SHORT).show()
        }
    }

    fun openLinkInBrowser(context: Context, link: String?) {
        if (link.isNullOrBlank()) return
        val url = if (link.startsWith("http://") || link.startsWith("https://")) link else "https://$link"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * True, after telling the user, when one of the picked images is larger than 10 MB.
     */
    fun checkForImageTooLarge(context: Context, images: List<Uri>): Boolean {
        // any stops at the first oversized image. A URI that cannot be opened, or whose length is
        // unknown (reported as a negative value), counts as not too large.
        val tooLarge = images.any { uri ->
            try {
                context.contentResolver.openAssetFileDescriptor(uri, "r")?.use { it.length > MAX_IMAGE_BYTES } ?: false
            } catch (e: Exception) {
                false
            }
        }
        if (tooLarge) {
            Toast.makeText(context, context.getString(R.string.common_image_too_large_message), Toast.LENGTH_SHORT).show()
        }
        return tooLarge
    }

    fun viewImageInFullScreenMode(title: String?, imageUrl: String?, supportFragmentManager: androidx.fragment.app.FragmentManager) {
        if (imageUrl.isNullOrEmpty()) return
        // An empty or null URL shows nothing; the first two arguments are passed as null.
        ViewUtil.showBigPhotoFragment(null, null, imageUrl, supportFragmentManager)
    }

    /**
     * The day as the booking confirmation shows it, e.g. "Monday, Mar 4, 2024".
     */
    fun formatDateValues(date: java.util.Date?): String =
        date?.let { java.text.SimpleDateFormat("EEEE, MMM d, yyyy", LocaleHelper.appLocale).format(it) }.orEmpty()

    fun getStringFormattedDateWithAnyFormat(inputFormat: String, outputFormat: String, date: String?): String =
        TimeUtil.convertFormatToFormat(inputFormat, outputFormat, date)

    private fun calendarField(format: String, date: String?, field: Int): Int {
        // A date that cannot be parsed gives 0, so getDayByFormat and getYearByFormat return 0
        // while getMonthByFormat returns 1.
        val parsed = DateUtils.getDateByFormat(format, date) ?: return 0
        val calendar = Calendar.getInstance()
        calendar.time = parsed
        return calendar.get(field)
    }

    /**
     * DAY_OF_MONTH starts at 1.
     */
    fun getDayByFormat(format: String, date: String?): Int = calendarField(format, date, Calendar.DAY_OF_MONTH)

    /**
     * 1-based: March gives 3.
     */
    fun getMonthByFormat(format: String, date: String?): Int = calendarField(format, date, Calendar.MONTH) + 1

    fun getYearByFormat(format: String, date: String?): Int = calendarField(format, date, Calendar.YEAR)

    /**
     * Opens a date picker that ends at maxDate; the picked day is handed over as yyyy-MM-dd and
     * as the device's short date.
     */
    fun showDatePicker(context: Context, maxDate: Long, onDatePicked: (String, String) -> Unit) {
        // The picker opens on today's date.
        val calendar = Calendar.getInstance()
        val dialog = android.app.DatePickerDialog(context, { _, year, month, day ->
            val picked = Calendar.getInstance()
            // The picker's month is 0-based, the same as Calendar.set, so it is passed through
            // unchanged.
            picked.set(year, month, day)
            onDatePicked(
                java.text.SimpleDateFormat(YYYY_MM_DD_FORMAT, java.util.Locale.US).format(picked.time),
                android.text.format.DateFormat.getDateFormat(context).format(picked.time)
            )
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        // maxDate is in epoch milliseconds; days after it cannot be picked.
        dialog.datePicker.maxDate = maxDate
        dialog.show()
    }
}
