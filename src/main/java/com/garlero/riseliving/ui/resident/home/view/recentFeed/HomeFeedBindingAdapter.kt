/*
 * Data-binding adapters that fill the home feed's date, description and weather views. Each
 * adapter reads a nullable HomeNewsFeedItem through its weatherResult chain. When a value is
 * missing, the location and condition adapters leave the view's existing text alone. The three
 * temperature adapters share one pattern: hide the view when the reading is null or NaN, otherwise
 * show it. They print the reading as whole degrees plus a C or F unit letter.
 */
package com.garlero.riseliving.ui.resident.home.view.recentFeed

import android.annotation.SuppressLint
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsFeedItem
import com.garlero.riseliving.toUpperCaseWithLocale
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.views.ExpandCollapseTextView
import com.garlero.riseliving.visible

@BindingAdapter("todayDateFormat")
fun setCurrentDate(tvCurrentDate: TextView, todayDateFormat: String) {
    tvCurrentDate.text = TimeUtil.getTodayByFormat(todayDateFormat)
}

@BindingAdapter("feedDescription")
fun setFeedDescription(tvFeedDescription: ExpandCollapseTextView, feedDescription: String) {
    tvFeedDescription.displayExpandableText("$feedDescription")
}

@BindingAdapter("locationTitle")
fun setLocationTitle(tvLocationTitle: TextView, homeNewsFeedItem: HomeNewsFeedItem?) {
    homeNewsFeedItem?.weatherResult?.locationName?.let { name ->
        tvLocationTitle.text = name
    }
}

@BindingAdapter("temperatureDescription")
fun setTemperatureDescription(tvTempDescription: TextView, homeNewsFeedItem: HomeNewsFeedItem?) {
    val weatherIcon = homeNewsFeedItem?.weatherResult?.weatherIcon
    // Checking for null or empty first keeps get(0) from throwing on an empty list. Only the first
    // weather entry's description is shown.
    if (!weatherIcon.isNullOrEmpty()) {
        homeNewsFeedItem?.weatherResult?.weatherIcon?.get(0)?.description?.let {
            // Each space-separated word gets a capital first letter, so "light rain" becomes
            // "Light Rain". Repeated spaces give empty words, which are kept as they are.
            tvTempDescription.text = it.split(' ').joinToString(separator = " ") { it.capitalize() }
        }
    }
}

@SuppressLint("SetTextI18n")
@BindingAdapter("temperatureAverage")
fun setTemperature(tvTempAverage: TextView, temperatureAverage: HomeNewsFeedItem?) {
    // The value must be non-null and not NaN before the view is shown. Otherwise the else branch
    // calls gone().
    if (temperatureAverage?.weatherResult?.weatherMain?.temp != null && !temperatureAverage.weatherResult?.weatherMain?.temp!!.isNaN()) {
        tvTempAverage.visible()
        // toInt() truncates toward zero, so 21.8 prints as 21 and -3.7 prints as -3.
        val value = temperatureAverage.weatherResult?.weatherMain?.temp?.toInt()
        // Only the exact string "metric" gives C. Any other unit value, including null, gives F.
        val unitLetter =
            if (temperatureAverage.weatherResult?.temperatureUnit == "metric")
                "C"
            else
                "F"
        // The result looks like "21° C", with a space before the unit letter.
        tvTempAverage.text = "$value\u00B0 $unitLetter"
    } else
        tvTempAverage.gone()
}

@SuppressLint("SetTextI18n")
@BindingAdapter("highTemperature")
fun setHighTemperature(tvTempMax: TextView, highTemperature: HomeNewsFeedItem?) {
    if (highTemperature?.weatherResult?.weatherMain?.tempMax != null && !highTemperature.weatherResult?.weatherMain?.tempMax!!.isNaN()) {
        tvTempMax.visible()
        val maxTemperatureValue = highTemperature.weatherResult?.weatherMain?.tempMax?.toInt()
        val unitLetter =
            if (highTemperature.weatherResult?.temperatureUnit == "metric")
                "C"
            else
                "F"
        val str = tvTempMax.context.resources.getString(R.string.common_high)
        val title = str.toUpperCaseWithLocale()
        // The text has two lines, the temperature and then the upper-cased common_high label, for
        // example "25° C" over that label.
        tvTempMax.text = "$maxTemperatureValue\u00B0 $unitLetter\n$title"
    } else
        tvTempMax.gone()
}

@SuppressLint("SetTextI18n")
@BindingAdapter("lowTemperature")
fun setLowTemperature(tvTempMin: TextView, lowTemperature: HomeNewsFeedItem?) {
    if (lowTemperature?.weatherResult?.weatherMain?.tempMin != null && !lowTemperature.weatherResult?.weatherMain?.tempMin!!.isNaN()) {
        tvTempMin.visible()
        val minTemperatureValue = lowTemperature.weatherResult?.weatherMain?.tempMin?.toInt()
        val unitLetter =
            if (lowTemperature.weatherResult?.temperatureUnit == "metric")
                "C"
            else
                "F"
        val str = tvTempMin.context.resources.getString(R.string.common_low)
        val title = str.toUpperCaseWithLocale()
        // This mirrors setHighTemperature, but uses tempMin and the upper-cased common_low label.
        tvTempMin.text = "$minTemperatureValue\u00B0 $unitLetter\n$title"
    } else
        tvTempMin.gone()
}
