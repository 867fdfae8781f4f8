/*
 * Adapts a single captured value to whichever interface method is called. Each method casts
 * captured to the type it needs, so calling a method whose type does not match captured fails at
 * that cast.
 */
package app.data.convert

import android.view.View

import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.TransferParameters
import androidx.compose.ui.graphics.colorspace.response
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import com.google.android.material.search.SearchView

import okhttp3.ResponseBody

import retrofit2.Converter

// One captured object that acts as a converter, a transfer function or an insets listener,
// depending on which interface the caller uses.
class MergedLambda(@JvmField val captured: Any?) :
    DoubleFunction, OnApplyWindowInsetsListener, Converter<ResponseBody, Any?> {

    /**
     * Only a content length of exactly 0 skips the captured converter and yields null; an unknown
     * length, reported as -1, still goes to the converter.
     */
    override fun convert(value: ResponseBody): Any? {
        @Suppress("UNCHECKED_CAST")
        return if (value.contentLength() != 0L) (captured as Converter<ResponseBody, *>).convert(value) else null
    }

    /**
     * Evaluates the transfer curve at x using the seven parameters carried by the captured
     * TransferParameters.
     */
    override fun invoke(x: Double): Double {
        val parameters = captured as TransferParameters
        return response(
            x,
            parameters.a,
            parameters.b,
            parameters.c,
            parameters.d,
            parameters.e,
            parameters.f,
            parameters.gamma
        )
    }

    /**
     * The captured SearchView receives the insets, and they are returned unchanged, so nothing is
     * consumed for views further down.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        SearchView.`$r8$lambda$lg1Kf9luTqvuNNQuLqehlYyGOi8`(captured as SearchView, insets)
        return insets
    }
}
