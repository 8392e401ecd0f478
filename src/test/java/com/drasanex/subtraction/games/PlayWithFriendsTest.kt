/*
 * Covers two-player mode, where both boards show the same question, each with three answer
 * options. The game is reached through the third topic tile and a setup screen that takes names,
 * an item and a time. A question goes to the first player who taps its right answer, and a wrong
 * tap locks that player out of the current question. A game has eleven questions. The result
 * compares right counts, and the totals are added to GamePreference counters and to daily
 * challenge progress.
 */
package com.drasanex.subtraction.games

import Popups.Popup_Conformation
import Popups.Popup_Setting
import Utility.DailyChallenges
import Utility.GamePreference
import Utility.ScreenUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PlayWithFriendsTest {
    /**
     * Player 1's and player 2's option views, in board order.
     */
    private val p1 = listOf(R.id.p1ans1, R.id.p1ans2, R.id.p1ans3)
    private val p2 = listOf(R.id.p2ans1, R.id.p2ans2, R.id.p2ans3)

    private fun openPlayWithFriends(isAddition: Boolean): Device {
        // Tile index 2 with second = true leads to the setup screen, not straight into a game.
        return Device().launch().idle(4000).openTopicTile(isAddition, 2, second = true)
    }

    private fun text(device: Device, id: Int) = device.find<TextView>(id).text.toString()

    /**
     * Reads player 1's board only, which relies on both boards showing the same numbers, as the
     * first test asserts; the sign text has a trailing space.
     */
    private fun rightAnswer(device: Device): String {
        val a = text(device, R.id.tvP1Question1).toInt()
        val b = text(device, R.id.tvP1Question2).toInt()
        return (if (text(device, R.id.tvP1Question) == "+ ") a + b else a - b).toString()
    }

    private fun tap(device: Device, board: List<Int>, right: Boolean) {
        val answer = rightAnswer(device)
        val offered = board.map { device.find<TextView>(it) }
        // Fails early if the right answer is missing from this player's options.
        assertTrue(offered.any { it.text.toString() == answer })
        device.click(offered.first { (it.text.toString() == answer) == right })
    }

    private fun assertResult(device: Device, p1Right: Int, p1Result: Int, p2Right: Int, p2Result: Int) {
        assertEquals(View.VISIBLE, device.find<View>(R.id.frmResult).visibility)
        assertEquals(p1Right.toString(), text(device, R.id.tvP1CorrectAnsValue))
        // With eleven questions, wrong equals 11 minus right, so a question won by the other
        // player or by nobody counts as wrong.
        assertEquals((11 - p1Right).toString(), text(device, R.id.tvP1WrongAnsValue))
        assertEquals(p2Right.toString(), text(device, R.id.tvP2CorrectAnsValue))
        assertEquals((11 - p2Right).toString(), text(device, R.id.tvP2WrongAnsValue))
        assertEquals(device.top.getString(p1Result), text(device, R.id.tvP1Result))
        assertEquals(device.top.getString(p2Result), text(device, R.id.tvP2Result))
    }

    @Test
    fun playWithFriendsGivesEachQuestionToTheFirstRightAnswerAndShowsTheResult() {
        // The challenge is enabled and given a target so that one finished game can be seen as
        // progress 1 at the end.
        DailyChallenges.PlayWithFriends_Sub.setIsEnable(true)
        DailyChallenges.PlayWithFriends_Sub.generateTarget()
        val device = openPlayWithFriends(false)
        assertEquals("GUEST", text(device, R.id.tvP1Name))
        device.find<EditText>(R.id.tvP1Name).setText("Ann")
        device.find<EditText>(R.id.tvP2Name).setText("Bob")
        // frmItem2 and frmTime1 select the firstVal of 2 and the 20-second timer asserted below.
        device.click(R.id.frmItem2).click(R.id.frmTime1).click(R.id.btnPlay)
        val game = device.top as PlayWithFriendsActivity
        assertEquals(2, game.selectionData.firstVal)
        assertEquals(20, game.selectionData.totalTime)
        assertEquals("20", text(device, R.id.tvTimer))
        assertEquals("- ", text(device, R.id.tvP2Question))
        assertEquals(text(device, R.id.tvP1Question1), text(device, R.id.tvP2Question1))
        assertEquals(text(device, R.id.tvP1Question2), text(device, R.id.tvP2Question2))
        (p1 + p2).forEach { assertEquals(ScreenUtils.getSize(89), device.find<View>(it).layoutParams.width) }

        device.click(R.id.btnSetting)
        assertTrue(device.dialog() is Popup_Setting)
        device.click(R.id.btnClose)

        // Player 1 answers wrongly first and is then locked: the following right tap leaves their
        // shown answer unchanged.
        tap(device, p1, false)
        val p1Wrong = text(device, R.id.tvP1Ans)
        tap(device, p1, true)
        assertEquals(p1Wrong, text(device, R.id.tvP1Ans))
        // Player 2's right tap wins question 1 and fills player 1's answer field with the right
        // answer.
        tap(device, p2, true)
        assertEquals(rightAnswer(device), text(device, R.id.tvP1Ans))
        device.idle(1500)
        // Questions 2 to 11: player 1 taps first each time, so player 2's taps come too late and
        // player 1 wins all ten.
        for (q in 2..11) {
            assertEquals("$q/11", text(device, R.id.tvP2Counter))
            tap(device, p1, true)
            tap(device, p2, true)
            device.idle(800)
        }
        device.closeAd()
        assertEquals("Ann", text(device, R.id.tvP1Name))
        assertEquals("Bob", text(device, R.id.tvP2Name))
        // Player 1 won 10 questions and player 2 won question 1, so the wrong counts are 1 and 10.
        assertResult(device, 10, R.string.you_win, 1, R.string.you_lost)
        // All eleven questions had a winner, so eleven right answers are recorded for subtraction.
        assertEquals(11L, GamePreference.getLong("trAnsS"))
        assertEquals(1, DailyChallenges.PlayWithFriends_Sub.getProgress())

        device.click(R.id.btnHome)
        assertTrue(device.top is TopicActivity)
    }

    @Test
    fun drawAndLoseAreShownLeavingTheResultIsCancelledAndNextPlaysAgain() {
        DailyChallenges.PlayWithFriends_Add.setIsEnable(true)
        DailyChallenges.PlayWithFriends_Add.generateTarget()
        val device = openPlayWithFriends(true).click(R.id.btnPlay)
        for (q in 1..11) {
            when {
                q <= 5 -> tap(device, p1, true)
                q <= 10 -> tap(device, p2, true)
                else -> { tap(device, p1, false); tap(device, p2, false) }
            }
            device.idle(1500)
        }
        device.closeAd()
        assertResult(device, 5, R.string.draw, 5, R.string.draw)
        // Ten won questions count as right and the one with no winner counts once as wrong.
        assertEquals(10L, GamePreference.getLong("torAnsA"))
        assertEquals(1L, GamePreference.getLong("towAnsA"))

        device.click(R.id.btnBack)
        assertTrue(device.dialog() is Popup_Conformation)
        // Right in the leave dialog means staying; after a long wait the totals must not be
        // counted again.
        device.click(R.id.btnRight).idle(45000)
        assertEquals(null, device.dialog())
        assertEquals(10L, GamePreference.getLong("torAnsA"))
        assertEquals(1L, GamePreference.getLong("towAnsA"))

        // Next starts a new game: result panel hidden and counter back at 1/11.
        device.click(R.id.btnNext)
        assertEquals(View.GONE, device.find<View>(R.id.frmResult).visibility)
        assertEquals("1/11", text(device, R.id.tvP1Counter))
        // Only player 2 answers, so the result is 0 to 11.
        for (q in 1..11) {
            tap(device, p2, true)
            device.idle(1500)
        }
        device.closeAd()
        assertResult(device, 0, R.string.you_lost, 11, R.string.you_win)
        assertEquals(1, DailyChallenges.PlayWithFriends_Add.getProgress())
    }

    @Test
    fun countdownHoldsBehindTheLeaveDialogAndATimeoutLocksBothAndMovesOnOnce() {
        // The countdown must stand still while the leave dialog is open, even across leaving and
        // returning to the app, and resume after Right.
        val device = openPlayWithFriends(true).click(R.id.frmTime1).click(R.id.btnPlay).idle(2000)
        val before = text(device, R.id.tvTimer).toInt()
        device.click(R.id.btnBack).idle(3000).leaveAndReturn().idle(3000)
        assertEquals(before, text(device, R.id.tvTimer).toInt())
        device.click(R.id.btnRight).idle(1000)
        val resumed = text(device, R.id.tvTimer).toInt()
        device.idle(3000)
        // Three idle seconds lower the timer by 3, so it counts whole seconds.
        assertEquals(resumed - 3, text(device, R.id.tvTimer).toInt())

        // Polls in small steps until the timeout toast appears; question 1 must stay current all
        // that time.
        while (ShadowToast.getTextOfLatestToast() != "timer end") {
            assertEquals("1/11", text(device, R.id.tvP1Counter))
            device.idle(100)
        }
        val answer = rightAnswer(device)
        (p1 + p2).map { device.find<TextView>(it) }.filter { it.text.toString() == answer }.forEach { it.performClick() }
        assertEquals("? ", text(device, R.id.tvP1Ans))
        assertEquals("? ", text(device, R.id.tvP2Ans))
        // Opening and closing the leave dialog during the timeout must still advance exactly one
        // question, to 2/11.
        device.click(R.id.btnBack).click(R.id.btnRight).idle(3000)
        assertEquals("2/11", text(device, R.id.tvP1Counter))

        // Left leaves the game, but the activity does not finish until the ad is closed.
        device.click(R.id.btnBack).click(R.id.btnLeft)
        assertFalse(device.top.isFinishing)
        device.closeAd()
        assertTrue(device.top is TopicActivity)
    }
}
