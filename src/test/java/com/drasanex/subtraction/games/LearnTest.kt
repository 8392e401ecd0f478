/*
 * Opens the Learn tile, the first tile of the topic screen, and follows the lesson path. For
 * addition it shows Popup_LearnSelection with five rows. Picking a row and pressing Play opens
 * VideoPlayerScreen in fullscreen and playing state. Back from the player finishes it and returns
 * to the same TopicActivity object. For subtraction the tile only toasts and opens no dialog.
 */
package com.drasanex.subtraction.games

import Popups.Popup_LearnSelection
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LearnTest {

    private fun tapLearnTile(addition: Boolean): Device {
        // Tile index 0 with second = false; PracticeTest reaches practice through the same index
        // with second = true.
        return Device().launch().idle(4000).openTopicTile(addition, 0, second = false)
    }

    @Test
    fun learnPlaysTheChosenRowsLessonAndBackReturnsToTopics() {
        val device = tapLearnTile(addition = true)
        val topics = device.top as TopicActivity
        assertTrue(device.dialog() is Popup_LearnSelection)
        val rows = device.find<RecyclerView>(R.id.recyclerView)
        assertEquals(5, rows.adapter!!.itemCount)
        // Row 3 may be off screen, so it is scrolled into view and laid out before its view holder
        // is read.
        rows.scrollToPosition(3)
        device.idle()
        val row = rows.findViewHolderForAdapterPosition(3)!!.itemView
        assertEquals("123 + 12", row.findViewById<TextView>(R.id.tvDetails).text.toString())
        device.click(row)
        // Only rows with a bound view holder are read, so a row that is not laid out counts as
        // unchecked; exactly row 3 must be checked after one click.
        val checked = (0 until 5).filter { rows.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<CheckBox>(R.id.cbSelection)?.isChecked == true }
        assertEquals(listOf(3), checked)

        device.click(R.id.btnPlay)
        val video = device.top as VideoPlayerScreen
        assertNull(device.dialog())
        // Compared by equality only: the lesson ids must not appear in any output.
        assertTrue(video.binding.player.loadedVideoId == BuildConfig.KEY_3_2)
        assertTrue(video.binding.player.isFullscreen)
        assertTrue(video.binding.player.isPlaying)

        video.onBackPressed()
        device.idle()
        assertTrue(video.isDestroyed)
        // Identity check: back must return to the existing topics activity, not to a new instance.
        assertTrue(device.top === topics)
    }

    @Test
    fun subtractionLearnTileSaysComingSoon() {
        val device = tapLearnTile(addition = false)
        assertEquals("coming soon", ShadowToast.getTextOfLatestToast())
        assertNull(device.dialog())
        assertTrue(device.top is TopicActivity)
    }
}
