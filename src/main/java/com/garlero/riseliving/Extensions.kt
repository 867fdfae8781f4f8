package com.garlero.riseliving

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.provider.OpenableColumns
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.utils.LocaleHelper
import com.google.android.material.tabs.TabLayout
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.File
import java.io.FileOutputStream

// Visibility

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun visible(vararg views: View?) {
    views.forEach { it?.visible() }
}

fun invisible(vararg views: View?) {
    views.forEach { it?.invisible() }
}

fun gone(vararg views: View?) {
    views.forEach { it?.gone() }
}

/**
 * True shows the view, false removes it from the layout (GONE).
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

@JvmName("setVisibleOf")
fun setVisible(view: View?, visible: Boolean) {
    view?.setVisible(visible)
}

/**
 * Like setVisible, but false keeps the view's layout space (INVISIBLE).
 */
fun View.setVisibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

fun View.isVisible(): Boolean = visibility == View.VISIBLE

@JvmName("isVisibleOf")
fun isVisible(view: View?): Boolean = view?.isVisible() == true

val View.isVisible: Boolean
    @JvmName("isVisibleProperty")
    get() = visibility == View.VISIBLE

fun View.isGone(): Boolean = visibility == View.GONE

@JvmName("isGoneOf")
fun isGone(view: View?): Boolean = view?.isGone() == true

val View.isGone: Boolean
    @JvmName("isGoneProperty")
    get() = visibility == View.GONE

// Layout

/**
 * A null margin keeps the view's current value. Views whose layout params carry no margins are
 * left as they are.
 */
fun View.setMargins(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    start?.let { params.marginStart = it }
    top?.let { params.topMargin = it }
    end?.let { params.marginEnd = it }
    bottom?.let { params.bottomMargin = it }
    layoutParams = params
}

@JvmName("setMarginsOf")
fun setMargins(view: View?, start: Int?, top: Int?, end: Int?, bottom: Int?) {
    view?.setMargins(start, top, end, bottom)
}

/**
 * Only views inside a LinearLayout have a weight; others are left as they are.
 */
fun View.setWeight(weight: Float) {
    val params = layoutParams as? LinearLayout.LayoutParams ?: return
    params.weight = weight
    layoutParams = params
}

fun ViewGroup.inflate(@LayoutRes layout: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layout, this, attachToRoot)

@JvmName("inflateInto")
fun inflate(parent: ViewGroup, @LayoutRes layout: Int, attachToRoot: Boolean): View =
    parent.inflate(layout, attachToRoot)

fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels

@JvmName("getScreenWidthOf")
fun getScreenWidth(context: Context): Int = context.getScreenWidth()

/**
 * The width of the activity's display in pixels.
 */
@Suppress("DEPRECATION")
fun Activity.getScreenWidthPixel(): Int {
    val metrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(metrics)
    return metrics.widthPixels
}

@JvmName("getScreenWidthPixelOf")
fun getScreenWidthPixel(activity: Activity): Int = activity.getScreenWidthPixel()

// Colours, drawables, text

fun Context.fetchColor(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

fun Context.fetchDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)

fun TextView.textColor(@ColorRes color: Int) {
    setTextColor(ContextCompat.getColor(context, color))
}

fun ImageView.setImageDrawable(@DrawableRes res: Int) {
    setImageDrawable(ContextCompat.getDrawable(context, res))
}

fun View.setBackgroundDrawable(@DrawableRes res: Int) {
    setBackgroundResource(res)
}

/**
 * Tints the drawable with the colour; without a context nothing changes.
 */
fun Drawable.updateColor(context: Context?, @ColorRes color: Int) {
    context ?: return
    colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN)
}

/**
 * Tints the text view's compound drawables with the colour.
 */
fun TextView.setColorFilter(context: Context?, @ColorRes color: Int) {
    compoundDrawablesRelative.forEach { it?.updateColor(context, color) }
    compoundDrawables.forEach { it?.updateColor(context, color) }
}

fun TextView.setButtonTextFromResource(context: Context?, @StringRes res: Int) {
    context ?: return
    text = context.getString(res)
}

/**
 * A button that can't be pressed is shown at half opacity.
 */
fun View.setButtonClickableState(clickable: Boolean) {
    isEnabled = clickable
    isClickable = clickable
    alpha = if (clickable) 1f else 0.5f
}

/**
 * Marks one of a group of option buttons as the chosen one: selected and fully opaque, the
 * others unselected and dimmed.
 */
