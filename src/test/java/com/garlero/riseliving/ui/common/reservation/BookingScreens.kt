package com.garlero.riseliving.ui.common.reservation

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.reservation.amenity.AmenityDetailsFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.google.gson.JsonObject
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import server.StubServer
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar

/** The steps the booking tests share: the amenity's detail opened as the list opens it, the screen on top, a day picked. */
object BookingScreens {

    /** Whether [button]'s words stand out from its fill, drawn over the white page. */
    fun readable(button: TextView): Boolean {
        val fill = ViewCompat.getBackgroundTintList(button)?.getColorForState(button.drawableState, 0) ?: return false
        return ColorUtils.calculateContrast(button.currentTextColor, ColorUtils.compositeColors(fill, Color.WHITE)) >= 3
    }

    /** Whether [dialog]'s words and buttons stand on its own opaque card, not on the dimmed page. */
    fun onPanel(dialog: Dialog): Boolean {
        val card = dialog.findViewById<CardView>(R.id.cvSigning)
        return Color.alpha(card.cardBackgroundColor.defaultColor) == 255 &&
            listOf(R.id.tvTitle, R.id.tvMessage, R.id.tvCancel, R.id.tvAction).all { card.findViewById<View>(it) != null }
    }

    /** The amenity named [name] as the backend lists it to [token]'s user. */
    fun amenity(server: StubServer, token: String, name: String): JsonObject =
        HostLogin.request(server, "GET", "api/amenities?filters%5Bname%5D=" + name.replace(" ", "%20"), bearer = token)
            .getAsJsonObject("data").getAsJsonArray("results")[0].asJsonObject

    /** Books the gym for [token]'s user [daysAhead] days from today, [from] to [to] o'clock at the property (Chicago), as the app posts a booking. */
    fun bookGym(server: StubServer, token: String, daysAhead: Long, from: Int, to: Int) {
        val chicago = ZoneId.of("America/Chicago")
        val day = LocalDate.now(chicago).plusDays(daysAhead)
        val data = """{"amenity_id":"${amenity(server, token, "Gym").get("_id").asString}","timefrom":"${day.atTime(from, 0).atZone(chicago).toInstant()}","timeto":"${day.atTime(to, 0).atZone(chicago).toInstant()}"}"""
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl + "api/reservations/calendar").header("Authorization", "Bearer $token")
            .post(MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("data", data).build()).build()).execute().close()
    }

    /** Opens the amenity's detail as the amenity list does for a by-time amenity (type 2) and taps Book now. */
    fun bookNow(id: String): AmenityDetailsFragment {
        val detail = AmenityDetailsFragment.newInstance(Bundle().apply { putString("service_id", id); putInt("type", 2) })
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, detail)
        HostLogin.await { detail.view?.findViewById<View>(R.id.btnBookNow)?.takeIf { detail.availableReservationsItem != null && it.isEnabled } }.performClick()
        return detail
    }

    inline fun <reified T : Fragment> top(host: Activity): T =
        HostLogin.await { (host as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.takeIf { it.view != null } }

    /** Taps the day [daysAhead] days from today on [calendar], once its availability has enabled it. */
    fun pickDay(calendar: MaterialCalendarView, daysAhead: Int): Calendar {
        val date = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, daysAhead) }
        val day = CalendarDay.from(date)
        if (day.month != calendar.currentDate.month) calendar.goToNext()
        HostLogin.await { HostLogin.layOut(calendar); dayView(calendar, day)?.takeIf { it.isEnabled } }.performClick()
        return date
    }

    private fun dayView(view: View, day: CalendarDay): View? = when {
        view.javaClass.simpleName == "DayView" && view.isShown &&
            view.javaClass.getMethod("getDate").apply { isAccessible = true }.invoke(view) == day -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { dayView(view.getChildAt(it), day) }
        else -> null
    }
}
