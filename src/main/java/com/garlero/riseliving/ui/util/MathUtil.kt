/*
 * Formats floating-point amounts as strings with US symbols, so the decimal separator is always a
 * dot whatever the device locale. roundAndShowDouble drops the sign, which showSign supplies
 * separately as a prefix.
 */
package com.garlero.riseliving.ui.util

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs

class MathUtil {
    companion object {
        const val PRICE_FORMAT = "###,###,##0.00"
        const val LOG_TAG = "MathUtilTag"

        /*
        * This function is using for the rounding the double value
        * variable : value is used for rounding value 53.4545
        * variable : places is used for showing the digits after the coma while format 2
        * */
        // For amounts kept as Float.
        fun roundAndShowDouble(valueTemp: Float, places: Int) = roundAndShowDouble(valueTemp.toDouble(), places)

        fun roundAndShowDouble(
            valueTemp: Double, places: Int, priceFormat: String = ""
        ): String {

            // The sign is dropped here; callers prepend showSign when they need it.
            val value = abs(valueTemp)

            if (places < 0) throw IllegalArgumentException()

            // For 53.4545 with places 2: pow is 100, round(5345.45) is 5345, so roundedValue is
            // 53.45, and the pattern "0.00" gives "53.45".
            val pow = Math.pow(10.0, places.toDouble()).toLong().toDouble()
            val roundedValue = Math.round(value * pow) / pow
            var formatNew = ""
            // A custom pattern replaces the generated one, but the value is still pre-rounded to
            // places digits.
            if (priceFormat.isNotEmpty()) {
                formatNew = priceFormat
            } else {
                formatNew = if (places > 0) "0." else "0"
                for (i in 0 until places) {
                    formatNew += "0"
                }
            }
            val df = DecimalFormat(formatNew)
            val dfs = DecimalFormatSymbols.getInstance(Locale.US)
            df.decimalFormatSymbols = dfs
            // CEILING only matters when the pattern shows fewer decimals than places, because the
            // value is already rounded to places.
            df.roundingMode = RoundingMode.CEILING

            var result = try {
                df.format(roundedValue)
            } catch (e: Exception) {
                ""
            }

            return result
        }

        /**
         * Rounds to two decimals, e.g. 1.234 gives round(123.4) = 123, then 1.23.
         */
        fun roundTo100Double(value: Double): Double {
            return (Math.round(value.times(100)) / 100.0)
        }

        fun showSign(amount: Float): String {
            var sign = ""
            try {
                // The negated comparison also returns "-" for NaN, not just for negative amounts.
                if (!(amount >= 0f)) sign = "-"
            } catch (exc: Exception) {
                sign = ""
            }
            return sign
        }

        /**
         * The default pattern drops trailing zeros, so 1.5f gives "1.5" and 2f gives "2".
         */
        fun roundToDigit(value: Float, priceFormat: String = "#.##"): String {
            val df: DecimalFormat
            val symbols = DecimalFormatSymbols(Locale.US)
            df = DecimalFormat(priceFormat, symbols)
            return df.format(value)
        }
    }
}
