/*
 * Splash activity that loads two images, connects to Google Play Billing and, once connected,
 * looks for a purchased SONG subscription. After 500 ms it starts either the Main chain (found) or
 * the Bill chain (not found). Each chain's ticks raise percent, call showProgress and finally open
 * the next screen. The timer field keeps the running Timer so that onDestroy can cancel it.
 */
package bik.eaddoncrf25.esheodin

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView

import bik.eaddoncrf25.R
import bik.eaddoncrf25.SONG

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.bumptech.glide.Glide

import java.util.Timer

class journalist : AppCompatActivity(), PurchasesUpdatedListener, BillingClientStateListener {

  /**
   * Indicator thresholds in showProgress run from 15 to 90 in steps of 15; reaching 102 ends the
   * splash.
   */
  var percent: Int = 0
  internal lateinit var blClient: BillingClient
  /**
   * Set during onBillingSetupFinished; true selects the Main chain.
   */
  var alreadyBought = false
  internal var timer: Timer? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.romb_acti)
    Glide.with(this).load(R.drawable.l).into(this.findViewById<ImageView>(R.id.imgl))
    Glide.with(this).load(R.drawable.r).into(this.findViewById<ImageView>(R.id.imgr))
    blClient = BillingClient.newBuilder(this)
      .enablePendingPurchases()
      .setListener(this)
      .build()
    // No launch chain starts until the result reaches onBillingSetupFinished.
    blClient.startConnection(this)
  }

  // Lights up the progress indicators according to the current progress value
  internal fun showProgress() {
    // The checks are cumulative, so every call reloads each indicator already passed.
    if (percent >= 15) Glide.with(baseContext).load(R.drawable.ic_on).into(this.findViewById<AppCompatImageView>(R.id.app2))
    if (percent >= 30) Glide.with(baseContext).load(R.drawable.ic_on).into(this.findViewById<AppCompatImageView>(R.id.app3))
    if (percent >= 45) Glide.with(baseContext).load(R.drawable.ic_on).into(this.findViewById<AppCompatImageView>(R.id.app))
    if (percent >= 60) Glide.with(baseContext).load(R.drawable.ic_on).into(this.findViewById<AppCompatImageView>(R.id.app4))
    if (percent >= 75) Glide.with(baseContext).load(R.drawable.ic_on).into(this.findViewById<AppCompatImageView>(R.id.app5))
    if (percent >= 90) Glide.with(baseContext).load(R.drawable.ic_on).into(this.findViewById<AppCompatImageView>(R.id.app6))
  }

  private fun zapuskMain() {
    Handler(Looper.myLooper()!!).postDelayed(MainLaunchRunnable(this), 500)
  }

  private fun zapuskBill() {
    Handler(Looper.myLooper()!!).postDelayed(BillLaunchRunnable(this), 500)
  }

  override fun onDestroy() {
    // Only the Main and Bill chains set this field.
    timer?.cancel()
    super.onDestroy()
  }

  override fun onPurchasesUpdated(p0: BillingResult, p1: MutableList<Purchase>?) {}

  override fun onBillingSetupFinished(billingResult: BillingResult) {
    // With any other response code nothing is scheduled, and progress never starts.
    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
      val sdsdf: List<Purchase>? = blClient.queryPurchases(BillingClient.SkuType.SUBS).purchasesList
      sdsdf?.forEach {
        if (it.sku == SONG && it.purchaseState == Purchase.PurchaseState.PURCHASED)
          alreadyBought = true
      }
      if (alreadyBought == true)
        zapuskMain()
      else zapuskBill()
    }
  }

  override fun onBillingServiceDisconnected() {}

}
