/*
 * Robolectric tests for the settings popup and language choice. The tests check that each switch
 * is saved and takes effect, reading the music player through reflection. Choosing a language by
 * arrow or list recreates the home screen in that locale. The feedback button sends a mail intent,
 * or shows a toast when nothing can handle it.
 */
package com.drasanex.subtraction.games

import Popups.Popup_Language
import Popups.Popup_Setting
import Utility.GamePreference
import Utility.GameSound
import android.content.Intent
import android.media.MediaPlayer
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * The order matches the preference keys "mus", "SOU", "HAP" and "NOTI" checked below.
     */
    private val switches = listOf(R.id.swMusic, R.id.swSound, R.id.swHaptic, R.id.swNotification)

    /**
     * Reads GameSound's private mediaPlayer field by reflection from the object that play()
     * returns.
     */
    private fun music(): MediaPlayer = GameSound::class.java.getDeclaredField("mediaPlayer")
        .apply { isAccessible = true }.get(GameSound.play()) as MediaPlayer

    private fun language(device: Device) = device.top.resources.configuration.locales[0].language

    @Test
    fun switchesAreStoredAndTakeEffectAndTheLanguageArrowsReopenHomeInTheChosenLocale() {
        // Gives ShadowMediaPlayer a 60-second track, so the music player has media info to play.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60000, 0) }
        val device = Device().launch().idle(4000)
        val home = device.top
        assertTrue(music().isPlaying)
        device.click(R.id.btnSetting)
        assertTrue(device.dialog() is Popup_Setting)
        assertEquals(listOf(true, true, true, true), switches.map { device.find<CheckBox>(it).isChecked })
        device.click(R.id.swMusic)
        assertFalse(music().isPlaying)
        device.click(R.id.swMusic)
        assertTrue(music().isPlaying)
        // Music was switched back on, so one click on each switch turns all four off.
        switches.forEach { device.click(it) }
        assertFalse(music().isPlaying)
        assertEquals(listOf(false, false, false, false), listOf("mus", "SOU", "HAP", "NOTI").map { GamePreference.getBoolean(it) })

        // Two steps right from English land on German. Closing the popup then finishes this home
        // screen and opens a new one in "de", with the music still off.
        device.click(R.id.btnSwipeRight).click(R.id.btnSwipeRight)
        assertEquals("Deutsche", device.find<TextView>(R.id.tvLangName).text.toString())
        device.click(R.id.btnClose).idle(1000)
        assertTrue(home.isFinishing)
        assertTrue(device.top is HomeScreen)
        assertEquals("de", language(device))
        assertFalse(music().isPlaying)

        device.click(R.id.btnSetting)
        // Reopening settings shows the saved off states.
        assertEquals(listOf(false, false, false, false), switches.map { device.find<CheckBox>(it).isChecked })
    }

    @Test
    fun theLanguageNameOpensTheListAndHomeComesBackInThePickedLocale() {
        // The list entry at adapter position 3 gives Spanish ("es") below.
        val device = Device().launch().idle(4000).click(R.id.btnSetting).click(R.id.tvLangName)
        assertTrue(device.dialog() is Popup_Language)
        val languages = device.find<RecyclerView>(R.id.lanRecyclerView)
        device.click(languages.findViewHolderForAdapterPosition(3)!!.itemView).click(R.id.btnNext).idle(1000)
        assertNull(device.dialog())
        assertTrue(device.top is HomeScreen)
        assertEquals("es", language(device))
    }

    @Test
    @Config(qualifiers = "fr")
    fun settingsShowAndKeepTheDeviceLanguageUntilAnotherIsChosen() {
        // With a French device, the first run shows a language popup; Next keeps French.
        val device = Device().launch().idle(4000).click(R.id.btnNext).idle(1000)
        assertEquals("fr", language(device))
        device.click(R.id.btnSetting)
        assertEquals("Français", device.find<TextView>(R.id.tvLangName).text.toString())
        device.click(R.id.btnClose).idle(1000)
        assertTrue(device.top is HomeScreen)
        assertEquals("fr", language(device))
    }

    @Test
    fun theLanguageArrowsWrapRoundBothWays() {
        val device = Device().launch().idle(4000).click(R.id.btnSetting)
        // One step left from English wraps to Vietnamese, and each arrow press saves LANG at once.
        device.click(R.id.btnSwipeLeft)
        assertEquals("Tiếng Việt", device.find<TextView>(R.id.tvLangName).text.toString())
        assertEquals("vi", GamePreference.getString("LANG"))
        device.click(R.id.btnSwipeRight)
        assertEquals("English", device.find<TextView>(R.id.tvLangName).text.toString())
        assertEquals("en", GamePreference.getString("LANG"))
    }

    @Test
    fun feedbackSendsTheMailIntentOrToastsWhenNoMailAppIsThere() {
        val device = Device().launch().idle(4000).click(R.id.btnSetting)
        device.find<TextView>(R.id.btnFeedback).performClick()
        val mail = shadowOf(device.top).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)

        // With checkActivities on, Robolectric throws ActivityNotFoundException when no activity
        // matches the intent, which leads to the toast checked below.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        device.idle().find<TextView>(R.id.btnFeedback).performClick()
        assertNull(shadowOf(device.top).nextStartedActivity)
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast())
    }
}
