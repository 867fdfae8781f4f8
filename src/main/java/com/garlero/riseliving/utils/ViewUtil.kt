/*
 * Gathers stateless UI and image helpers, all in the companion object, that screens call for
 * common chores: opening full-screen photo dialogs and image pagers, loading avatars and pictures
 * through ImageLoader, filling the resident and staff header from App.dataManager, and building
 * styled radio buttons and checkboxes. A second group turns pictures into data: it decodes bitmaps
 * from content URIs or files, turns them upright by EXIF orientation, scales or downsamples them,
 * and encodes them as JPEG Base64 strings, some with a data-URI prefix. Shared state is only read,
 * from App.dataManager, CacheUtils and stored preferences. Several helpers catch failures and
 * return an empty string, a shorter list or null instead of throwing.
 */
package com.garlero.riseliving.utils

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.res.ColorStateList
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.os.VibrationEffect
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.Selection
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.util.TypedValue
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.net.toUri
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityResidentHostBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.invisible
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.resident.concierge.ProfileCarouselImage
import com.garlero.riseliving.resizeByHeight
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator
import com.garlero.riseliving.ui.resident.community.marketplaceDetails.LargePhotoFragment
import com.garlero.riseliving.ui.resident.reservations.newAddonAmenities.adapters.LayoutImageSliderListAdapter
import com.garlero.riseliving.ui.resident.reservations.newAddonAmenities.models.LayoutImage
import com.garlero.riseliving.ui.shareduicomponents.CustomCheckBox
import com.garlero.riseliving.ui.shareduicomponents.CustomRadioButton
import com.garlero.riseliving.ui.shareduicomponents.DividerView
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil.Companion.getResourceUrl
import com.garlero.riseliving.visible

import io.realm.RealmList

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import timber.log.Timber

/**
 * Has no instance members; every helper sits in the companion object, so callers reach it as
 * ViewUtil.name without creating an instance.
 */
class ViewUtil {

