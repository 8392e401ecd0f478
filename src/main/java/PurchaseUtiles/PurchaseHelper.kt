/*
 * Sells one in-app product, REMOVE_ADS, through Play Billing. Creating a helper starts the
 * BillingClient connection, and each billing answer (setup, product details, purchase updates,
 * history) is turned into a task posted on the main-thread handler instead of being acted on
 * inside the callback. The companion's handle functions read those answers and its dispatch
 * functions carry out the steps that follow. The newest helper is kept in a static slot, so the
 * dialog's Buy, which only has a View, can reach the client and the found SkuDetails.
 */
package PurchaseUtiles

import Utility.GamePreference
import android.os.Handler
import android.os.Looper
import android.view.View
import app.billing.BillingListener
import app.billing.DeferredAction
import app.billing.PurchaseCallback
import app.billing.PurchaseTask
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.drasanex.subtraction.games.BaseActivity
import kotlin.jvm.internal.Ref

/**
 * Sells "Remove Ads" through Play billing: on connection it looks the product up and restores an
 * earlier purchase from the history; the purchase dialog's Buy starts the purchase flow. An owned
 * purchase sets "RADS", which stops the ads, and runs onUpdate for the screen to show it.
 */
class PurchaseHelper(private val activity: BaseActivity, private val onUpdate: Runnable) : BillingClientStateListener {
    /**
     * Every follow-up step is posted here, so dispatch work and the activity calls it makes run on
     * the main looper.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The same listener type is also passed as the product-details callback in dispatchState.
     */
    private val billingClient = BillingClient.newBuilder(activity).setListener(BillingListener(this)).enablePendingPurchases().build()
    /**
     * Stays null until a details answer holds a product whose sku is REMOVE_ADS; while it is null,
     * Buy shows the went-wrong toast instead of opening the flow.
     */
    private var skuDetails: SkuDetails? = null

    init {
        // The companion keeps only the latest helper. A HomeScreen created again replaces it, and
        // Buy then goes to the newest client.
        instance = this
        // Setup finishes asynchronously in onBillingSetupFinished; nothing is queried before that.
        billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // A failed setup posts nothing, so skuDetails stays null and Buy can only show the error
        // toast.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) handler.post(PurchaseTask(this, 3))
    }

    override fun onBillingServiceDisconnected() {}

    private fun acknowledge(token: String, then: Runnable) {
        // then is posted only when the acknowledgement answers OK; with any other code it is
        // dropped, and the flag is not set for that token.
        billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build()) {
            if (it.responseCode == BillingClient.BillingResponseCode.OK) handler.post(then)
        }
    }

    companion object {
        const val REMOVE_ADS = "remove_ads"
        private var instance: PurchaseHelper? = null

        // The purchase dialog's Buy.
        @JvmStatic
        fun onPurchaseClick(view: View) {
            // Before any helper exists, the click does nothing.
            val helper = instance ?: return
            val details = helper.skuDetails
            if (details == null) helper.activity.showToastWentWrong()
            else helper.billingClient.launchBillingFlow(helper.activity, BillingFlowParams.newBuilder().setSkuDetails(details).build())
        }

        @JvmStatic
        fun handlePurchasesUpdated(helper: PurchaseHelper, billingResult: BillingResult, list: List<*>?) {
            // An OK answer with a null list goes to the failure branch too; each element of a
            // non-null list is posted as its own DeferredAction.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                list.forEach { helper.handler.post(DeferredAction(helper, it, 0)) }
            } else {
                helper.handler.post(PurchaseTask(helper, 2))
            }
        }

        @JvmStatic
        fun handleSkuDetailsResponse(helper: PurchaseHelper, billingResult: BillingResult, list: List<*>?) {
            // The response code is not consulted; only the list decides. A null list, or one
            // without REMOVE_ADS, sets skuDetails back to null.
            helper.skuDetails = list?.filterIsInstance<SkuDetails>()?.firstOrNull { it.sku == REMOVE_ADS }
            // Posted whether or not the product was found.
            helper.handler.post(PurchaseTask(helper, 1))
        }

        // A new purchase is acknowledged once before it takes effect.
        @JvmStatic
        fun handlePurchase(helper: PurchaseHelper, purchase: Purchase) {
            // Pending purchases and purchases that don't include REMOVE_ADS stop here.
            if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED || REMOVE_ADS !in purchase.skus) return
            // An already acknowledged purchase takes effect at once; otherwise the task waits for
            // an OK acknowledgement.
            if (purchase.isAcknowledged) dispatchCompletion(helper)
            else helper.acknowledge(purchase.purchaseToken, PurchaseTask(helper, 4))
        }

        // found counts the Remove Ads records, so that only the first one is restored.
        @JvmStatic
        fun handlePurchaseHistory(helper: PurchaseHelper, found: Ref.IntRef, billingResult: BillingResult, list: MutableList<PurchaseHistoryRecord>?) {
            list?.filter { REMOVE_ADS in it.skus }?.forEach {
                // The post-increment compares the old count, so only the first match acknowledges:
                // with three matching records the counts read 0, 1 and 2, and only the first token
                // is sent.
                if (found.element++ == 0) helper.acknowledge(it.purchaseToken, PurchaseTask(helper, 5))
            }
        }

        @JvmStatic
        fun dispatchUpdate(helper: PurchaseHelper) {
            helper.onUpdate.run()
        }

        // The product is known: the history tells whether it was bought before.
        @JvmStatic
        fun dispatchRefresh(helper: PurchaseHelper) {
            // Each history query gets a new counter starting at zero, so every refresh can restore
            // one record.
            helper.billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP, PurchaseCallback(helper, Ref.IntRef(), 0))
        }

        // The purchase flow ended without a purchase.
        @JvmStatic
        fun dispatchResult(helper: PurchaseHelper) {
            helper.activity.showToast("Purchase not completed")
        }

        // Connected: look the product up.
        @JvmStatic
        fun dispatchState(helper: PurchaseHelper) {
            // Only REMOVE_ADS is asked for, as an in-app product.
            helper.billingClient.querySkuDetailsAsync(
                SkuDetailsParams.newBuilder().setSkusList(listOf(REMOVE_ADS)).setType(BillingClient.SkuType.INAPP).build(),
                BillingListener(helper)
            )
        }

        @JvmStatic
        fun dispatchCompletion(helper: PurchaseHelper) {
            // The flag is set and the follow-up task posted before the toast appears.
            dispatchAcknowledged(helper)
            helper.activity.showToast("Ads removed")
        }

        @JvmStatic
        fun dispatchAcknowledged(helper: PurchaseHelper) {
            // This stored flag is what HomeScreen reads to hide its Remove Ads controls and to
            // skip creating a helper.
            GamePreference.setBoolean("RADS", true)
            helper.handler.post(PurchaseTask(helper, 0))
        }
    }
}
