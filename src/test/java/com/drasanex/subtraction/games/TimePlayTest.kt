/*
 * Robolectric tests for timed play. openTimePlay opens the setup screen; the frame taps pick
 * options and btnPlay opens TimePlayPlaying. The tests check the per-question countdown, the
 * timeout toast and vibration, and the result after the ad. They also check separate subtraction
 * totals, Next, a countdown held while the leave dialog is up, and moving on only once when Back
 * and Cancel come during the pause between questions.
 */
package com.drasanex.subtraction.games

import Popups.Popup_Conformation
import Popups.Popup_Result
import Popups.Popup_Setting
import Utility.DailyChallenges
import Utility.GamePreference
import android.content.Context
import android.os.Vibrator
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TimePlayTest {
    private fun openTimePlay(isAddition: Boolean): Device {
        return Device().launch().idle(4000).openTopicTile(isAddition, 1, second = true)
    }

    private fun text(device: Device, id: Int) = device.find<TextView>(id).text.toString()

    /**
     * Here the options are compared with the model's full answer, not a hidden operand.
     */
    private fun answer(device: Device, right: Boolean) {
        val model = (device.top as TimePlayPlaying).question.questionModelList.last()
        val offered = listOf(R.id.ans1, R.id.ans2, R.id.ans3, R.id.ans4).map { device.find<TextView>(it) }
        assertTrue(offered.any { it.text.toString() == model.answer.toString() })
        device.click(offered.first { (it.text.toString() == model.answer.toString()) == right })
    }

    @Test
    fun timePlayCountsDownEachQuestionAndEndsWithResult() {
        // Enabled and given a target before launch, so this round's progress is recorded.
        DailyChallenges.PlayTimePlay_Add.setIsEnable(true)
        DailyChallenges.PlayTimePlay_Add.generateTarget()
        val device = openTimePlay(true)
        // This choice of frames gives 10 seconds, 10 questions and a firstVal of 2, as asserted
        // below.
        device.click(R.id.frmItem2).click(R.id.frmTime1).click(R.id.frmQ1).click(R.id.btnPlay)
        val game = device.top as TimePlayPlaying
        assertEquals(10, game.selectionData.totalTime)
        assertEquals(10, game.selectionData.totalQuestion)
        assertEquals(2, game.selectionData.firstVal)
        assertEquals("10", text(device, R.id.tvTimer))
        assertEquals("1/10", text(device, R.id.tvCounter))

        // At 10 s the timer reads 0 but the timeout has not fired yet. It fires one second later,
        // with a toast and a 400 ms vibration, and the next question starts 1.5 s after that with
        // the timer back at 10.
        device.idle(10000)
        assertEquals("0", text(device, R.id.tvTimer))
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        device.idle(1000)
        assertEquals("timer end", ShadowToast.getTextOfLatestToast())
        assertEquals(400L, shadowOf(device.top.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).milliseconds)
        device.idle(1500)
        assertEquals("2/10", text(device, R.id.tvCounter))
        assertEquals("10", text(device, R.id.tvTimer))

        device.click(R.id.btnSetting)
        assertTrue(device.dialog() is Popup_Setting)
        device.click(R.id.btnClose)
        // Question 1 was lost to the timeout and questions 2 to 10 are answered right, giving 9
        // right and 1 wrong.
        for (q in 2..10) {
            answer(device, true)
            device.idle(1500)
        }
        assertFalse(device.dialog() is Popup_Result)
        device.closeAd()
        assertTrue(device.dialog() is Popup_Result)
        assertEquals("9", text(device, R.id.tvP1CorrectAnsValue))
        assertEquals("1", text(device, R.id.tvP1WrongAnsValue))
        assertEquals(9L, GamePreference.getLong("trAnsA"))
        assertEquals(1L, GamePreference.getLong("twAnsA"))
        assertEquals(1, DailyChallenges.PlayTimePlay_Add.getProgress())

        device.click(R.id.btnHome).idle(500)
        assertTrue(device.top is TopicActivity)
    }

    @Test
    fun subtractionRoundKeepsItsOwnTotalsAndChallengeAndNextPlaysAgain() {
        DailyChallenges.PlayTimePlay_Sub.setIsEnable(true)
        DailyChallenges.PlayTimePlay_Sub.generateTarget()
        val device = openTimePlay(false)
        // Only the question-count frame is picked, and the other choices keep their defaults.
        device.click(R.id.frmQ1).click(R.id.btnPlay)
        val game = device.top as TimePlayPlaying
        assertEquals("- ", text(device, R.id.tvQuestion))
        val first = game.question.questionModelList.last()
        assertEquals(first.ques1 - first.ques2, first.answer)
        answer(device, false)
        assertFalse(first.isCorrectAns)
        device.idle(1500)
        for (q in 2..10) {
            answer(device, true)
            device.idle(1500)
        }
        device.closeAd()
        assertEquals(9L, GamePreference.getLong("torAnsS"))
        assertEquals(1L, GamePreference.getLong("towAnsS"))
        // Subtraction rounds leave the addition keys and challenge untouched.
        assertEquals(0L, GamePreference.getLong("trAnsA"))
        assertEquals(1, DailyChallenges.PlayTimePlay_Sub.getProgress())
        assertEquals(0, DailyChallenges.PlayTimePlay_Add.getProgress())

        device.click(R.id.btnNext)
        assertEquals(null, device.dialog())
        assertEquals(1, game.question.questionModelList.size)
        assertEquals("1/10", text(device, R.id.tvCounter))
    }

    @Test
    fun backHoldsTheCountdownCancelResumesItAndExitLeavesAfterTheAd() {
        val device = openTimePlay(true).click(R.id.btnPlay).idle(2500)
        val before = text(device, R.id.tvTimer).toInt()
        device.click(R.id.btnBack)
        assertTrue(device.dialog() is Popup_Conformation)
        // Neither the dialog nor leaving and returning to the activity moves the timer.
        device.idle(3000).leaveAndReturn().idle(3000)
        assertEquals(before, text(device, R.id.tvTimer).toInt())
        device.click(R.id.btnRight)
        val resumed = text(device, R.id.tvTimer).toInt()
        // Right after Cancel the timer already reads lower than the held value.
        assertTrue(resumed < before)
        device.idle(2000)
        assertEquals(resumed - 2, text(device, R.id.tvTimer).toInt())

        // A quick Back and Cancel without idling between them. The timer then drops exactly 3 in 3
        // s, so only one countdown is running, where two would drop 6.
        device.find<View>(R.id.btnBack).performClick()
        device.find<View>(R.id.btnRight).performClick()
        device.idle(1000)
        val quick = text(device, R.id.tvTimer).toInt()
        device.idle(3000)
        assertEquals(quick - 3, text(device, R.id.tvTimer).toInt())

        device.click(R.id.btnBack).click(R.id.btnLeft)
        assertFalse(device.top.isFinishing)
        device.closeAd()
        assertTrue(device.top is TopicActivity)
    }

    @Test
    fun aQuestionEndedByTimeoutOrAnswerMovesOnOnceThoughBackAndCancelCome() {
        // This setup gives 20 questions, as the "2/20" counter shows.
        val device = openTimePlay(true).click(R.id.frmTime1).click(R.id.btnPlay)
        val game = device.top as TimePlayPlaying
        device.idle(11000)
        assertEquals("timer end", ShadowToast.getTextOfLatestToast())
        // Back and Cancel during the pause after a timeout still move on only once: two models and
        // 2/20.
        device.click(R.id.btnBack).click(R.id.btnRight).idle(3000)
        assertEquals(2, game.question.questionModelList.size)
        assertEquals("2/20", text(device, R.id.tvCounter))

        ShadowToast.reset()
        device.idle(6500)
        assertEquals("1", text(device, R.id.tvTimer))
        // Answered with one second left. The Back and Cancel that follow must neither fire a
        // timeout nor skip a question.
        answer(device, true)
        device.click(R.id.btnBack).click(R.id.btnRight).idle(3000)
        assertNotEquals("timer end", ShadowToast.getTextOfLatestToast())
        assertEquals(3, game.question.questionModelList.size)
        assertEquals("3/20", text(device, R.id.tvCounter))
    }
}