    companion object {

        /**
         * Runs a one-shot vibration lasting time milliseconds. From API 26 it uses VibrationEffect
         * at the default amplitude, and below that the older vibrate(long). Any exception, such as
         * a failed cast of the service or a missing vibrate permission, is swallowed, so a failed
         * vibration does nothing and never reaches the caller.
         */
        fun vibrate(context: Context, time: Long) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(
                        VibrationEffect.createOneShot(
                            time,
                            VibrationEffect.DEFAULT_AMPLITUDE
                        )
                    )
                } else {
                    (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(time)
                }
            } catch (e: Exception) {
            }

        }

        /**
         * Overload with no Context. Because context is null, the overload below never takes its
         * bitmap branch, so imageUrl is always the one passed on, even when a bitmap is given.
         */
        fun showBigPhotoFragment(bitmap: Bitmap?, imageUrl: String, fragmentManager: FragmentManager) =
            showBigPhotoFragment(null, bitmap, imageUrl, fragmentManager)

        /**
         * Opens LargePhotoFragment as a dialog. A bitmap is used only when a context is also
         * present: getImageUri turns it into a Uri, which goes in the bundle under IMAGE_URI.
         * Otherwise url goes under IMAGE_URL. Any failure while building or showing the dialog is
         * printed and logged, not thrown.
         */
        fun showBigPhotoFragment(context: Context? = null, bitmap: Bitmap?, url: String, supportFragmentManager: FragmentManager) {
            try {
                val largePhotoFragment = LargePhotoFragment()
                val bundle = Bundle()
                if (bitmap != null && context != null) bundle.putParcelable("IMAGE_URI", getImageUri(context, bitmap))
                else bundle.putString("IMAGE_URL", url)
                largePhotoFragment.arguments = bundle
                largePhotoFragment.show(supportFragmentManager, "LargePhotoFragment")
            } catch (e: Exception) {
                e.printStackTrace()
                Timber.e("ViewUtil - showBigPhotoFragment - errMessage: ${e.message}")
            }
        }

        /**
         * Same dialog as showBigPhotoFragment, but it takes a ready Uri. A null uri falls back to
         * url, which defaults to an empty string.
         */
        fun showBigPhotoFromUriFragment(uri: Uri?, url: String = "", supportFragmentManager: FragmentManager) {
            try {
                val largePhotoFragment = LargePhotoFragment()
                val bundle = Bundle()
                if (uri != null) bundle.putParcelable("IMAGE_URI", uri)
                else bundle.putString("IMAGE_URL", url)
                largePhotoFragment.arguments = bundle
                largePhotoFragment.show(supportFragmentManager, "LargePhotoFragment")
            } catch (e: Exception) {
                e.printStackTrace()
                Timber.e("ViewUtil - showBigPhotoFromUriFragment - errMessage: ${e.message}")
            }
        }

        /**
         * Shows the list dialog over Image attachments, opening at position. The string-list slot
         * of newInstance is null here, so the fragment reads only the Image list.
         */
        fun showBigAttachmentListFragment(
            list: ArrayList<Image>,
            position: Int,
            supportFragmentManager: FragmentManager,
            isLuxerTypeImage: Boolean = false
        ) {
            val largePhotoFragment = LargePhotoListFragment.newInstance(null, list, isLuxerTypeImage, position)
            // Shows the dialog only when the fragment isn't added yet and has no visible dialog.
            // The !! runs only after dialog has been checked as non-null.
            if (!largePhotoFragment.isAdded && !(largePhotoFragment.dialog != null && largePhotoFragment.dialog?.isShowing!!)) {
                largePhotoFragment.show(supportFragmentManager, "LargePhotoListFragment")
            }
        }

        /**
         * Counterpart of showBigAttachmentListFragment for plain URL strings. Here the Image list
         * slot is null instead.
         */
        fun showBigPhotoListFragment(
            list: ArrayList<String>,
            position: Int,
            supportFragmentManager: FragmentManager,
            isLuxerTypeImage: Boolean = false
        ) {
            val largePhotoListFragment = LargePhotoListFragment.newInstance(list, null, isLuxerTypeImage, position)
            if (!largePhotoListFragment.isAdded && !(largePhotoListFragment.dialog != null && largePhotoListFragment.dialog?.isShowing!!)) {
                largePhotoListFragment.show(supportFragmentManager, "LargePhotoListFragment")
            }
        }

        /**
         * Binds a LayoutImageSliderListAdapter to the pager at the given page height. The
         * indicator is hidden for zero or one image, because there is nothing to swipe through.
         * Otherwise it is shown and linked to the pager. A null indicator is skipped.
         */
        fun showLayoutImagesInViewPager(
            context: Context,
            vpImages: ViewPager,
            indicator: ViewPageIndicator?,
            images: ArrayList<LayoutImage>,
            height: Int,
            supportFragmentManager: FragmentManager,
            isLuxerTypeImage: Boolean = false
        ) {
            val imageSliderList = LayoutImageSliderListAdapter(context, images, height, supportFragmentManager, isLuxerTypeImage)
            vpImages.adapter = imageSliderList
            if (images.size <= 1) {
                indicator?.gone()
            } else {
                indicator?.visible()
                indicator?.setIndicatorViewPager(vpImages)
            }
        }

        /**
         * Sets the status bar icon shade without touching the other system UI flags. pIsDark true
         * clears SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, so the icons are drawn light for a dark bar.
         * pIsDark false sets the flag, which gives dark icons.
         */
        fun setSystemBarTheme(pActivity: Activity, pIsDark: Boolean) {
            // Fetch the current flags.
            val mLayFlags = pActivity.window.decorView.systemUiVisibility
            // Update the SystemUiVisibility dependening on whether we want a Light or Dark theme.
            pActivity.window.decorView.systemUiVisibility =
                if (pIsDark) mLayFlags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() else mLayFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        /**
         * Convert Bitmap to String
         *
         * @param bitmap bitmap to convert
         * @return base 64 string of the image
         */
        @Throws(OutOfMemoryError::class)
        fun bitmapToBase64(activity: BaseActivity, bitmap: Bitmap?): String {
            // Compresses at JPEG quality 100 and adds the data:image/jpeg;base64, prefix. A null
            // bitmap compresses nothing, so the result is the prefix with an empty payload. On
            // OutOfMemoryError the activity shows the too-large alert and the result is an empty
            // string. Any other exception also ends in an empty string.
            val byteArrayOutputStream = ByteArrayOutputStream()
            try {
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
                return "data:image/jpeg;base64," + Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP)
            } catch (e: Exception) {
                e.printStackTrace()
            } catch (error: OutOfMemoryError) {
                val errorMsg = activity.getString(R.string.common_image_too_large_message)
                val errorTitle = activity.getString(R.string.common_alert)
                activity.showDialogAlert(errorMsg, errorTitle)
            }
            return ""
        }

        /**
         * Same encoding as bitmapToBase64 but with no data-URI prefix, and with bitmap as the
         * first parameter. A null bitmap and any failure both give an empty string, and an
         * OutOfMemoryError also shows the too-large alert.
         */
        @Throws(OutOfMemoryError::class)
        fun bitmapToBase64ForPackage(bitmap: Bitmap?, activity: BaseActivity): String {
            val byteArrayOutputStream = ByteArrayOutputStream()
            try {
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
                return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP)
            } catch (e: Exception) {
                e.printStackTrace()
            } catch (error: OutOfMemoryError) {
                val errorMsg = activity.getString(R.string.common_image_too_large_message)
                val errorTitle = activity.getString(R.string.common_alert)
                activity.showDialogAlert(errorMsg, errorTitle)
            }
            return ""
        }

        /**
         * Reads the whole file into one array sized by File.length() and returns it Base64-encoded
         * behind a data:application/pdf;base64, prefix, whatever the file actually holds. The
         * FileInputStream is opened outside the try, so a missing file throws to the caller. An
         * error or OutOfMemoryError during the read or encoding is printed and gives an empty
         * string.
         */
        @Throws(IOException::class)
        fun encodeFileToBase64Binary(fileName: File): String {
            var encodedString = ""
            val inputStream = FileInputStream(fileName)
            val length = fileName.length().toInt()
            try {
                val bytes = ByteArray(length)
                inputStream.read(bytes, 0, length)
                encodedString = Base64.encodeToString(bytes, Base64.NO_WRAP)
                encodedString = "data:application/pdf;base64,$encodedString"
            } catch (e: Exception) {
                e.printStackTrace()
            } catch (fileError: OutOfMemoryError) {
                fileError.printStackTrace()
            }
            return encodedString
        }

        /**
         * Encodes each file in list order with encodeFileToBase64Binary, so the output has one
         * entry per input. An entry is empty where reading failed, and a missing file ends the
         * whole call by throwing.
         */
        @Throws(IOException::class)
        fun fileListToBase64(filesList: ArrayList<File>): ArrayList<String> {
            val pdfFileList: ArrayList<String> = ArrayList()
            for (file in filesList) pdfFileList.add(encodeFileToBase64Binary(file))
            return pdfFileList
        }

        /**
         * Returns bitmap unchanged when fullPath is null or when the EXIF orientation is normal,
         * missing, or one of the mirrored values. Only the three plain rotation tags produce a
         * rotated copy. Reading EXIF from the path can throw IOException to the caller.
         */
        @Throws(IOException::class)
        fun fixRotation(bitmap: Bitmap, fullPath: String?): Bitmap {
            if (fullPath == null) {
                Timber.d("fullPath == null")
                return bitmap
            }
            var rotatedImageBitmap = bitmap
            var rotation = 0f
            val exif = ExifInterface(fullPath)
            val orientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            // Example: ORIENTATION_ROTATE_90 gives 90 degrees, so a 4000x3000 bitmap comes back as
            // 3000x4000.
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> rotation = 90F
                ExifInterface.ORIENTATION_ROTATE_180 -> rotation = 180F
                ExifInterface.ORIENTATION_ROTATE_270 -> rotation = 270F
            }
            Timber.d("(fixRotation) rotation = $rotation")
            if (rotation > 0) {
                val matrix = Matrix()
                matrix.postRotate(rotation)
                // Builds a new bitmap through the rotation matrix. Width and height swap for 90
                // and 270, and filter true smooths the resampling. The source bitmap is left as it
                // was.
                rotatedImageBitmap = Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.width,
                    bitmap.height,
                    matrix,
                    true
                )
            }
            return rotatedImageBitmap
        }

        /**
         * Writes the bitmap as PNG to cacheDir under name and returns that File. If the file
         * already exists, createNewFile returns false and FileOutputStream truncates it, so the
         * old contents are replaced. PNG is lossless, so compress ignores the quality value 0. I/O
         * failures throw IOException.
         */
        @Throws(IOException::class)
        fun bitmapToFile(bitmap: Bitmap, context: Context, name: String): File {
            val output = File(context.cacheDir, name)
            output.createNewFile()
            val bos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 0, bos)
            val bitmapData = bos.toByteArray()
            val fos = FileOutputStream(output)
            fos.write(bitmapData)
            fos.flush()
            fos.close()
            return output
        }

        /**
         * Returns the bitmap cached under userNameText in CacheUtils' LRU store, or null when
         * nothing is cached under that key.
         */
        fun getUserNameBitmap(context: Context, userNameText: String): Bitmap? {
            if (CacheUtils.getInstance(context) != null && CacheUtils.getInstance(context).lru[userNameText] != null)
                return CacheUtils.getInstance(context).lru[userNameText] as Bitmap
            return null
        }

        /**
         * A BitmapDrawable returns its own bitmap straight from the if, via the return inside it.
         * Any other drawable is drawn into a new 100x100 ARGB_8888 bitmap, with its bounds
         * stretched to fill the whole canvas.
         */
        fun drawableToBitmap(drawable: Drawable): Bitmap {
            val bitmap: Bitmap = if (drawable is BitmapDrawable) return drawable.bitmap
            else {
                val mutableBitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(mutableBitmap)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                mutableBitmap
            }
            return bitmap
        }

        /**
         * Same as the overload above, but a drawable that isn't a BitmapDrawable is drawn at the
         * width and height given. A BitmapDrawable keeps its own size and ignores both arguments.
         */
        fun drawableToBitmap(width: Int, height: Int, drawable: Drawable): Bitmap {
            val bitmap: Bitmap = if (drawable is BitmapDrawable) return drawable.bitmap
            else {
                val mutableBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(mutableBitmap)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                mutableBitmap
            }
            return bitmap
        }

        /**
         * Loads drawableSource and applies the color resource with PorterDuff SRC_IN. That mode
         * keeps the drawable's alpha shape and replaces its pixels with the color, so an icon
         * becomes a solid silhouette in that color.
         */
        fun drawRoundedImageWhithColor(color: Int, context: Context, drawableSource: Int): Drawable? {
            val bgImage = ContextCompat.getDrawable(context, drawableSource)
            bgImage?.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN)
            return bgImage
        }

        /**
         * Collects the url of each Image from a possibly null Realm list. With no urls the pager
         * is hidden and the method returns before any adapter is set, leaving the indicator as it
         * was. Otherwise the pager is shown, bound to ImageSliderListAdapter and linked to the
         * indicator.
         */
        fun showImagesInViewPager(
            vpImages: ViewPager,
            indicator: ViewPageIndicator,
            images: RealmList<Image>?,
            context: Context,
            supportFragmentManager: FragmentManager
        ) {
            val imageList = ArrayList<String>()
            if (images != null) for (image in images) imageList.add(image.url)
            if (imageList.isEmpty()) return vpImages.gone()
            else vpImages.visible()
            val imageSelider = ImageSliderListAdapter(context, imageList, supportFragmentManager, false)
            vpImages.adapter = imageSelider
            indicator.setIndicatorViewPager(vpImages)
        }

        /**
         * Vendor variant that takes each image's media path and skips entries whose media or path
         * is null. An exception while iterating the Realm list is printed, and any paths gathered
         * before it are still shown.
         */
        fun showImagesInViewPagerForVendor(
            vpImages: ViewPager,
            indicator: ViewPageIndicator,
            images: RealmList<ProfileCarouselImage>?,
            context: Context,
            supportFragmentManager: FragmentManager
        ) {
            val imageList = ArrayList<String>()
            if (images != null) {
                try {
                    for (image in images) image.media?.path?.let { imageList.add(it) }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (imageList.isEmpty()) return vpImages.gone()
            else vpImages.visible()
            val imageSelider = ImageSliderListAdapter(context, imageList, supportFragmentManager, false)
            vpImages.adapter = imageSelider
            indicator.setIndicatorViewPager(vpImages)
        }

        /**
         * Forwards to showAttachmentPager with the arguments reordered.
         */
        fun showAttachmentViewPager(
            context: Context,
            vpImages: ViewPager,
            indicator: ViewPageIndicator,
            attachmentList: ArrayList<Image>,
            supportFragmentManager: FragmentManager
        ) {
            showAttachmentPager(vpImages, indicator, attachmentList, context, supportFragmentManager)
        }

        /**
         * Unlike the image pagers, an empty list hides both the pager and the indicator. A
         * non-empty list shows both and binds an AttachmentSliderListAdapter, passing false as its
         * last flag.
         */
        fun showAttachmentPager(
            vpImages: ViewPager,
            indicator: ViewPageIndicator,
            attachmentList: ArrayList<Image>,
            context: Context,
            supportFragmentManager: FragmentManager
        ) {
            if (attachmentList.isEmpty()) {
                vpImages.gone()
                indicator.gone()
            } else {
                indicator.visible()
                vpImages.visible()
                val imageSelider = AttachmentSliderListAdapter(context, attachmentList, supportFragmentManager, false)
                vpImages.adapter = imageSelider
                indicator.setIndicatorViewPager(vpImages)
            }
        }

        /**
         * Converts dp to pixels with the display density from the context and truncates toward
         * zero. Example: 10 dp at density 2.625 is 26.25, which returns 26.
         */
        fun dpToPx(dp: Int, context: Context?): Int {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                context?.resources?.displayMetrics
            ).toInt()
        }

        /**
         * Appends " *" and colors only the last character red. Example: "Name" becomes "Name *",
         * with the span over index 5 to 6. A null text turns into "null *", because Kotlin's plus
         * on a nullable String uses the string form "null".
         */
        fun addRedStar(view: TextView, text: String?) {
            val builder = SpannableStringBuilder(text.plus(" *"))
            builder.setSpan(ForegroundColorSpan(Color.RED), builder.length - 1, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            view.text = builder
        }

        /**
         * mutate gives this icon its own state, so the tint doesn't reach other places that use
         * the same drawable resource. The wrapped drawable is then tinted with the resolved color.
         * A null menuItem or icon does nothing.
         */
        fun setColorIconMenuItem(color: Int, menuItem: MenuItem?, context: Context) {
            val drawableIcon = menuItem?.icon
            if (drawableIcon != null) {
                drawableIcon.mutate()
                DrawableCompat.setTint(DrawableCompat.wrap(drawableIcon), ContextCompat.getColor(context, color))
            }
        }

        /**
         * Only true gives "Yes"; false and null both give "No".
         */
        fun booleanToStringYesNo(value: Boolean?) = if (value == true) "Yes" else "No"

        /**
         * Loads an avatar through ImageLoader. The width and height defaults both resolve
         * dimen_100dp from the context when the caller leaves them out.
         */
        fun loadAvatarImage(
            url: String?,
            symbolsName: String?,
            ivAvatar: CircularImageView?,
            context: Context,
            progressBar: ProgressBar?,
            colour: String? = null,
            isResize: Boolean = true,
            height: Int = context.resources.getDimensionPixelSize(R.dimen.dimen_100dp),
            width: Int = context.resources.getDimensionPixelSize(R.dimen.dimen_100dp),
            isLoadOnList: Boolean = false,
            onAssetsReloadListener: OnAssetsReloadListener? = null,
            // ivAvatar is a CircularImageView, which crops itself; callers may still name this.
            isCircular: Boolean = true
        ) {
            // ImageLoader takes the arguments in a different order, with isResize before colour
            // and width before height, so these must stay aligned when either signature changes.
            ImageLoader.loadAvatarImage(url, symbolsName, ivAvatar, context, progressBar, isResize, colour, width, height, isLoadOnList, onAssetsReloadListener)
        }

        /**
         * Fills the resident header from App.dataManager with a text title instead of the logo,
         * the avatar and the unread badge. The camera icon is hidden once an avatar exists, but
         * this method never shows it again when the avatar is null. The profile image is hidden
         * only on the concierge tab.
         */
        fun loadInfoOnHeaderWithTitle(residentHostBinding: ActivityResidentHostBinding, context: Context, title: String, menuId: Int) {
            if (App.dataManager.avatar != null) residentHostBinding.layoutAppHeader.icCamera.gone()

            loadAvatarImage(App.dataManager.avatar, App.dataManager.symbolName, residentHostBinding.layoutAppHeader.ivProfile,
                context, residentHostBinding.layoutAppHeader.progressBarAvatar
            )
            val ivAppLogo = residentHostBinding.layoutAppHeader.ivToolbarTitle
            ivAppLogo.gone()
            residentHostBinding.layoutAppHeader.tvToolbarTitle.visible()
            residentHostBinding.layoutAppHeader.tvToolbarTitle.text = title
            // Resets the title padding to dimen_0dp on every side.
            residentHostBinding.layoutAppHeader.tvToolbarTitle.setPadding(
                context.resources.getDimensionPixelSize(R.dimen.dimen_0dp),
                context.resources.getDimensionPixelSize(R.dimen.dimen_0dp),
                context.resources.getDimensionPixelSize(R.dimen.dimen_0dp),
                context.resources.getDimensionPixelSize(R.dimen.dimen_0dp))
            if (menuId == R.id.navigation_concierge)
                residentHostBinding.layoutAppHeader.ivProfile.gone()
            else
                residentHostBinding.layoutAppHeader.ivProfile.visible()

            //Show notification count top on header
            val notificationCount = App.dataManager.totalUnreadNotificationsCount
            // The badge is hidden only when the count is exactly 0. Any other value, null
            // included, leaves it visible with that value's text.
            if (notificationCount != null && notificationCount == 0) residentHostBinding.layoutAppHeader.tvNotificationCount.gone()
            else {
                residentHostBinding.layoutAppHeader.tvNotificationCount.visible()
                residentHostBinding.layoutAppHeader.tvNotificationCount.text = notificationCount.toString()
            }
        }

        /**
         * Same header fill as loadInfoOnHeaderWithTitle, but two stored preferences drive the
         * title area. APP_HEADER_LOGO_TYPE chooses between text and image, and APP_HEADER_LOGO
         * holds the text or the image path.
         */
        fun loadInfoOnHeader(residentHostBinding: ActivityResidentHostBinding, context: Context) {
            if (App.dataManager.avatar != null) residentHostBinding.layoutAppHeader.icCamera.gone()

            loadAvatarImage(App.dataManager.avatar, App.dataManager.symbolName, residentHostBinding.layoutAppHeader.ivProfile,
                context, residentHostBinding.layoutAppHeader.progressBarAvatar
            )
            val ivAppLogo = residentHostBinding.layoutAppHeader.ivToolbarTitle
            val tvToolbarTitle = residentHostBinding.layoutAppHeader.tvToolbarTitle
            val logoType = App.dataManager.getPreferenceValueByKey("APP_HEADER_LOGO_TYPE")
            val logo = App.dataManager.getPreferenceValueByKey("APP_HEADER_LOGO")

            // With no logo type, both the text title and the image logo are hidden.
            if (logoType.isNullOrEmpty()) {
                tvToolbarTitle?.gone()
                ivAppLogo?.gone()
            } else {
                when (logoType) {
                    "text" -> {
                        // Type text with an empty logo value changes nothing, so both views keep
                        // whatever visibility they already had.
                        if (!logo.isNullOrEmpty()) {
                            ivAppLogo?.gone()
                            tvToolbarTitle?.visible()
                            tvToolbarTitle?.text = logo
                        }
                    }
                    else -> {
                        // Any type other than text is treated as an image. A 180x60 dp block in
                        // header_logo_bg is set as the bitmap while the view is still hidden. The
                        // view becomes visible only when a logo path exists, so an empty path
                        // leaves both views hidden.
                        val logoWidth = context.resources.getDimensionPixelSize(R.dimen.dimen_180dp)
                        val logoHeight = context.resources.getDimensionPixelSize(R.dimen.dimen_60dp)
                        tvToolbarTitle?.gone()
                        ivAppLogo?.gone()
                        ivAppLogo?.setImageBitmap(createImage(logoWidth, logoHeight, R.color.header_logo_bg, context))

                        if (!logo.isNullOrEmpty()) {
                            ivAppLogo?.visible()
                            // getResourceUrl turns the stored logo value into the address to load.
                            // The loader resizes to the same 180x60 dp and shows background_cart
                            // until the image arrives.
                            ImageLoader.loadImageWithResizePlaceholder(ivAppLogo, getResourceUrl(context, logo), R.drawable.background_cart, logoWidth, logoHeight,)
                        }
                    }
                }
            }

            //Show notification count top on header
            val notificationCount = App.dataManager.totalUnreadNotificationsCount
            if (notificationCount != null && notificationCount == 0) residentHostBinding.layoutAppHeader.tvNotificationCount.gone()
            else {
                residentHostBinding.layoutAppHeader.tvNotificationCount.visible()
                residentHostBinding.layoutAppHeader.tvNotificationCount.text = notificationCount.toString()
            }
        }

        /**
         * Staff toolbar variant that reads the passed DataManager instead of App.dataManager. The
         * title falls back to the property name when title is null, and the badge follows the same
         * exactly-zero rule.
         */
        fun loadInfoOnToolbarStaff(context: Context, dataManager: DataManager, toolbarTitle: TextView, title: String?,
                                   ivProfile: CircularImageView?, progressBarAvatar: ProgressBar?, tvNotificationCount: TextView?) {
            loadAvatarImage(dataManager.avatar, dataManager.symbolName, ivProfile, context, progressBarAvatar, )
            toolbarTitle.text = title ?: dataManager.propertyName
            //Show notification count top on header
            val notificationCount = dataManager.totalUnreadNotificationsCount
            if (notificationCount != null && notificationCount == 0) tvNotificationCount?.gone()
            else {
                tvNotificationCount?.visible()
                tvNotificationCount?.text = notificationCount.toString()
            }
        }

        /**
         * Loads only the current avatar at the default size; the title and badge are left alone.
         */
        fun loadInfoOnToolbarWithoutTitle(ivProfile: CircularImageView?, context: Context, progressBarAvatar: ProgressBar?) {
            loadAvatarImage(App.dataManager.avatar, App.dataManager.symbolName, ivProfile, context, progressBarAvatar, )
        }

        /**
         * Shows the stored user name and loads the avatar into the given views.
         */
        fun loadInfoAboutCurrentUser(tvUserName: TextView, ivAvatar: CircularImageView, context: Context, progressBarAvatar: ProgressBar) {
            tvUserName.text = App.dataManager.userName
            loadAvatarImage(App.dataManager.avatar, App.dataManager.symbolName, ivAvatar, context, progressBarAvatar, )
        }

        /**
         * An empty url only hides the progress bar. Otherwise a sharp image is loaded resized to
         * 350x350 dp, or, with isBlur, a blurred one at 400x400 dp with radius 2. In the blur
         * branch a null result from getResourceUrl skips loading and leaves the progress bar as it
         * was.
         */
        fun loadImageWithBlur(
            url: String,
            imageView: ImageView,
            context: Context,
            progressBar: ProgressBar?,
            isBlur: Boolean,
            isLoadOnList: Boolean = false,
            onAssetsReloadListener: OnAssetsReloadListener? = null
        ) {
            if (url.isNotEmpty()) {
                if (!isBlur) ImageLoader.loadImageWithResizeAndProgress(imageView, getResourceUrl(context, url), context.resources.getDimensionPixelSize(R.dimen.dimen_350dp),
                    context.resources.getDimensionPixelSize(R.dimen.dimen_350dp), progressBar, isLoadOnList, onAssetsReloadListener)
                else getResourceUrl(context, url)?.let {
                    ImageLoader.loadBlurImage(context, it, context.resources.getDimensionPixelSize(R.dimen.dimen_400dp), context.resources.getDimensionPixelSize(R.dimen.dimen_400dp), true,
                        imageView, progressBar, blurRadius = 2.0f, isLoadOnList, onAssetsReloadListener)
                }
            } else progressBar?.invisible()
        }

        /**
         * A null or empty url hides the progress bar. Otherwise the bar is shown first. With
         * isResize, the image is requested at 400x300 dp through getResourceUrl. Without it, the
         * url is used raw when the image-type flag is set and passed through getResourceUrl when
         * it isn't.
         */
        fun loadImage(
            url: String?,
            imageView: ImageView?,
            context: Context,
            isResize: Boolean,
            progressBar: ProgressBar?,
            isLuxerTypeImage: Boolean = false,
            isLoadOnList: Boolean = false,
            onAssetsReloadListener: OnAssetsReloadListener? = null
        ) {
            if (!url.isNullOrEmpty()) {
                progressBar?.visible()
                if (isResize) ImageLoader.loadImageWithResizeAndProgress(imageView, getResourceUrl(context, url), context.resources.getDimensionPixelSize(R.dimen.dimen_400dp),
                    context.resources.getDimensionPixelSize(R.dimen.dimen_300dp), progressBar, isLoadOnList, onAssetsReloadListener)
                else ImageLoader.loadImage(imageView, if (isLuxerTypeImage) url else getResourceUrl(context, url), progressBar, isLoadOnList, onAssetsReloadListener)
            } else progressBar?.invisible()
        }

        /**
         * Shows the progress bar before checking the url, then loads at exactly the width and
         * height given. A null or empty url hides the bar again right away.
         */
        fun loadAndResizeImage(
            url: String?,
            imageView: ImageView?,
            context: Context,
            width: Int,
            height: Int,
            progressBar: ProgressBar? = null,
            isLoadOnList: Boolean = false,
            onAssetsReloadListener: OnAssetsReloadListener? = null
        ) {
            progressBar?.visible()
            if (!url.isNullOrEmpty())
                ImageLoader.loadImageWithResizeAndProgress(imageView, getResourceUrl(context, url), width, height, progressBar, isLoadOnList, onAssetsReloadListener)
            else progressBar?.invisible()
        }

        /**
         * Blocks further taps on the view for a second, while the first tap's request starts.
         */
        fun disableUnprocessedClick(view: View?) {
            // A null view is ignored. Only isClickable changes, and enabled state stays as it was.
            // The re-enable runs from the view's message queue 1000 ms later.
            view ?: return
            view.isClickable = false
            view.postDelayed({ view.isClickable = true }, 1000)
        }

        /**
         * Enabled and clickable always change together. With fade, alpha shows the state: 1 when
         * active and 0.5 when inactive. Without fade, alpha is left as it was. A null view does
         * nothing.
         */
        fun setClickableButton(button: View?, isClickable: Boolean, fade: Boolean = true) {
            if (button != null) {
                if (isClickable) {
                    if (fade) button.alpha = 1f
                    button.isEnabled = true
                    button.isClickable = true
                } else {
                    if (fade) button.alpha = 0.5f
                    button.isEnabled = false
                    button.isClickable = false
                }
            }
        }

        /**
         * Text turns white when clickable and grey when not, together with the enabled and
         * clickable flags. A null view does nothing.
         */
        fun setClickableTextView(textView: TextView?, context: Context, isClickable: Boolean) {
            if (textView != null) {
                if (isClickable) {
                    textView.setTextColor(ContextCompat.getColor(context, R.color.white))
                    textView.isEnabled = true
                    textView.isClickable = true
                } else {
                    textView.setTextColor(ContextCompat.getColor(context, R.color.grey))
                    textView.isEnabled = false
                    textView.isClickable = false
                }
            }
        }

        /**
         * Requires the view's background to be a GradientDrawable; anything else makes the cast
         * throw ClassCastException. mutate gives this view its own copy of the drawable state, so
         * recoloring doesn't change other views that share the same background resource.
         */
        fun changeBackground(context: Context, view: View, background: Int) {
            val drawable: GradientDrawable = view.background as GradientDrawable
            drawable.mutate()
            drawable.setColor(ContextCompat.getColor(context, background))
        }

        /**
         * Reads the unread count from App.dataManager and applies the same badge rule as the
         * header loaders: the badge is hidden only at exactly 0.
         */
        fun loadNotificationOnHeader(notificationCountView: TextView) {
            val notificationCount = App.dataManager.totalUnreadNotificationsCount
            if (notificationCount != null && notificationCount == 0) notificationCountView.gone()
            else {
                notificationCountView.visible()
                notificationCountView.text = notificationCount.toString()
            }
        }

        /**
         * Maps the EXIF orientation to degrees: 90, 180 or 270 for the three rotation tags, and 0
         * for everything else. A read error is printed and also gives 0.
         */
        fun getImageOrientation(file: File): Float {
            val exif: ExifInterface
            var rotate = 0f
            try {
                exif = ExifInterface(file.absolutePath)
                val orientation =
                    exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_270 -> rotate = 270F
                    ExifInterface.ORIENTATION_ROTATE_180 -> rotate = 180F
                    ExifInterface.ORIENTATION_ROTATE_90 -> rotate = 90F
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return rotate
        }

        /**
         * Decodes the file, optionally scaled with resizeByHeight(480), then turns it upright by
         * its EXIF rotation. A file that BitmapFactory can't decode gives null, and no rotation is
         * attempted then.
         */
        fun getFileBitmap(imageFile: File, isResizeRequired: Boolean = false): Bitmap? {
            var bm: Bitmap? = if (isResizeRequired) {
                val bmResize = BitmapFactory.decodeFile(imageFile.absolutePath)
                if (bmResize != null) bmResize.resizeByHeight(480) else null
            } else BitmapFactory.decodeFile(imageFile.absolutePath)

            // getImageOrientation is called again to build the matrix, so the EXIF data is read
            // twice whenever a rotation is needed.
            if (getImageOrientation(imageFile) != 0F) {
                val matrix = Matrix()
                matrix.postRotate(getImageOrientation(imageFile))
                bm = if (bm != null) Bitmap.createBitmap(bm, 0, 0, bm.width, bm.height, matrix, true) else null
            }
            return bm
        }

        /**
         * Renders the HTML in legacy mode and sets LinkMovementMethod so links in the text respond
         * to taps. A null view or text does nothing.
         */
        fun loadHtmlData(tvHtmlData: TextView?, text: String?) {
            if (tvHtmlData != null && text != null) {
                tvHtmlData.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
                tvHtmlData.movementMethod = LinkMovementMethod.getInstance()
            }
        }

        /**
         * Same rendering as loadHtmlData, but no movement method is set, so links show without
         * reacting to taps.
         */
        fun setHtmlData(tvHtmlData: TextView?, text: String?) {
            if (tvHtmlData != null && text != null) tvHtmlData.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        /**
         * Compresses to JPEG at quality 80 when isCompressionNeeded, and at 100 otherwise, then
         * Base64-encodes without line breaks. isPrefixRequired adds the same data-URI prefix that
         * bitmapToBase64 uses. Failures here propagate to the caller instead of being caught.
         */
        fun setImageByteArray(isCompressionNeeded: Boolean, bitmap: Bitmap, isPrefixRequired: Boolean = false): String {
            val baos = ByteArrayOutputStream()
            if (isCompressionNeeded) bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos)
            else bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            val byteArray = baos.toByteArray()

            return if (isPrefixRequired) "data:image/jpeg;base64," + Base64.encodeToString(byteArray, Base64.NO_WRAP)
            else Base64.encodeToString(byteArray, Base64.NO_WRAP)
        }

        /**
         * Sets the menu title to the string resource, colored over its whole length. The flags
         * value 0 is passed to setSpan.
         */
        fun setMenuTextColor(context: Context, menuItem: MenuItem, menuTextResource: Int, menuItemColor: Int) {
            val spannableString = SpannableString(context.getString(menuTextResource))
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, menuItemColor)), 0, spannableString.length, 0)
            menuItem.title = spannableString
        }

        /**
         * Returns a new DividerView, which supplies its own look.
         */
        fun createReservationDivider(context: Context): View {
            return DividerView(context)
        }

        /**
         * Styling comes from CustomRadioButton; only the text is set here.
         */
        fun createRadioButtonForReservation(text: String?, context: Context): RadioButton {
            val radioButton = CustomRadioButton(context)
            radioButton.text = text
            return radioButton
        }

        /**
         * A null isChecked leaves the checkbox in its default unchecked state.
         */
        fun createCheckBoxForReservation(context: Context, text: String?, isChecked: Boolean?): CheckBox {
            val checkBox = CustomCheckBox(context)
            isChecked?.let { checkBox.isChecked = it }
            checkBox.text = text
            return checkBox
        }

        /**
         * Tints a plain RadioButton with a two-entry state list. The checked state matches first,
         * and the empty state array matches every other state. The light style uses
         * reserve_amenity_color for both states and also sets text color, a light asset font,
         * padding and 16sp text. The other style uses grey when unchecked and leaves text styling
         * at its defaults.
         */
        fun createRadioButton(text: String?, context: Context, isLight: Boolean = false): RadioButton {
            val radioButton = RadioButton(context)
            if (isLight) {
                val colorStates = arrayOf(
                    intArrayOf(android.R.attr.state_checked),                   // checked
                    intArrayOf()                                                // unchecked
                )
                val colors = intArrayOf(
                    ContextCompat.getColor(context, R.color.reserve_amenity_color),
                    ContextCompat.getColor(context, R.color.reserve_amenity_color)
                )
                CompoundButtonCompat.setButtonTintList(radioButton, ColorStateList(colorStates, colors))
                radioButton.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary))
                // createFromAsset reads the font file from the app's assets on every call.
                radioButton.typeface = Typeface.createFromAsset(context.assets, "fonts/sf_pro_display_light.otf")
                // compoundDrawablePadding is in raw pixels, so 10 isn't scaled by screen density.
                radioButton.compoundDrawablePadding = 10
                radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            } else {
                val colorStates = arrayOf(
                    intArrayOf(android.R.attr.state_checked),                   // checked
                    intArrayOf()                                                // unchecked
                )
                val colors = intArrayOf(
                    ContextCompat.getColor(context, R.color.reserve_amenity_color),
                    ContextCompat.getColor(context, R.color.grey)
                )
                CompoundButtonCompat.setButtonTintList(radioButton, ColorStateList(colorStates, colors))
            }
            radioButton.text = text
            return radioButton
        }

        /**
         * Works like createRadioButton, but in the default style the unchecked color comes from
         * checkboxUnSelectColor, which defaults to grey. Both styles also tint the background with
         * reserve_amenity_color.
         */
        fun createCheckBox(
            context: Context,
            text: String?,
            isChecked: Boolean?,
            isLight: Boolean = false,
            checkboxUnSelectColor: Int = R.color.grey
        ): CheckBox {
            val checkBox = CheckBox(context)
            isChecked?.let { checkBox.isChecked = it }

            if (isLight) {
                val colorStates = arrayOf(
                    intArrayOf(android.R.attr.state_checked),                   // checked
                    intArrayOf()                                                // unchecked
                )
                val colors = intArrayOf(
                    ContextCompat.getColor(context, R.color.reserve_amenity_color),
                    ContextCompat.getColor(context, R.color.reserve_amenity_color)
                )
                CompoundButtonCompat.setButtonTintList(checkBox, ColorStateList(colorStates, colors))
                ViewCompat.setBackgroundTintList(checkBox, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.reserve_amenity_color)))

                checkBox.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary))
                // Sets a start padding of dimen_10dp in pixels and zeroes top, right and bottom,
                // replacing any padding from the theme.
                checkBox.setPadding(context.resources.getDimensionPixelSize(R.dimen.dimen_10dp), 0, 0, 0)
                checkBox.typeface = Typeface.createFromAsset(context.assets, "fonts/sf_pro_display_light.otf")
                checkBox.compoundDrawablePadding = 10
                checkBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            } else {
                val colorStates = arrayOf(
                    intArrayOf(android.R.attr.state_checked),                   // checked
                    intArrayOf()                                                // unchecked
                )
                val colors = intArrayOf(
                    ContextCompat.getColor(context, R.color.reserve_amenity_color),
                    ContextCompat.getColor(context, checkboxUnSelectColor)
                )

                CompoundButtonCompat.setButtonTintList(checkBox, ColorStateList(colorStates, colors))
                ViewCompat.setBackgroundTintList(checkBox, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.reserve_amenity_color)))
            }
            checkBox.text = text
            return checkBox
        }

        /**
         * Colors the carrier label's background by an exact, case-sensitive name match. Any name
         * not listed gets bluish_grey. tvCarrier must have a GradientDrawable background, because
         * changeBackground casts to it.
         */
        fun loadCarrierLogo(context: Context, carrier: String, tvCarrier: TextView) {
            when (carrier) {
                "UPS" -> changeBackground(context, tvCarrier, R.color.ups_color)
                "FedEx" -> changeBackground(context, tvCarrier, R.color.fedex_color)
                "USPS" -> changeBackground(context, tvCarrier, R.color.usps_color)
                "DHL" -> changeBackground(context, tvCarrier, R.color.dhl_color)
                "Amazon" -> changeBackground(context, tvCarrier, R.color.amazon_color)
                "Purolator" -> changeBackground(context, tvCarrier, R.color.purolator_color)
                "Canada Post" -> changeBackground(context, tvCarrier, R.color.canada_post_color)
                "CanPar" -> changeBackground(context, tvCarrier, R.color.canpar_color)
                else -> changeBackground(context, tvCarrier, R.color.bluish_grey)
            }
        }

        /**
         * Reads OpenableColumns.SIZE from the first row the provider returns and converts bytes to
         * MiB. Example: 3145728 bytes gives 3.0. A null uri, or a query that returns no cursor,
         * leaves the length at 0 and gives 0.0.
         */
        fun getFileSizeMB(uri: Uri?, context: Context): Double {
            var cursor: Cursor? = null
            var columnIndex: Int? = null
            var sizeMegaBytes: Double
            var length: Long = 0
            if (uri != null) {
                cursor = context.contentResolver.query(uri, null, null, null, null)
                columnIndex = cursor?.getColumnIndex(OpenableColumns.SIZE)
            }
            cursor?.moveToFirst()
            if (columnIndex != null) length = cursor!!.getLong(columnIndex)
            cursor?.close()
            Timber.d("getFileSizeMB: length $length")
            sizeMegaBytes = (length / (1024.0 * 1024.0))
            return sizeMegaBytes
        }

        /**
         * Returns the full-size decode from getBitmap, with no scaling or rotation.
         */
        fun uriToBitmap(imageUri: Uri, context: Context): Bitmap {
            val contentResolver: ContentResolver = context.contentResolver
            return getBitmap(contentResolver, imageUri)
        }

        /**
         * Decodes the URI, lets Utils.orientationForCameraImage orient it, then encodes it with
         * the data-URI prefix through bitmapToBase64.
         */
        @Throws(OutOfMemoryError::class)
        fun base64FromURI(activity: BaseActivity, uri: Uri): String {
            val contentResolver: ContentResolver = activity.contentResolver
            val bitmap: Bitmap = getBitmap(contentResolver, uri)
            return bitmapToBase64(activity, Utils.orientationForCameraImage(uri, bitmap))
        }

        /**
         * Builds one prefixed Base64 entry per URI, in order. A FileNotFoundException stops the
         * loop and returns the entries made so far. Other exceptions propagate to the caller.
         */
        @Throws(OutOfMemoryError::class)
        fun prepareSerializedBitmaps(uriList: List<Uri>, context: Context, activity: BaseActivity): ArrayList<String> {
            val serializedBitmaps = ArrayList<String>()
            try {
                for (imageUri in uriList) {
                    val contentResolver: ContentResolver = context.contentResolver
                    val bitmap: Bitmap = getBitmap(contentResolver, imageUri)
                    serializedBitmaps.add(bitmapToBase64(activity, Utils.orientationForCameraImage(imageUri, bitmap)))
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
            return serializedBitmaps
        }

        /**
         * Decodes each URI and encodes it with bitmapToBase64, in order. Unlike
         * prepareSerializedBitmaps, no orientation step runs and nothing is caught.
         */
        fun prepareSerializedBitmapsWithResizeByHeight(uriList: List<Uri>, context: Context, activity: BaseActivity, height: Int): ArrayList<String> {
            val serializedBitmaps = ArrayList<String>()
            for (imageUri in uriList) {
                val contentResolver: ContentResolver = context.contentResolver
                val bitmap: Bitmap = getBitmap(contentResolver, imageUri)
                bitmap.resizeByHeight(height)
                serializedBitmaps.add(bitmapToBase64(activity, bitmap))
            }
            return serializedBitmaps
        }

        /**
         * Declared suspend, but it makes no suspending call inside, so the decoding runs on
         * whatever dispatcher the caller uses. Paths that aren't existing regular files are
         * skipped. An exception for one path is printed and the loop moves on, so the result can
         * be shorter than the input.
         */
        @Throws(OutOfMemoryError::class)
        suspend fun prepareSerializedBitmapsFromPaths(context: Context, uriList: List<String>, activity: BaseActivity): ArrayList<String> {
            val serializedBitmaps = ArrayList<String>()

            for (path in uriList) {
                try {
                    val imageFile = File(path)

                    if (imageFile.isFile) {
                        val contentResolver: ContentResolver = context.contentResolver
                        val bitmap: Bitmap = getBitmap(contentResolver, imageFile.toUri())
                        serializedBitmaps.add(bitmapToBase64(activity, Utils.orientationForCameraImage(imageFile.toUri(), bitmap)))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            return serializedBitmaps
        }

        /**
         * Below API 28 it uses MediaStore.Images.Media.getBitmap. From 28 on it uses ImageDecoder,
         * whose result is an immutable bitmap.
         */
        fun getBitmap(contentResolver: ContentResolver, uri: Uri): Bitmap {
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) MediaStore.Images.Media.getBitmap(contentResolver, uri)
            else {
                val source = ImageDecoder.createSource(contentResolver, uri)
                ImageDecoder.decodeBitmap(source)
            }
        }

        /**
         * Scales bm to fit inside newWidth by newHeight while keeping its aspect ratio, shrinking
         * whichever side would overflow. Example: a 2000x1000 bitmap (ratio 2) into 500x500 (ratio
         * 1) takes the else branch, so height = 500 / 2 = 250 and the result is 500x250. Targets
         * that aren't positive, or a fit that rounds down to 0, return bm unchanged.
         */
        fun getResizedBitmap(bm: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
            var width = newWidth
            var height = newHeight
            if (height > 0 && width > 0) {
                val ratioBitmap = bm.width.toFloat() / bm.height
                val ratioMax = width.toFloat() / height

                if (ratioMax > ratioBitmap) width = (height * ratioBitmap).toInt()
                else height = (width / ratioBitmap).toInt()

                if (height > 0 && width > 0) return Bitmap.createScaledBitmap(bm, width, height, true)
            }
            return bm
        }

        /**
         * Delegates to UriUtils.getImageUri.
         */
        fun getImageUri(context: Context, imageBitmap: Bitmap): Uri {
            return UriUtils.getImageUri(context, imageBitmap)
        }

        /**
         * Decodes in two passes. The first pass reads only the bounds, and the second decodes with
         * a power-of-two inSampleSize, so the bitmap isn't held in memory at more detail than
         * needed. Any exception, a missing stream included, ends in null.
         */
        @Throws(IOException::class)
        fun getBitmapFromReturnedImage(selectedImage: Uri, reqWidth: Int, reqHeight: Int, context: Context): Bitmap? {
            var bm: Bitmap? = null
            try {
                var imageStream: InputStream? = context.contentResolver.openInputStream(selectedImage)
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(imageStream, null, options)
                imageStream?.close()
                val outHeight = options.outHeight
                val outWidth = options.outWidth
                var inSampleSize = 1
                // Example: a 4000x3000 image with a 1000x1000 request has halves of 2000x1500. At
                // size 1 both exceed 1000, so size becomes 2. At 2 the height gives 750, so the
                // loop stops and the decode is 2000x1500.
                if (outHeight > reqHeight || outWidth > reqWidth) {
                    val halfHeight = outHeight / 2
                    val halfWidth = outWidth / 2

                    // Calculate the largest inSampleSize value that is a power of 2 and keeps both
                    // height and width larger than the requested height and width.
                    while (halfHeight / inSampleSize > reqHeight && halfWidth / inSampleSize > reqWidth) {
                        inSampleSize *= 2
                    }
                }
                options.inSampleSize = inSampleSize
                // The stream is reopened because the bounds pass already read and closed the first
                // one.
                imageStream = context.contentResolver.openInputStream(selectedImage)
                options.inJustDecodeBounds = false
                bm = BitmapFactory.decodeStream(imageStream, null, options)
            } catch (e: Exception) {
            }
            return bm
        }

        /**
         * Returns the name from its last dot on, dot included. Example: "a.b.pdf" gives ".pdf". A
         * name with no dot makes lastIndexOf return -1, and substring then throws.
         */
        fun getFileExtension(item: String): String {
            return item.substring(item.lastIndexOf("."))
        }

        /**
         * Loads the font from the assets fonts folder; for example, "x.ttf" reads fonts/x.ttf.
         */
        fun getFontTypeFace(context: Context, fontName: String): Typeface? {
            return Typeface.createFromAsset(context.assets, "fonts/$fontName")
        }

        /**
         * Keeps prefix at the start of the field. After any edit that leaves the text not starting
         * with prefix, the whole text is replaced by prefix alone and the cursor moves to its end.
         * Example with prefix "+1": deleting the 1 leaves "+", which becomes "+1". Text typed
         * after the prefix stays, since it still starts with prefix.
         */
        fun setPrefixToEditText(editText: EditText, prefix: String) {
            editText.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun afterTextChanged(s: Editable) {
                    if (!s.toString().startsWith(prefix)) {
                        // setText runs afterTextChanged once more. The new text starts with
                        // prefix, so that second pass changes nothing and the loop stops.
                        editText.setText(prefix)
                        Selection.setSelection(editText.text, editText.text.toString().length)
                    }
                }
            })
        }

        /**
         * Formats the digits for the country of LocaleHelper's app locale, so the same number
         * comes out in that country's layout.
         */
        fun formatPhoneNumber(phoneNumber: String): String {
            return PhoneNumberUtils.formatNumber(phoneNumber, LocaleHelper.getAppLocale().country)
        }

        /**
         * Returns a new mutable ARGB_8888 bitmap of the given size, filled with the resolved color
         * resource. loadInfoOnHeader uses it as the header logo placeholder.
         */
        fun createImage(width: Int, height: Int, color: Int, context: Context): Bitmap {
            val mutableBitmap: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(mutableBitmap)
            val paint = Paint().apply {
                this.color = ContextCompat.getColor(context, color)
            }
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
            return mutableBitmap
        }

        /**
         * Adds a text view with the medium font at the toolbar's end, 15 dp from the edge and
         * wired to listener, and returns it so the caller can change it later. The layout params
         * are read only after addView, because the view has none until Toolbar supplies
         * Toolbar.LayoutParams during the add.
         */
        fun initToolbarWithTextButton(text: String, context: Context, toolbar: Toolbar, listener: View.OnClickListener?): TextView {
            val myTextView = TextView(context).also {
                it.text = text
                it.typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)
            }
            toolbar.addView(myTextView)
            val lp = myTextView.layoutParams as Toolbar.LayoutParams
            lp.gravity = Gravity.END // set position as you please
            lp.marginEnd = context.resources.getDimensionPixelOffset(R.dimen.dimen_15dp)
            myTextView.layoutParams = lp
            myTextView.requestLayout()
            myTextView.setOnClickListener(listener)
            return myTextView
        }

        /**
         * Opens a date picker on clickedDate (today when null), from today on or up to today as
         * allowed; hands over the picked day, its short form ("MMM d, yyyy") and its CalendarDay.
         */
        fun showCustomDatePicker(
            fragment: androidx.fragment.app.Fragment, clickedDate: java.util.Date?, futurePeriodAllowed: Boolean,
            pastPeriodAllowed: Boolean, onDatePicked: (java.util.Date?, String?, com.prolificinteractive.materialcalendarview.CalendarDay) -> Unit
        ) {
            // Nothing opens when the fragment isn't attached to a context.
            val context = fragment.context ?: return
            val calendar = java.util.Calendar.getInstance().apply { time = clickedDate ?: java.util.Date() }
            // The month from DatePickerDialog is zero-based and goes unchanged into both
            // Calendar.set and CalendarDay.from.
            val dialog = android.app.DatePickerDialog(context, { _, year, month, day ->
                val picked = java.util.Calendar.getInstance().apply { set(year, month, day) }
                onDatePicked(picked.time, java.text.SimpleDateFormat("MMM d, yyyy", java.util.Locale.getDefault()).format(picked.time),
                    com.prolificinteractive.materialcalendarview.CalendarDay.from(year, month, day))
            }, calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH), calendar.get(java.util.Calendar.DAY_OF_MONTH))
            // Both limits use the current moment. Disallowing the past sets minDate to now, and
            // disallowing the future sets maxDate to now. With both false, today is the only day
            // that can be picked.
            if (!pastPeriodAllowed) dialog.datePicker.minDate = System.currentTimeMillis()
            if (!futurePeriodAllowed) dialog.datePicker.maxDate = System.currentTimeMillis()
            dialog.show()
        }
    }

}
