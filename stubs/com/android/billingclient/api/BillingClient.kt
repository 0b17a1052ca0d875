// A stand-in for Google Play Billing, whose service lives in the Play Store and cannot run here. It answers
// setup with OK and holds no purchase, so every user is unpaid; only test code fills [BillingClient.purchases].
package com.android.billingclient.api

import android.content.Context
import android.os.Handler
import android.os.Looper

class BillingClient private constructor() {

    object BillingResponseCode { const val OK = 0 }

    object SkuType { const val SUBS = "subs" }

    class Builder {
        fun enablePendingPurchases() = this
        fun setListener(listener: PurchasesUpdatedListener) = this
        fun build() = BillingClient()
    }

    fun startConnection(listener: BillingClientStateListener) {
        // Always reports OK; real setup can fail.
        Handler(Looper.getMainLooper()).post { listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK)) }
    }

    /**
     * Ignores skuType and returns all of purchases; the real client returns the cached purchases
     * of that type.
     */
    fun queryPurchases(skuType: String) = Purchase.PurchasesResult(purchases.toList())

    fun endConnection() {}

    companion object {
        val purchases = mutableListOf<Purchase>()

        fun newBuilder(context: Context) = Builder()
    }

}

class BillingResult(val responseCode: Int)

class Purchase(val sku: String, val purchaseState: Int) {

    object PurchaseState { const val PURCHASED = 1 }

    class PurchasesResult(val purchasesList: List<Purchase>?)

}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?)
}
