package app.billing

import PurchaseUtiles.PurchaseHelper
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import kotlin.jvm.internal.Ref

/**
 * One class serves two callbacks; owner and payload must match the interface method that is
 * called, and each cast throws ClassCastException on a mismatch.
 */
class PurchaseCallback(val owner: Any, val payload: Any?, val kind: Int) : PurchaseHistoryResponseListener, SynchronizationGuard.CriticalSection<Any?> {
    override fun onPurchaseHistoryResponse(result: BillingResult, list: MutableList<PurchaseHistoryRecord>?) {
        PurchaseHelper.handlePurchaseHistory(owner as PurchaseHelper, payload as Ref.IntRef, result, list)
    }

    override fun execute(): Any? {
        // kind 1 passes payload to g as an Iterable; any other kind treats it as a Map of String
        // to Int for c.
        return when (kind) {
            1 -> Uploader.g(owner as Uploader, payload as Iterable<*>)
            else -> Uploader.c(owner as Uploader, payload as Map<String, Int>)
        }
    }

}