fun View.highLight(context: Context, highlighted: Boolean) {
    isSelected = highlighted
    alpha = if (highlighted) 1f else 0.6f
}

@JvmName("highLightOf")
fun highLight(view: View?, context: Context, highlighted: Boolean) {
    view?.highLight(context, highlighted)
}

/**
 * Replaces the links of the text with spans that hand the URL to onClick instead of opening it.
 */
fun TextView.handleUrlClicks(onClick: ((String) -> Unit)? = null) {
    val spannable = SpannableString.valueOf(text)
    spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { urlSpan ->
        val start = spannable.getSpanStart(urlSpan)
        val end = spannable.getSpanEnd(urlSpan)
        val flags = spannable.getSpanFlags(urlSpan)
        spannable.removeSpan(urlSpan)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick?.invoke(urlSpan.url)
            }
        }, start, end, flags)
    }
    text = spannable
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Removes the click spans set by handleUrlClicks, so the text no longer holds their callbacks.
 */
fun clearUrlSpans(textView: TextView?) {
    textView ?: return
    val text = textView.text as? Spannable ?: return
    text.getSpans(0, text.length, ClickableSpan::class.java).forEach { text.removeSpan(it) }
    textView.movementMethod = null
}

fun String.toUpperCaseWithLocale(helper: LocaleHelper = LocaleHelper): String = uppercase(helper.appLocale)

fun String.capitalizeFirstCharacter(): String = replaceFirstChar { it.titlecase() }

@JvmName("capitalizeFirstCharacterOf")
fun capitalizeFirstCharacter(text: String): String = text.capitalizeFirstCharacter()

fun String?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

fun isNullOrEmpty(list: Collection<*>?): Boolean = list == null || list.isEmpty()

/**
 * Splits the pin into chunks of the given length ("123456" by 2 gives 12, 34, 56).
 */
fun String.splitPincode(chunk: Int): List<String> = chunked(chunk)

// Password rules

fun String.hasTwelveCharacters(): Boolean = length >= 12

fun String.containNumbers(): Boolean = any { it.isDigit() }

fun String.containUpperCaseCharacters(): Boolean = any { it.isUpperCase() }

fun String.containLowerCaseCharacters(): Boolean = any { it.isLowerCase() }

fun String.containSpecialCharacters(): Boolean = any { !it.isLetterOrDigit() && !it.isWhitespace() }

/**
 * At least three of: a number, an upper-case letter, a lower-case letter, a special character.
 */
fun String.containsAtleastThreePasswordCondition(): Boolean =
    listOf(containNumbers(), containUpperCaseCharacters(), containLowerCaseCharacters(), containSpecialCharacters())
        .count { it } >= 3

fun String.fulfillsCriteria(): Boolean = hasTwelveCharacters() && containsAtleastThreePasswordCondition()

// Listeners

fun TextView.onTextChanged(block: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            block(s?.toString().orEmpty())
        }

        override fun afterTextChanged(s: Editable?) {}
    })
}

fun TextView.onTextChanged(block: (CharSequence?, Int, Int, Int) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            block(s, start, before, count)
        }

        override fun afterTextChanged(s: Editable?) {}
    })
}

fun TextView.afterTextChanged(block: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            block(s?.toString().orEmpty())
        }
    })
}

fun TabLayout.addOnTabSelectedListener(block: (TabLayout.Tab?) -> Unit) {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            block(tab)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    })
}

fun TabLayout.addOnTabUnSelectedListener(block: (TabLayout.Tab?) -> Unit) {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {}

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            block(tab)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    })
}

/**
 * Ignores a second click that comes within a second of the last handled one.
 */
fun View.setSafeOnClickListener(block: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < 1000L) return@setOnClickListener
        lastClickTime = now
        block(it)
    }
}

fun <T : Any> Observable<T>.onNext(block: (T) -> Unit): Disposable = subscribe { block(it) }

@JvmName("onNextOf")
fun <T : Any> onNext(observable: Observable<T>, block: (T) -> Unit): Disposable = observable.onNext(block)

// Keyboard, dialogs, fragments, navigation

fun Context.hideKeyboard(view: View?) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(view?.windowToken, 0)
}

@JvmName("hideKeyboardOf")
fun hideKeyboard(context: Context, view: View?) {
    context.hideKeyboard(view)
}

fun Dialog.dismissDialog() {
    if (isShowing) dismiss()
}

@JvmName("dismissDialogOf")
fun dismissDialog(dialog: Dialog?) {
    dialog?.dismissDialog()
}

