/*
 * Collects finger strokes into an offscreen bitmap the size of the view and draws that bitmap with
 * the stroke in progress on top. Touch-down starts a Path, moves extend it, and touch-up paints it
 * into the bitmap, marks the pad signed and saves the bitmap in the view model; clear() and
 * setSignatureBitmap() replace the bitmap. signatureBitmap flattens the strokes onto white, and
 * signaturePath writes that out as a PNG.
 */
package com.garlero.riseliving.utils.signature.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.io.File
import java.io.FileOutputStream

/**
 * A pad the user signs on with a finger. The strokes are kept in a bitmap the size of the view,
 * which a SignaturePadViewModel keeps across configuration changes.
 */
class SignaturePad @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    interface OnSignedListener {
        fun onStartSigning()
        fun onSigned()
        fun onClear()
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 3 * resources.displayMetrics.density
    }
    private val stroke = Path()
    private var strokesBitmap: Bitmap? = null
    private var strokesCanvas: Canvas? = null
    private var isEmpty = true
    private var onSignedListener: OnSignedListener? = null

    /**
     * Set by the screen; a signature it already holds is drawn again.
     */
    var viewModel: SignaturePadViewModel? = null
        set(value) {
            field = value
            value?.savedBitmap?.let { setSignatureBitmap(it) }
        }

    fun setOnSignedListener(listener: OnSignedListener?) {
        onSignedListener = listener
    }

    /**
     * Makes the bitmap lazily because the view has no size before layout; while width or height is
     * 0 it returns null and callers skip drawing.
     */
    private fun ensureBitmap(): Canvas? {
        if (strokesCanvas == null && width > 0 && height > 0) {
            strokesBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
                strokesCanvas = Canvas(it)
            }
        }
        return strokesCanvas
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Keeps scrolling parents from taking the gesture once a stroke starts.
                parent?.requestDisallowInterceptTouchEvent(true)
                stroke.reset()
                stroke.moveTo(event.x, event.y)
                onSignedListener?.onStartSigning()
            }
            MotionEvent.ACTION_MOVE -> stroke.lineTo(event.x, event.y)
            MotionEvent.ACTION_UP -> {
                stroke.lineTo(event.x, event.y)
                // The finished stroke moves from the live Path into the bitmap; resetting the Path
                // afterwards keeps onDraw from drawing it twice.
                ensureBitmap()?.drawPath(stroke, paint)
                stroke.reset()
                isEmpty = false
                // Saving after every stroke lets the viewModel setter redraw the latest signature
                // on a pad given the same view model.
                viewModel?.savedBitmap = strokesBitmap
                onSignedListener?.onSigned()
            }
            else -> return false
        }
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        strokesBitmap?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        canvas.drawPath(stroke, paint)
    }

    fun clear() {
        // Dropping the bitmap instead of erasing it lets ensureBitmap make a fresh one at the
        // current size.
        strokesBitmap = null
        strokesCanvas = null
        stroke.reset()
        isEmpty = true
        viewModel?.savedBitmap = null
        invalidate()
        onSignedListener?.onClear()
    }

    /**
     * Shows a signature made earlier, scaled into the pad.
     */
    fun setSignatureBitmap(signature: Bitmap) {
        // With no size yet there is nothing to scale into, so the call is retried from the view's
        // message queue.
        if (width == 0 || height == 0) {
            post { setSignatureBitmap(signature) }
            return
        }
        strokesBitmap = null
        strokesCanvas = null
        // A null source rect takes the whole signature and stretches it to the pad: a 600x200
        // signature on a 300x150 pad is halved in width and drawn at three quarters of its height.
        ensureBitmap()?.drawBitmap(signature, null, Rect(0, 0, width, height), null)
        isEmpty = false
        viewModel?.savedBitmap = strokesBitmap
        invalidate()
        onSignedListener?.onSigned()
    }

    /**
     * The signature on a white background, or null when nothing is signed.
     */
    val signatureBitmap: Bitmap?
        get() {
            val strokes = strokesBitmap ?: return null
            if (isEmpty) return null
            // The stroke bitmap is transparent outside the strokes, so it is copied onto opaque
            // white.
            val result = Bitmap.createBitmap(strokes.width, strokes.height, Bitmap.Config.ARGB_8888)
            Canvas(result).apply {
                drawColor(Color.WHITE)
                drawBitmap(strokes, 0f, 0f, null)
            }
            return result
        }

    /**
     * The signature saved as a PNG in the app's cache folder, or null when nothing is signed.
     */
    val signaturePath: String?
        get() {
            val bitmap = signatureBitmap ?: return null
            // The timestamped name means each read of this property writes a new file.
            val file = File(context.cacheDir, "signature_${System.currentTimeMillis()}.png")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return file.absolutePath
        }
}
