/*
 * Covers the remove-ads purchase. Before each test, BillingClient's static "owned" set is cleared
 * by reflection so that a purchase cannot carry over between tests.
 * allowPurchaseForTest(REMOVE_ADS) lets the purchase succeed, and set before launch it is found
 * again at start. A completed purchase sets GamePreference "RADS", hides the Remove Ads button and
 * skips the ad after a level round.
 */
package com.drasanex.subtraction.games

import Popups.Popup_LevelComplete
import PurchaseUtiles.PurchaseHelper
import Utility.GamePreference
import android.view.View
import com.android.billingclient.api.BillingClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PurchaseTest {
    @Before
    fun storeOwnsNothing() {
        (BillingClient::class.java.getDeclaredField("owned").apply { isAccessible = true }.get(null) as MutableSet<*>).clear()
    }

    private fun buyRemoveAds(device: Device) {
        // Remove Ads opens a confirmation, and its left button buys.
        device.click(R.id.btnRemoveAds).click(R.id.btnLeft).idle(1000)
    }

    private fun playLevelOneToEnd(device: Device) {
        device.click(R.id.btnLevel).idle(1000).click(R.id.frmLvl1).idle(1000)
        assertTrue(device.top is PlayingLevels)
        // Always taps the first option, whether right or wrong; only the end of the round matters
        // here.
        repeat(10) { device.click(R.id.ans1).idle(2000) }
    }

    @Test
    fun buyingAsNewUserLeavesAdsOn() {
        val device = Device().launch().idle(4000)
        buyRemoveAds(device)
        assertFalse(GamePreference.getBoolean("RADS"))
        // Without an allowed purchase the flag stays off and a toast reports failure.
        assertEquals("Purchase not completed", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, device.find<View>(R.id.btnRemoveAds).visibility)
        playLevelOneToEnd(device)
        // An ad is still shown after the round.
        assertNotNull(device.ad())
    }

    @Test
    fun purchaseRemovesAdsAndControl() {
        val device = Device().launch().idle(4000)
        BillingClient.allowPurchaseForTest(PurchaseHelper.REMOVE_ADS)
        buyRemoveAds(device)
        assertTrue(GamePreference.getBoolean("RADS"))
        assertEquals(View.GONE, device.find<View>(R.id.btnRemoveAds).visibility)
        playLevelOneToEnd(device)
        assertNull(device.ad())
        // With no ad, the result popup follows the round directly.
        assertTrue(device.dialog() is Popup_LevelComplete)
    }

    @Test
    fun purchaseInHistoryIsRestoredOnStart() {
        // Allowed before launch, so the app must restore the purchase during start-up.
        BillingClient.allowPurchaseForTest(PurchaseHelper.REMOVE_ADS)
        val device = Device().launch().idle(4000)
        assertTrue(GamePreference.getBoolean("RADS"))
        assertEquals(View.GONE, device.find<View>(R.id.btnRemoveAds).visibility)
    }
}
