/*
 * Robolectric tests of the launch path through a Device. A normal start reaches HomeScreen with no
 * dialog and the screen kept on. A first run under a French locale stops on SplashScreen's
 * language popup, and the chosen language is stored.
 */
package com.drasanex.subtraction.games

import Popups.Popup_Language
import Utility.GamePreference
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun launcherReachesHomeScreen() {
        val device = Device().launch().idle(4000)
        assertTrue(device.top is HomeScreen)
        assertEquals(null, device.dialog())
        // The home window must carry FLAG_KEEP_SCREEN_ON.
        assertTrue(device.top.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
    }

    @Test
    @Config(qualifiers = "fr")
    fun firstRunOnFrenchDeviceAsksLanguageBeforeHomeAndKeepsIt() {
        val device = Device().launch().idle(4000)
        assertTrue(device.top is SplashScreen)
        assertTrue(device.dialog() is Popup_Language)
        val languages = device.find<RecyclerView>(R.id.lanRecyclerView)
        // Picks the list's fifth row, then Next; a second later home must be on top.
        device.click(languages.findViewHolderForAdapterPosition(4)!!.itemView).click(R.id.btnNext).idle(1000)
        assertTrue(device.top is HomeScreen)
        assertEquals("fr-rFR", GamePreference.getString("LANG"))
    }
}
