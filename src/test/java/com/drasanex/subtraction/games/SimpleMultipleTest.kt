/*
 * Robolectric tests for the simple and multiple games. openGame opens a tile by its `second` flag
 * and checks which activity class came up. shownAnswer recomputes the answer from the board.
 * playRound answers ten questions, the first `right` of them correctly. After each round the tests
 * close the ad, read the result popup, and check the saved totals, the daily challenge and the
 * profile figures. Shared private helpers run the same checks for both game types: playing again,
 * the leave dialog and single-answer checking.
 */
package com.drasanex.subtraction.games

import Popups.Popup_Conformation
import Popups.Popup_Result
import Popups.Popup_Setting
import Utility.DailyChallenges
import Utility.GamePreference
import Utility.QuestionModel
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SimpleMultipleTest {
    private val answerIds = listOf(R.id.ans1, R.id.ans2, R.id.ans3, R.id.ans4)

    /**
     * `second` picks the tile: false gives SimpleAdditionPlay and true gives MultipleAdditionPlay,
     * whichever sign is chosen.
     */
    private fun openGame(device: Device, addition: Boolean, multiple: Boolean, row: Int): BaseActivity {
        device.openTopicTile(addition, 3, second = multiple).playRow(row).idle(1000)
        assertEquals(if (multiple) MultipleAdditionPlay::class.java else SimpleAdditionPlay::class.java, device.top.javaClass)
        return device.top as BaseActivity
    }

    /**
     * Both game classes keep a question model list, but with no common type here, so each is cast
     * separately.
     */
    private fun current(device: Device): QuestionModel = when (val game = device.top) {
        is SimpleAdditionPlay -> game.question.questionModelList.last()
        else -> (game as MultipleAdditionPlay).question.questionModelList.last()
    }

    private fun text(device: Device, id: Int) = device.find<TextView>(id).text.toString()

    private fun background(view: View) = shadowOf(view.background).createdFromResId

    /** The answer worked out from the operands and sign on the board. */
    private fun shownAnswer(device: Device): String {
        val operands = listOf(R.id.tvQuestion1, R.id.tvQuestion2, R.id.tvQuestion3)
            .mapNotNull { device.top.findViewById<TextView>(it) }.map { it.text.toString().toInt() }
        // The sign text carries a trailing space, so it is matched as "- ".
        val minus = text(device, R.id.tvQuestion) == "- "
        return operands.drop(1).fold(operands[0]) { total, n -> if (minus) total - n else total + n }.toString()
    }

    /**
     * Taps with performClick and returns the tapped view, so callers can check its background or
     * reuse it.
     */
    private fun answer(device: Device, right: Boolean): TextView {
        val views = answerIds.map { device.top.findViewById<TextView>(it) }
        val answer = shownAnswer(device)
        assertTrue(views.any { it.text.toString() == answer })
        val view = views.first { (it.text.toString() == answer) == right }
        view.performClick()
        return view
    }

    /**
     * With right = 6, questions 1 to 6 are answered correctly and 7 to 10 wrongly. The 2600 idle
     * lets each next question appear.
     */
    private fun playRound(device: Device, right: Int) {
        repeat(10) {
            assertNull(device.dialog())
            answer(device, it < right)
            device.idle(2600)
        }
    }

    private fun result(device: Device): List<String> {
        assertTrue(device.dialog() is Popup_Result)
        return listOf(R.id.tvTitle, R.id.tvResult, R.id.tvP1CorrectAnsValue, R.id.tvP1WrongAnsValue).map { text(device, it) }
    }

    /**
     * Goes home, back, then to the profile; subtraction figures are one swipe right. The result
     * lists today's, the previous and the all-time right, wrong and total counts.
     */
    private fun profileFigures(device: Device, subtraction: Boolean): List<String> {
        device.click(R.id.btnHome).idle(1000).click(R.id.btnBack).idle(1000).click(R.id.profileImage).idle(1000)
        assertTrue(device.top is ProfileScreen)
        if (subtraction) device.click(R.id.btnSwipeRight)
        return listOf(R.id.tvTodayRight, R.id.tvTodayWrong, R.id.tvTodayTotal, R.id.tvPreRight, R.id.tvPreWrong,
            R.id.tvPreTotal, R.id.tvAllRight, R.id.tvAllWrong, R.id.tvAllTotal).map { text(device, it) }
    }

    @Test
    fun simpleSubtractionRoundAdvancesItsChallengeAndCountsInProfile() {
        val device = Device().launch().idle(4000)
        assertTrue(DailyChallenges.PlaySimple_Sub.isEnable())
        assertFalse(DailyChallenges.PlaySimple_Sub.isCompleted())
        val game = openGame(device, addition = false, multiple = false, row = 1)
        assertEquals("Simple Subtraction", text(device, R.id.tvLevelTitle))
        assertEquals("1/10", text(device, R.id.tvCounter))
        // Row 1 gives two-digit operands.
        assertTrue(current(device).ques1 in 10..99 && current(device).ques2 in 10..99)

        playRound(device, right = 6)
        assertFalse(game.isFinishing)
        device.closeAd().idle(300)
        assertEquals(listOf("VERY GOOD", "Result = 60%", "6", "4"), result(device))
        assertTrue(DailyChallenges.PlaySimple_Sub.isCompleted())
        assertEquals(1, DailyChallenges.PlaySimple_Sub.getProgress())
        assertEquals(0, DailyChallenges.PlaySimple_Add.getProgress())
        // A first round with no earlier data gives today 6/4/10, previous all zero, and all-time
        // equal to today.
        assertEquals(listOf("6", "4", "10", "0", "0", "0", "6", "4", "10"), profileFigures(device, subtraction = true))
    }

    @Test
    fun multipleAdditionRoundAdvancesItsChallengeAndCountsInProfile() {
        // Set before launch to act as earlier totals. The profile shows 20/5/25 as previous and
        // 20+8, 5+2, 25+10 as all-time.
        GamePreference.setLong("torAnsA", 20)
        GamePreference.setLong("towAnsA", 5)
        val device = Device().launch().idle(4000)
        openGame(device, addition = true, multiple = true, row = 0)
        assertEquals("Multiple Addition", text(device, R.id.tvLevelTitle))
        assertEquals(listOf("+ ", "+ "), listOf(text(device, R.id.tvQuestion), text(device, R.id.tvQuestion11)))
        // Row 0 of multiple addition uses three single-digit operands.
        assertTrue(listOf(current(device).ques1, current(device).ques2, current(device).ques3).all { it in 0..9 })

        playRound(device, right = 8)
        device.closeAd().idle(300)
        assertEquals(listOf("EXCELLENT!", "Result = 80%", "8", "2"), result(device))
        assertTrue(DailyChallenges.PlayMutiple_Add.isCompleted())
        assertEquals(0, DailyChallenges.PlayMutiple_Sub.getProgress())
        assertEquals(listOf("8", "2", "10", "20", "5", "25", "28", "7", "35"), profileFigures(device, subtraction = false))
    }

    /**
     * addition = !multiple, so this covers simple addition and multiple subtraction on row 2.
     */
    private fun nextPlaysAgain(multiple: Boolean, challenge: DailyChallenges) {
        val device = Device().launch().idle(4000)
        val game = openGame(device, addition = !multiple, multiple = multiple, row = 2)
        playRound(device, right = 10)
        device.closeAd().idle(300)
        assertEquals(listOf("EXCELLENT!", "Result = 100%", "10", "0"), result(device))
        assertTrue(challenge.isCompleted())
        val sign = if (multiple) "S" else "A"
        // After one perfect round, the today keys (trAns, twAns) and the overall keys (torAns,
        // towAns) each hold 10 and 0.
        assertEquals(listOf(10L, 0L, 10L, 0L), listOf("trAns", "twAns", "torAns", "towAns").map { GamePreference.getLong(it + sign) })

        device.click(R.id.btnNext).idle(1000)
        assertNull(device.dialog())
        assertTrue(device.top === game && !game.isFinishing)
        assertEquals("1/10", text(device, R.id.tvCounter))
        // After Next, the board again waits for an answer, with three-digit first operands for row
        // 2.
        assertEquals("? ", text(device, R.id.tvAns))
        assertTrue(current(device).ques1 in 100..999)
        playRound(device, right = 0)
        device.closeAd().idle(300)
        assertEquals(listOf("POOR", "Result = 0%", "0", "10"), result(device))
    }

    @Test
    fun simpleAdditionPlaysAgainOnNext() = nextPlaysAgain(false, DailyChallenges.PlaySimple_Add)

    @Test
    fun multipleSubtractionPlaysAgainOnNext() = nextPlaysAgain(true, DailyChallenges.PlayMutiple_Sub)

    /**
     * addition = multiple, so this covers simple subtraction and multiple addition.
     */
    private fun backAsksToLeave(multiple: Boolean) {
        val device = Device().launch().idle(4000)
        val game = openGame(device, addition = multiple, multiple = multiple, row = 0)
        // Sends a real back key press, down then up, instead of calling onBackPressed.
        game.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        game.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        device.idle()
        assertTrue(device.dialog() is Popup_Conformation)
        assertEquals(listOf("Alert", "Do you want to leave the game?", "Exit", "Cancel"),
            listOf(R.id.tvTitle, R.id.tvDetails, R.id.btnLeft, R.id.btnRight).map { text(device, it) })
        // Cancel closes the popup, and play goes on from the same question.
        device.click(R.id.btnRight).idle(1000)
        assertNull(device.dialog())
        answer(device, right = true)
        device.idle(2600)
        assertEquals("2/10", text(device, R.id.tvCounter))

        device.click(R.id.btnSetting)
        assertTrue(device.dialog() is Popup_Setting)
        device.click(R.id.btnClose).idle(1000)

        device.click(R.id.btnBack).click(R.id.btnLeft)
        assertFalse(game.isFinishing)
        device.closeAd().idle(300)
        assertTrue(game.isFinishing)
        assertTrue(device.top is TopicActivity)
    }

    @Test
    fun simpleBackAsksToLeaveAndExitPassesTheAd() = backAsksToLeave(multiple = false)

    @Test
    fun multipleBackAsksToLeaveAndExitPassesTheAd() = backAsksToLeave(multiple = true)

    /**
     * The first tap decides: the later tap on another option leaves tvAns, the model and the
     * colours as they were.
     */
    private fun answersAreCheckedOnce(multiple: Boolean) {
        val device = Device().launch().idle(4000)
        openGame(device, addition = !multiple, multiple = multiple, row = 1)
        val views = answerIds.map { device.top.findViewById<TextView>(it) }

        var question = current(device)
        val right = answer(device, right = true)
        views.first { it !== right }.performClick()
        assertTrue(question.isCorrectAns)
        assertEquals(right.text.toString(), text(device, R.id.tvAns))
        assertEquals(views.map { if (it === right) R.drawable.btn_pl_green else R.drawable.btn_pl_blue }, views.map { background(it) })
        assertEquals(View.VISIBLE, device.find<View>(R.id.ivRightWrong).visibility)

        device.idle(2600)
        assertEquals("2/10", text(device, R.id.tvCounter))
        assertTrue(views.all { background(it) == R.drawable.btn_pl_blue })
        question = current(device)
        // Found before the wrong tap, because answer with right = false picks a non-matching view.
        val rightView = views.first { it.text.toString() == shownAnswer(device) }
        val wrong = answer(device, right = false)
        rightView.performClick()
        assertFalse(question.isCorrectAns)
        assertEquals(wrong.text.toString(), text(device, R.id.tvAns))
        assertEquals(R.drawable.btn_pl_red, background(wrong))
        assertEquals(R.drawable.btn_pl_green, background(rightView))
    }

    @Test
    fun simpleAnswersAreCheckedOnceAndShownRightOrWrong() = answersAreCheckedOnce(multiple = false)

    @Test
    fun multipleAnswersAreCheckedOnceAndShownRightOrWrong() = answersAreCheckedOnce(multiple = true)
}