/**
 * Commits at once when the lifecycle is resumed, otherwise at its next ON_RESUME.
 */
fun FragmentTransaction.commitWhenResumed(lifecycle: Lifecycle) {
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
        commit()
        return
    }
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_RESUME) {
                source.lifecycle.removeObserver(this)
                commit()
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                source.lifecycle.removeObserver(this)
            }
        }
    })
}

fun NavController.navigateWithAnimation(@IdRes destination: Int, args: Bundle?) {
    val options = NavOptions.Builder()
        .setEnterAnim(android.R.anim.fade_in)
        .setExitAnim(android.R.anim.fade_out)
        .setPopEnterAnim(android.R.anim.fade_in)
        .setPopExitAnim(android.R.anim.fade_out)
        .build()
    navigate(destination, args, options)
}

fun <T : Any> setExceptionResult(e: Exception, liveData: MutableLiveData<Result<T>>) {
    liveData.value = Result.Failure(e)
}

fun <T> handleError(e: Exception, liveData: MutableLiveData<Result<T>>) {
    liveData.value = Result.Failure(e)
}

fun <T : Any> MutableLiveData<Result<T>>.postError(e: Exception) {
    postValue(Result.Failure(e))
}

// Lists

fun <T> MutableList<T>.addAllListItem(items: Collection<T>?) {
    items?.let { addAll(it) }
}

@JvmName("addAllListItemOf")
fun <T> addAllListItem(list: MutableList<T>, items: Collection<T>?) {
    list.addAllListItem(items)
}

// Bitmaps and files

/**
 * Scales the bitmap to the height, keeping its aspect ratio.
 */
fun Bitmap.resizeByHeight(height: Int): Bitmap? {
    if (this.height <= 0) return null
    val width = (this.width.toFloat() * height / this.height).toInt().coerceAtLeast(1)
    return Bitmap.createScaledBitmap(this, width, height, true)
}

fun rotate(bitmap: Bitmap, degrees: Float): Bitmap? {
    val matrix = Matrix()
    matrix.postRotate(degrees)
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}

/**
 * The display name the content provider gives the URI, or else its last path segment.
 */
fun Uri.getFileName(context: Context?): String? {
    var name: String? = null
    if (scheme == "content" && context != null) {
        context.contentResolver.query(this, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (index >= 0) name = cursor.getString(index)
            }
        }
    }
    return name ?: lastPathSegment
}

@JvmName("getFileNameOf")
fun getFileName(uri: Uri, context: Context?): String? = uri.getFileName(context)

/**
 * True when the content behind the URI can be opened.
 */
fun Context.isValidUri(path: String?): Boolean {
    if (path.isNullOrEmpty()) return false
    return try {
        contentResolver.openInputStream(Uri.parse(path))?.use { true } ?: false
    } catch (e: Exception) {
        false
    }
}

@JvmName("isValidUriOf")
fun isValidUri(context: Context, path: String?): Boolean = context.isValidUri(path)

/**
 * Copies the document behind the URI into the app's cache folder, under its own name, so it can
 * be uploaded or shown as a file.
 */
fun createPdfFile(fileUri: Uri, context: Context): File {
    if (fileUri.scheme == null || fileUri.scheme == "file") {
        val path = fileUri.path
        if (path != null && File(path).exists()) return File(path)
    }
    val name = fileUri.getFileName(context)?.substringAfterLast('/')
        ?.takeIf { it.isNotBlank() && it != "." && it != ".." } ?: "document_${System.currentTimeMillis()}.pdf"
    val file = File(context.cacheDir, name)
    context.contentResolver.openInputStream(fileUri)?.use { input ->
        FileOutputStream(file).use { output -> input.copyTo(output) }
    }
    return file
}

/**
 * Posts the failure to the LiveData's observers as Result.Failure, from any thread. Any
 * MutableLiveData of a Result takes it, since Result.Failure is a Result<Nothing>.
 */
fun postError(e: Exception, liveData: MutableLiveData<in Result<Nothing>>) {
    liveData.postValue(Result.Failure(e))
}

/**
 * The same as postError, for the LiveData that carry one-off events.
 */
fun postErrorEvent(e: Exception, liveData: MutableLiveData<in Result<Nothing>>) = postError(e, liveData)

/**
 * A phone number as typed, without the dashes and spaces of its display format: "555-123 4567"
 * gives "5551234567".
 */
fun String.removeDashesAndSpace(): String = replace("-", "").replace(" ", "")
