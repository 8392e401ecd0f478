package app.billing

import PurchaseUtiles.PurchaseHelper
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import kotlin.jvm.internal.Ref

/**
 * owner and payload must be the PurchaseHelper and its Ref.IntRef; each cast throws
 * ClassCastException on a mismatch.
 */
class PurchaseCallback(val owner: Any, val payload: Any?, val kind: Int) : PurchaseHistoryResponseListener {
    override fun onPurchaseHistoryResponse(result: BillingResult, list: MutableList<PurchaseHistoryRecord>?) {
        PurchaseHelper.handlePurchaseHistory(owner as PurchaseHelper, payload as Ref.IntRef, result, list)
    }

}
