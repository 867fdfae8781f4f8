package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.cartDetails.CartActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.productDetails.ProductDetailsActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Vendors and products: a concierge vendor's page, opened as the concierge list opens it,
 * shows the vendor's products under its toolbar, whose cart icon says the cart is empty; a product's page adds it
 * to the resident's cart, which the backend then holds, and the vendor's cart icon then opens the
 * cart. Each vendor's page shows its website, deal and social links, which open the vendor's own pages.
 */
@RunWith(RobolectricTestRunner::class)
class VendorServiceForBookingActivityTest {

    @Test
    fun aVendorsProductIsAddedToTheCart() {
        val server = HostLogin.logIn()
        // The app's own step when its server address is chosen (SelectBaseUrlActivity): the API client follows it.
        App.updateServerAPI(RuntimeEnvironment.getApplication())
        try {
            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            val vendors = HostLogin.request(server, "GET", "api/concierges/categories/users", bearer = token).getAsJsonArray("data")
                .flatMap { it.asJsonObject.getAsJsonArray("vendors") }.map { it.asJsonObject }
            val vendor = vendors.first { it.get("name").asString == "Sparkle Cleaning" }
            val opening = Intent(RuntimeEnvironment.getApplication(), VendorServiceForBookingActivity::class.java).putExtra("service_id", vendor.get("_id").asString)
            val pageController = Robolectric.buildActivity(VendorServiceForBookingActivity::class.java, opening).setup()
            val page = pageController.get()

            val products = page.findViewById<RecyclerView>(R.id.rvProducts)
            HostLogin.waitFor { HostLogin.layOut(products); products.childCount == 2 }
            // The toolbar lies at the top, the page (its hours, links and scrolled lines) under it; it reads the
            // vendor's name, not the app's.
            val bar = HostLogin.box(page.findViewById(R.id.toolbar))
            assertEquals(HostLogin.box(page.findViewById(R.id.mainLayout)).top, bar.top)
            assertTrue(HostLogin.box(page.findViewById(R.id.layoutHours)).top >= bar.bottom)
            assertTrue(HostLogin.box(page.findViewById(R.id.tvVendorTitle)).top >= bar.bottom)
            val title = page.findViewById<TextView>(R.id.toolbarTitle)
            assertEquals("Sparkle Cleaning", title.text.toString())
            assertTrue(bar.contains(HostLogin.box(title)))
            assertTrue(page.getString(R.string.app_name) !in HostLogin.shownTexts(page.window.decorView))
            // The cart icon with an empty cart says so and opens nothing.
            HostLogin.click(page.window.decorView, R.id.clCart)
            assertTrue(page.getString(R.string.concierge_no_products_added) in HostLogin.shownTexts(page.window.decorView))
            assertNull(shadowOf(page).nextStartedActivity)
            products.getChildAt(0).performClick()
            val product = Robolectric.buildActivity(ProductDetailsActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
            HostLogin.waitFor { HostLogin.shownTexts(product.window.decorView).containsAll(listOf("Standard clean", "$89.00")) }
            // Over the page's top band the toolbar is untitled; the name stands in the band.
            assertTrue(product.findViewById<Toolbar>(R.id.toolbar).title.isNullOrEmpty())
            // The original price, which the page writes in white, stands on the dark band at the page's top.
            val price = product.findViewById<TextView>(R.id.tvOriginalPrice)
            val band = product.findViewById<View>(R.id.viewBg)
            assertEquals("$89.00", price.text.toString())
            assertTrue(HostLogin.box(band).contains(HostLogin.box(price)))
            val (light, dark) = listOf(price.currentTextColor, (band.background as ColorDrawable).color).map { Color.luminance(it) + 0.05f }
            assertTrue(light / dark >= 4.5f)
            HostLogin.click(product.window.decorView, R.id.btnAddToCart)
            // The product's page counts the cart anew; back on the vendor's page, its cart icon opens the cart.
            HostLogin.waitFor { product.findViewById<TextView>(R.id.tvCountProducts).text.toString() == "1" }
            pageController.pause().resume()
            HostLogin.click(page.window.decorView, R.id.clCart)
            assertEquals(CartActivity::class.java.name, shadowOf(page).nextStartedActivity?.component?.className)
            // Opened again, the vendor's page counts the cart in its toolbar.
            val again = Robolectric.buildActivity(VendorServiceForBookingActivity::class.java, opening).setup().get()
            val count = again.findViewById<TextView>(R.id.tvCountProducts)
            HostLogin.waitFor { count.isShown && count.width > 0 }
            assertEquals("1", count.text.toString())
            assertTrue(HostLogin.box(again.findViewById(R.id.toolbar)).contains(HostLogin.box(count)))

            val cart = HostLogin.await {
                HostLogin.request(server, "GET", "api/concierges/orders?filters%5Bcompleted%5D=false", bearer = token)
                    .getAsJsonArray("results").firstOrNull()?.asJsonObject
            }
            val item = cart.getAsJsonArray("products").single().asJsonObject
            assertEquals("Standard clean", item.getAsJsonObject("product").get("name").asString)
            assertEquals(1, item.get("quantity").asInt)

            // Each vendor's page shows its website row, its deal and its three social buttons; the toolbar icon, the
            // website row, the deal and a social button open the vendor's own pages.
            for (name in listOf("Sparkle Cleaning", "Happy Paws")) {
                val id = vendors.first { it.get("name").asString == name }.get("_id").asString
                val links = Robolectric.buildActivity(VendorServiceForBookingActivity::class.java,
                    Intent(RuntimeEnvironment.getApplication(), VendorServiceForBookingActivity::class.java).putExtra("service_id", id)).setup().get()
                val root = links.window.decorView
                HostLogin.waitFor { root.findViewById<View>(R.id.tvWebsite).isShown }
                assertTrue(listOf(R.id.tvShowDeal, R.id.rel_btn_facebook, R.id.rel_btn_insta, R.id.rel_btn_twitter).all { root.findViewById<View>(it).isShown })
                val site = "https://" + name.lowercase().replace(" ", "") + ".example/"
                for ((button, url) in listOf(R.id.ivReservations to site, R.id.tvWebsite to site, R.id.tvShowDeal to site + "deal",
                        R.id.rel_btn_insta to site + "instagram")) {
                    HostLogin.click(root, button)
                    val opened = shadowOf(links).nextStartedActivity
                    assertEquals(Intent.ACTION_VIEW to url, opened?.action to opened?.dataString)
                }
            }
        } finally {
            server.stop()
        }
    }
}
