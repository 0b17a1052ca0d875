/*
 * Checks where the splash activity journalist sends the user: to paper when
 * BillingClient.purchases holds a purchased SONG entry, and otherwise to nephritis. Purchases are
 * added before opens sets up the splash.
 */
package bik.eaddoncrf25.esheodin

import android.os.Looper
import android.widget.ImageView

import bik.eaddoncrf25.R
import bik.eaddoncrf25.SONG
import bik.eaddoncrf25.nephritis
import bik.eaddoncrf25.paper
import bik.eaddoncrf25.runClock

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class journalistTest {

    @After
    fun stop() {
        stopKoin()
        // purchases is one list shared by the whole process, so without this its entries would
        // leak into the next test.
        BillingClient.purchases.clear()
    }

    /**
     * Returns the class name of the activity the splash starts, and throws when none starts within
     * runClock's time.
     */
    private fun opens(splash: journalist = Robolectric.setupActivity(journalist::class.java)) =
        runClock(splash)!!.component!!.className

    @Test
    fun unpaidUserLandsOnNephritisWithTheIndicatorsLit() {
        val splash = Robolectric.setupActivity(journalist::class.java)
        assertEquals(nephritis::class.java.name, opens(splash))
        assertTrue(splash.isFinishing)
        // Glide may still be decoding the last loads on its own threads
        val lights = listOf(R.id.app2, R.id.app3, R.id.app, R.id.app4, R.id.app5, R.id.app6).map { splash.findViewById<ImageView>(it) }
        // Runs up to 40 rounds, sleeping 50 ms only while some view still lacks a drawable, so it
        // waits about 2 s at most.
        repeat(40) {
            if (lights.any { it.drawable == null }) Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        lights.forEach { assertNotNull(it.drawable) }
    }

    @Test
    fun subscribedUserLandsOnPaper() {
        BillingClient.purchases.add(Purchase(SONG, Purchase.PurchaseState.PURCHASED))
        assertEquals(paper::class.java.name, opens())
    }

    @Test
    fun anotherSkuOrAnUnfinishedSongPurchaseLeavesTheUserUnpaid() {
        BillingClient.purchases.add(Purchase("other", Purchase.PurchaseState.PURCHASED))
        // State 2 is not PurchaseState.PURCHASED, which is 1.
        BillingClient.purchases.add(Purchase(SONG, 2))
        assertEquals(nephritis::class.java.name, opens())
    }

}
