package com.garlero.riseliving.ui.resident.concierge.vendorDetails.cartDetails

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.concierge.orderHistoryList.details.OrderHistoryDetailsActivity
import com.garlero.riseliving.ui.resident.concierge.orderHistoryList.list.OrderHistoryListActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.productDetails.ProductDetailsActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.VendorServiceForBookingActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Cart and payment, order history: three cleanings in the resident's cart, opened from the
 * vendor's cart icon, taken down to two with "-", are paid with the cart's Pay from their saved card
 * with the card's fee; the backend then holds the completed order, and the order history lists it
 * with its totals, once. Adding a product to the cart offline says why nothing was added.
 */
@RunWith(RobolectricTestRunner::class)
class CartActivityTest {

    @Test
    fun theCartIsPaidByCard_andTheOrderIsInTheHistory() {
        val server = HostLogin.logIn()
        // The app's own step when its server address is chosen (SelectBaseUrlActivity): the API client follows it.
        App.updateServerAPI(RuntimeEnvironment.getApplication())
        try {
            server.enable("Concierge", "concierge")
            server.enable("Pay Rent", "pay")
            HostLogin.openHost()
            // The host's settings check brings the feature in.
            HostLogin.waitFor { App.dbHelper.getFeatureBySlugFromDB("concierge") != null }
            // The host keeps the property's payment sources, which the cart's Pay needs; Pay Rent is never opened.
            HostLogin.waitFor { App.dataManager.paymentProcessing }
            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            val userId = App.dataManager.getUserId()
            HostLogin.request(server, "POST", "rise_api/properties/${App.dataManager.getPropertyId()}/residents/$userId/cards", """{"gatewayToken":{"id":"tok_visa4242"}}""", token)
            val vendor = HostLogin.request(server, "GET", "api/concierges/categories/users", bearer = token).getAsJsonArray("data")
                .flatMap { it.asJsonObject.getAsJsonArray("vendors") }.map { it.asJsonObject }.first { it.get("name").asString == "Sparkle Cleaning" }
            val product = HostLogin.request(server, "GET", "api/concierges/${vendor.get("_id").asString}/products", bearer = token)
                .getAsJsonObject("data").getAsJsonArray("results").map { it.asJsonObject }.first { it.get("name").asString == "Standard clean" }
            HostLogin.request(server, "POST", "api/concierges/orders", """{"products":[{"product_id":"${product.get("_id").asString}","quantity":3}]}""", token)

            // The vendor's page, back from the product's page (which counts the cart), opens the cart from its cart icon.
            val pageController = Robolectric.buildActivity(VendorServiceForBookingActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), VendorServiceForBookingActivity::class.java).putExtra("service_id", vendor.get("_id").asString)).setup()
            val page = pageController.get()
            val vendorProducts = page.findViewById<RecyclerView>(R.id.rvProducts)
            HostLogin.waitFor { HostLogin.layOut(vendorProducts); vendorProducts.childCount == 2 }
            vendorProducts.getChildAt(0).performClick()
            val productPage = Robolectric.buildActivity(ProductDetailsActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
            HostLogin.waitFor { productPage.findViewById<TextView>(R.id.tvCountProducts).text.toString() == "3" }
            pageController.pause().resume()
            HostLogin.click(page.window.decorView, R.id.clCart)
            val cartIntent = shadowOf(page).nextStartedActivity
            assertEquals(CartActivity::class.java.name, cartIntent?.component?.className)
            // The cart's products come after its payment accounts (the default card), as on a slow answer.
            server.hold("GET /api/concierges/orders")
            val cart = Robolectric.buildActivity(CartActivity::class.java, cartIntent).setup().get()
            assertEquals("Cart", cart.findViewById<Toolbar>(R.id.toolbar).title.toString())
            HostLogin.waitFor { cart.accountsData != null }
            server.release("GET /api/concierges/orders")
            val products = cart.findViewById<RecyclerView>(R.id.rvData)
            HostLogin.waitFor { HostLogin.layOut(products); products.childCount == 1 }
            // The last to come asks for the totals: Subtotal, fee and Total show without a pick of the card.
            HostLogin.waitFor { cart.findViewById<TextView>(R.id.tvTotalPrice).text.toString() == "$275.04" }
            assertTrue(java.util.Collections.indexOfSubList(HostLogin.shownTexts(cart.window.decorView), listOf(cart.getString(R.string.common_subtotal), "$267.00",
                cart.getString(R.string.reservation_processing_fee), "$8.04", cart.getString(R.string.common_total), "$275.04")) >= 0)
            HostLogin.click(cart.window.decorView, R.id.btnPayCarts)
            val cards = cart.findViewById<RecyclerView>(R.id.rvCards)
            HostLogin.waitFor { HostLogin.layOut(cards); cards.childCount == 1 }
            // With the payment methods in, Pay and the choice of card or bank account show.
            assertTrue(listOf(R.id.btnMakePayment, R.id.btnPayCarts, R.id.btnPayBankAccount).all { cart.findViewById<View>(it).isShown })
            cards.getChildAt(0).performClick()
            // 3 x $89.00, and the card's fee of 2.9% and 30 cents.
            HostLogin.waitFor { cart.findViewById<TextView>(R.id.tvTotalPrice).text.toString() == "$275.04" }
            cart.findViewById<CheckBox>(R.id.cbTermsConditions).isChecked = true
            // Paying from a bank account instead leaves the card unchosen, so nothing can be paid until one is chosen.
            HostLogin.click(cart.window.decorView, R.id.btnPayBankAccount)
            assertFalse(cart.findViewById<View>(R.id.btnMakePayment).isEnabled)
            HostLogin.click(cart.window.decorView, R.id.btnPayCarts)
            HostLogin.waitFor { HostLogin.layOut(cards); cards.childCount == 1 }
            cards.getChildAt(0).performClick()
            // "-" takes the cleanings to 2: the row and the Total follow without another pick of the card.
            HostLogin.click(products.getChildAt(0), R.id.tvMinus)
            assertEquals("$178.00", products.getChildAt(0).findViewById<TextView>(R.id.tvPrice).text.toString())
            HostLogin.waitFor { cart.findViewById<TextView>(R.id.tvTotalPrice).text.toString() == "$183.46" }
            HostLogin.waitFor { HostLogin.request(server, "GET", "api/concierges/orders?filters%5Bcompleted%5D=false", bearer = token)
                .getAsJsonArray("results").single().asJsonObject.getAsJsonArray("products").single().asJsonObject.get("quantity").asInt == 2 }
            HostLogin.click(cart.window.decorView, R.id.btnMakePayment)
            HostLogin.waitFor { cart.findViewById<View>(R.id.alertLayout).visibility == View.VISIBLE }
            // The confirmation and its View details stand in the alert, shown where the cart was.
            assertTrue(HostLogin.shownTexts(cart.window.decorView).containsAll(listOf(cart.getString(R.string.payment_success), cart.getString(R.string.common_view_details))))
            assertFalse(cart.findViewById<View>(R.id.nestedScroll).isShown)
            // View details opens the order's details through the payment's follow-up.
            HostLogin.click(cart.window.decorView, R.id.btnAlert)
            val followUp = Robolectric.buildActivity(ConciergeEventsSchedulerFollowUpQuestionaireActivity::class.java, shadowOf(cart).nextStartedActivity).setup().get()
            val details = Robolectric.buildActivity(OrderHistoryDetailsActivity::class.java, shadowOf(followUp).nextStartedActivity).setup().get()
            HostLogin.waitFor { details.findViewById<TextView>(R.id.tvUserName).text.toString() == "Sparkle Cleaning" }
            assertEquals("Details", details.findViewById<Toolbar>(R.id.toolbar).title.toString())
            // The product's row, a link, is white (light grey while pressed), under its blue name.
            val detailRows = details.findViewById<RecyclerView>(R.id.rvDetails).also { HostLogin.layOut(it) }
            val productRow = (0 until detailRows.childCount).map { detailRows.getChildAt(it) }.single { it.findViewById<TextView>(R.id.tvTitle).text.toString() == "Standard clean" }
            assertEquals(Color.WHITE, (productRow.background.current as? GradientDrawable)?.color?.defaultColor)
            productRow.isPressed = true
            assertEquals(details.getColor(R.color.dividerColor), (productRow.background.current as? GradientDrawable)?.color?.defaultColor)

            val order = HostLogin.request(server, "GET", "api/concierges/orders?filters%5Bcompleted%5D=true", bearer = token)
                .getAsJsonArray("results").single().asJsonObject
            assertEquals(2, order.getAsJsonArray("products").single().asJsonObject.get("quantity").asInt)
            assertEquals(183.46, order.getAsJsonArray("transactions").single().asJsonObject.get("charge_amount").asDouble, 0.001)

            val history = Robolectric.buildActivity(OrderHistoryListActivity::class.java).setup().get()
            assertEquals("My orders", history.findViewById<Toolbar>(R.id.toolbar).title.toString())
            val rows = HostLogin.await { HostLogin.rows(history.window.decorView) }
            // Once its first page shows, the list asks for the next; the one order still shows once.
            HostLogin.waitFor { !history.findViewById<SwipeRefreshLayout>(R.id.refreshPackagesList).isRefreshing }
            HostLogin.layOut(rows)
            val shown = HostLogin.shownTexts(history.window.decorView)
            assertTrue(shown.containsAll(listOf("Sparkle Cleaning", "$178.00", "$5.46", "$183.46")))
            assertEquals(1, shown.count { it == "Sparkle Cleaning" })
            // Each label stands beside its value.
            assertTrue(java.util.Collections.indexOfSubList(shown, listOf("Subtotal:", "$178.00", "Order fee and taxes:", "$5.46", "Total:", "$183.46")) >= 0)
        } finally {
            server.stop()
        }
    }

    @Test
    fun addingToTheCartOffline_saysWhy() {
        val server = HostLogin.logIn()
        App.updateServerAPI(RuntimeEnvironment.getApplication())
        try {
            server.enable("Concierge", "concierge")
            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            val vendor = HostLogin.request(server, "GET", "api/concierges/categories/users", bearer = token).getAsJsonArray("data")
                .flatMap { it.asJsonObject.getAsJsonArray("vendors") }.map { it.asJsonObject }.first { it.get("name").asString == "Sparkle Cleaning" }
            val product = HostLogin.request(server, "GET", "api/concierges/${vendor.get("_id").asString}/products", bearer = token)
                .getAsJsonObject("data").getAsJsonArray("results").map { it.asJsonObject }.first { it.get("name").asString == "Standard clean" }
            val productPage = Robolectric.buildActivity(ProductDetailsActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity::class.java)
                .putExtra("service_id", product.get("_id").asString).putExtra("VENDOR_ID", vendor.get("_id").asString)).setup().get()
            HostLogin.waitFor { productPage.findViewById<TextView>(R.id.tvProductTitle).text.toString() == "Standard clean" }
            // The cart can't be read to add to it: the page says so, rather than nothing.
            shadowOf(productPage.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
            HostLogin.click(productPage.window.decorView, R.id.btnAddToCart)
            HostLogin.waitFor { HostLogin.shownTexts(productPage.window.decorView).contains(productPage.getString(R.string.common_enable_internet)) }
        } finally {
            server.stop()
        }
    }
}
