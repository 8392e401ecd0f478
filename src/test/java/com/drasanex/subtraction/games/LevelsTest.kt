/*
 * Covers level mode: the LevelActivity grid of level tiles, the PlayingLevels round and the
 * Popup_LevelComplete result. Progress is kept in GamePreference under "LVL" for the reached level
 * and "starN" for the best stars of level N, and some tests seed these before opening the screen.
 * The play helper reads each question off the screen, computes its answer and taps a right or
 * wrong option, so one count decides the stars. The tests then check how those stars, the
 * unlocking and the paging show up.
 */
package com.drasanex.subtraction.games

import Popups.Popup_LevelComplete
import Utility.GamePreference
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LevelsTest {
    /**
     * The four answer option views of one question.
     */
    private val answers = listOf(R.id.ans1, R.id.ans2, R.id.ans3, R.id.ans4)
    private val tiles = listOf(R.id.frmLvl1, R.id.frmLvl2, R.id.frmLvl3)

    private fun openLevels(): Device = Device().launch().idle(4000).click(R.id.btnLevel).idle(1000)

    /**
     * Levels are 1-based, so level 1 maps to frmLvl1.
     */
    private fun tile(device: Device, level: Int): View = device.top.findViewById(tiles[level - 1])

    /**
     * Returns the drawable resource ids of only the visible stars, so hidden stars drop out and an
     * empty list means that no star is shown.
     */
    private fun starImages(root: View, ids: List<Int>): List<Int> =
        ids.map { root.findViewById<ImageView>(it) }.filter { it.visibility == View.VISIBLE }
            .map { shadowOf(it.drawable).createdFromResId }

    /** Plays the level on screen with the given number of right answers, closes the ad and returns the result popup. */
    private fun play(device: Device, right: Int): Popup_LevelComplete {
        // A round has ten questions; the first `right` of them are answered correctly and the rest
        // wrongly.
        repeat(10) { i ->
            val sign = device.find<TextView>(R.id.tvQuestion).text.toString().trim()
            val a = device.find<TextView>(R.id.tvQuestion1).text.toString().toInt()
            val b = device.find<TextView>(R.id.tvQuestion2).text.toString().toInt()
            // Any sign other than "+" is treated as subtraction.
            val answer = (if (sign == "+") a + b else a - b).toString()
            // Picks the first option whose match with the answer equals the wanted outcome; e.g.
            // with right = 7 and i = 7 it takes the first option that is not the answer.
            val view = answers.map { device.find<TextView>(it) }.first { (it.text.toString() == answer) == (i < right) }
            device.click(view).idle(2000)
        }
        // An ad appears after the tenth answer and has to be closed before the result popup can be
        // read.
        device.closeAd()
        device.idle(1000)
        return device.dialog() as Popup_LevelComplete
    }

    @Test
    fun levelWonFromHomeScreenShowsItsStarsAndUnlocksTheNext() {
        val device = openLevels()
        assertTrue(device.top is LevelActivity)
        // On a fresh start level 2 is locked, so tapping its tile stays on the level grid.
        device.click(tile(device, 2))
        assertTrue(device.top is LevelActivity)
        device.click(tile(device, 1)).idle(1000)
        assertTrue(device.top is PlayingLevels)
        assertEquals("Level 1", device.find<TextView>(R.id.tvLevelTitle).text.toString())

        val popup = play(device, 10)
        // Ten right answers give three filled stars.
        assertEquals(List(3) { R.drawable.star_lc_fill }, starImages(popup.window!!.decorView, listOf(R.id.star1, R.id.star2, R.id.star3)))
        listOf(R.id.btnReplay, R.id.btnShare, R.id.btnLevel).forEach { assertEquals(View.VISIBLE, device.find<View>(it).visibility) }
        device.find<View>(R.id.btnShare).performClick()
        assertEquals("android.intent.action.CHOOSER", shadowOf(device.top).nextStartedActivity.action)

        device.idle().click(R.id.btnLevel).idle(1000)
        assertTrue(device.top is LevelActivity)
        val stars = listOf(R.id.cbStar1, R.id.cbStar2, R.id.cbStar3)
        assertEquals(List(3) { R.drawable.star_fill }, starImages(tile(device, 1), stars))
        // Winning level 1 unlocks level 2, whose tile then shows its number with no stars, while
        // locked level 3 shows an empty number.
        assertEquals("2", tile(device, 2).findViewById<TextView>(R.id.tvLevelIndex).text.toString())
        assertEquals(emptyList<Int>(), starImages(tile(device, 2), stars))
        assertEquals("", tile(device, 3).findViewById<TextView>(R.id.tvLevelIndex).text.toString())
        device.click(tile(device, 2)).idle(1000)
        assertEquals("Level 2", device.find<TextView>(R.id.tvLevelTitle).text.toString())
    }

    @Test
    fun pagesOfTwentyFourOpenOnTheReachedLevelAndTheirDotsFollow() {
        // With pages of 24, reached level 30 lies on the second page (levels 25 to 48), so the
        // pager opens at index 1 and that page's dot is checked.
        GamePreference.setInteger("LVL", 30)
        val device = openLevels()
        val pager = device.find<ViewPager2>(R.id.viewPager)
        val dots = listOf(R.id.page1, R.id.page2, R.id.page3, R.id.page4).map { device.find<RadioButton>(it) }
        // Three pages mean the fourth dot is hidden.
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals(View.GONE, dots[3].visibility)
        assertEquals(1, pager.currentItem)
        assertEquals(listOf(false, true, false), dots.take(3).map { it.isChecked })

        pager.currentItem = 2
        device.idle(1000)
        assertEquals(listOf(false, false, true), dots.take(3).map { it.isChecked })
        // ViewPager2 keeps its pages in a RecyclerView that is its first child, and position 2 is
        // the third page.
        val page = (pager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView).findViewHolderForAdapterPosition(2)!!.itemView
        // Looks up ids frmLvl1 to frmLvl24 by name through reflection on R.id.
        val levelTiles = (1..24).map { page.findViewById<View>(R.id::class.java.getField("frmLvl$it").getInt(null)) }
        // Half the third page is in use, so levels 49 to 60 exist and the last 12 slots are
        // hidden.
        assertEquals(List(12) { View.VISIBLE } + List(12) { View.INVISIBLE }, levelTiles.map { it.visibility })
        // Tile index 11 is level 60 (49 + 11), beyond reached level 30, so it shows no number.
        assertEquals("", levelTiles[11].findViewById<TextView>(R.id.tvLevelIndex).text.toString())
    }

    @Test
    fun starsFollowTheScoreKeepTheBestAndOnlyAWinUnlocks() {
        GamePreference.setInteger("LVL", 2)
        GamePreference.setInteger("star1", 3)
        val device = openLevels()
        device.click(tile(device, 1)).idle(1000)

        // Seven right give two stars, but the stored best of three for level 1 is kept.
        var popup = play(device, 7)
        assertEquals(listOf(R.drawable.star_lc_fill, R.drawable.star_lc_fill, R.drawable.star_lc_empty),
            starImages(popup.window!!.decorView, listOf(R.id.star1, R.id.star2, R.id.star3)))
        assertEquals(3, GamePreference.getInteger("star1"))
        device.click(R.id.btnReplay)
        // Four right give one star, and since LVL is already 2, Next opens level 2.
        popup = play(device, 4)
        assertEquals(listOf(R.drawable.star_lc_fill, R.drawable.star_lc_empty, R.drawable.star_lc_empty),
            starImages(popup.window!!.decorView, listOf(R.id.star1, R.id.star2, R.id.star3)))
        device.click(R.id.btnNext)
        assertEquals("Level 2", device.find<TextView>(R.id.tvLevelTitle).text.toString())

        // Three right give no stars and count as a loss: Replay hides, Next reads "Replay", LVL
        // stays 2 and no stars are saved for level 2.
        popup = play(device, 3)
        assertEquals(List(3) { R.drawable.star_lc_empty }, starImages(popup.window!!.decorView, listOf(R.id.star1, R.id.star2, R.id.star3)))
        assertEquals(View.GONE, device.find<View>(R.id.btnReplay).visibility)
        assertEquals("Replay", device.find<TextView>(R.id.btnNext).text.toString())
        assertEquals(2, GamePreference.getInteger("LVL"))
        assertEquals(0, GamePreference.getInteger("star2"))
        // Next, now acting as Replay, restarts level 2 and dismisses the popup.
        device.click(R.id.btnNext)
        assertEquals("Level 2", device.find<TextView>(R.id.tvLevelTitle).text.toString())
        assertFalse(popup.isShowing)
    }
}
