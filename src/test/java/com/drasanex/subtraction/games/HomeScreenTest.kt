/*
 * Checks what the home screen's share, rate and more-games buttons start, using the Device helper
 * to launch the app and reach the screen. The private tap helper clicks one view and pops the next
 * intent started from the top activity's shadow before idling, so each assertion sees the intent
 * from that one click only. The second test makes unresolvable intents fail, so the two store
 * buttons must show a toast instead.
 */
package com.drasanex.subtraction.games

import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    /**
     * Returns null when the click started no activity; the intent is read before idle so later
     * work cannot add to the queue first.
     */
    private fun tap(device: Device, id: Int): Intent? {
        device.find<View>(id).performClick()
        return shadowOf(device.top).nextStartedActivity.also { device.idle() }
    }

    @Test
    fun shareRateAndMoreGamesSendTheirIntents() {
        val device = Device().launch().idle(4000)
        val share = tap(device, R.id.btnShare)!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // Share wraps the real send intent in a chooser, so the text and type are read from the
        // EXTRA_INTENT inside it.
        val sent = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("text/plain", sent.type)
        assertEquals("Learn maths with this fun game!  https://play.google.com/store/apps/details?id=com.drasanex.subtraction.games",
            sent.getStringExtra(Intent.EXTRA_TEXT))

        val rate = tap(device, R.id.btnRate)!!
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals("market://details?id=com.drasanex.subtraction.games", rate.dataString)

        val more = tap(device, R.id.btnMoreGame)!!
        assertEquals(Intent.ACTION_VIEW, more.action)
        assertEquals("market://search?q=kids maths games&c=apps", more.dataString)
        // None of the three taps navigates away from the home screen.
        assertTrue(device.top is HomeScreen)
    }

    @Test
    fun withoutAStoreAppRateAndMoreGamesShowAToast() {
        val device = Device().launch().idle(4000)
        // With checkActivities(true), Robolectric refuses to start intents that no activity
        // resolves, so the store intents fail and nothing is recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        listOf(R.id.btnRate, R.id.btnMoreGame).forEach {
            // Reset before each button so the toast read belongs to this tap and not the previous
            // one.
            ShadowToast.reset()
            assertNull(tap(device, it))
            assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast())
        }
    }
}
