/*
 * Tests the daily challenges, partly through the screens, partly by calling the DailyChallenges
 * enum and GamePreference directly. One test finishes a quiz from the challenge popup and sees its
 * row tick. One sets yesterday's day number and checks that the first home visit renews everything
 * exactly once. One checks that progress only moves while enabled and stops at the target.
 */
package com.drasanex.subtraction.games

import Popups.Popup_DailyChallenge
import Popups.Popup_Selection
import Utility.DailyChallenges
import Utility.GamePreference
import android.view.View
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class DailyChallengeTest {
    /**
     * Opens the popup from home and returns the PlayQuiz_Add row; the list must have one row per
     * challenge, in enum order.
     */
    private fun quizRow(device: Device): View {
        device.click(R.id.btnDailyMission)
        assertTrue(device.dialog() is Popup_DailyChallenge)
        val list = device.find<RecyclerView>(R.id.recyclerView)
        assertEquals(DailyChallenges.values().size, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(DailyChallenges.PlayQuiz_Add.ordinal)!!.itemView
        assertEquals("Play a Quiz in addition", row.findViewById<TextView>(R.id.tvTitle).text.toString())
        return row
    }

    /**
     * Progress and max as a pair: [0, 1] means none of a target of one is done.
     */
    private fun progressOf(row: View) = row.findViewById<ProgressBar>(R.id.progressbar).let { listOf(it.progress, it.max) }

    @Test
    fun challengeOpensItsGameAndFinishingTheGameTicksIt() {
        val device = Device().launch().idle(4000)
        var row = quizRow(device)
        assertEquals(listOf(0, 1), progressOf(row))
        assertFalse(row.findViewById<CheckBox>(R.id.cbSelection).isChecked)

        device.click(row)
        assertTrue(device.top is TopicActivity)
        assertTrue(device.dialog() is Popup_Selection)
        device.click(R.id.btnPlay).idle(1000)
        assertTrue(device.top is QuizPlay)
        // Ten taps on the first answer, two seconds apart, carry the quiz through to the ad that
        // closes it.
        repeat(10) { device.click(R.id.ans1).idle(2000) }
        device.closeAd()
        // Home from the game, then back from TopicActivity, leads to HomeScreen.
        device.idle(1000).click(R.id.btnHome).idle(1000).click(R.id.btnBack).idle(1000)
        assertTrue(device.top is HomeScreen)

        row = quizRow(device)
        assertEquals(listOf(1, 1), progressOf(row))
        assertTrue(row.findViewById<CheckBox>(R.id.cbSelection).isChecked)
    }

    @Test
    fun firstHomeVisitOfANewDayRenewsChallengesAndTodayFiguresOnlyOnce() {
        // Always one less than today: on the first day of the year, stored 0 still differs from
        // today's 1.
        val yesterday = Calendar.getInstance().get(Calendar.DAY_OF_YEAR) - 1
        GamePreference.setInteger("_doy", yesterday)
        // Every challenge starts at progress 3 and collected, so a reset is visible.
        DailyChallenges.values().forEach { GamePreference.setInteger(it.key, 3); GamePreference.setBoolean(it.key + "_C", true) }
        // Six figures start at 7; only the first four should go back to 0.
        listOf("trAnsA", "twAnsA", "trAnsS", "twAnsS", "torAnsA", "towAnsS").forEach { GamePreference.setLong(it, 7) }

        val device = Device().launch().idle(4000)
        DailyChallenges.values().forEach {
            assertEquals(listOf(0, 1), listOf(it.getProgress(), it.getTarget()))
            assertTrue(it.isEnable())
            assertFalse(it.isCollected())
        }
        assertEquals(listOf(0L, 0L, 0L, 0L, 7L, 7L), listOf("trAnsA", "twAnsA", "trAnsS", "twAnsS", "torAnsA", "towAnsS").map { GamePreference.getLong(it) })

        // A second visit on the same day must keep this progress of 1 and trAnsA of 2.
        DailyChallenges.PlayQuiz_Add.increment()
        GamePreference.setLong("trAnsA", 2)
        device.click(R.id.btnLevel).idle(1000).click(R.id.btnBack).idle(1000)
        assertTrue(device.top is HomeScreen)
        assertEquals(1, DailyChallenges.PlayQuiz_Add.getProgress())
        assertEquals(2L, GamePreference.getLong("trAnsA"))
    }

    @Test
    fun progressStopsAtTheTargetAndOnlyEnabledChallengesAdvance() {
        val challenge = DailyChallenges.PlaySimple_Sub
        // After reset the challenge is not enabled, so this first increment must leave progress at
        // 0.
        challenge.reset()
        challenge.generateTarget()
        challenge.increment()
        assertEquals(0, challenge.getProgress())

        challenge.setIsEnable(true)
        // Two increments against a target of 1 stop at 1, which is also stored under the
        // challenge's key.
        challenge.increment()
        challenge.increment()
        assertEquals(1, GamePreference.getInteger(challenge.key))
        assertEquals(listOf(1, 1), listOf(challenge.getProgress(), challenge.getTarget()))
        assertTrue(challenge.isCompleted())
    }
}
