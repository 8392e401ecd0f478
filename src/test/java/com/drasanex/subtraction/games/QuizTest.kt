/*
 * Robolectric tests that drive the quiz screen through the Device helper. openQuiz launches the
 * app, opens a topic tile and a level row, stores the Device in the shared field and returns the
 * QuizPlay on top, so it must run before any other helper. answer reads the equation on screen,
 * works out the hidden operand, checks it against the model, taps a right or wrong option and
 * checks the colours. The tests then check the ad that comes before the result popup, the saved
 * totals, each daily challenge, the leave dialogs and single-tap handling. The last test checks
 * generateForQuiz directly, without the UI.
 */
package com.drasanex.subtraction.games

import Popups.Popup_Conformation
import Popups.Popup_Result
import Popups.Popup_Setting
import Utility.DailyChallenges
import Utility.GamePreference
import Utility.QuestionModel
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
class QuizTest {
    /**
     * Set only by openQuiz. answer reads it, so calling answer first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var device: Device

    private fun openQuiz(addition: Boolean, level: Int): QuizPlay {
        device = Device().launch().idle(4000)
        device.openTopicTile(addition, 2, second = false).playRow(level)
        return device.top as QuizPlay
    }

    private fun options(quiz: QuizPlay) = listOf(quiz.binding.ans1, quiz.binding.ans2, quiz.binding.ans3, quiz.binding.ans4)

    /**
     * createdFromResId gives the drawable resource the background came from, so it can be compared
     * with R.drawable ids.
     */
    private fun background(view: View) = shadowOf(view.background).createdFromResId

    /**
     * Trimmed so signs and numbers compare without padding; a sign shown as "+ " reads as "+".
     */
    private fun text(view: TextView) = view.text.toString().trim()

    /** Reads the question on screen, checks it, taps the right value or a wrong one and waits for the next. */
    private fun answer(quiz: QuizPlay, number: Int, right: Boolean) {
        val b = quiz.binding
        assertEquals("$number/10", text(b.tvCounter))
        // Exactly one of the two operand slots must show "?".
        assertEquals(1, listOf(b.tvQuestion1, b.tvQuestion2).count { text(it) == "?" })
        val result = text(b.tvAns).toInt()
        // Rebuilds the hidden operand from the shown ones. For "? + 3 = 7", hidden is 7 - 3 = 4.
        // For "9 - ? = 5", it is 9 - 5 = 4. For "? - 3 = 5", it is 5 + 3 = 8.
        val hidden = when {
            text(b.tvQuestion1) != "?" && text(b.tvQuestion) == "+" -> result - text(b.tvQuestion1).toInt()
            text(b.tvQuestion1) != "?" -> text(b.tvQuestion1).toInt() - result
            text(b.tvQuestion) == "+" -> result - text(b.tvQuestion2).toInt()
            else -> result + text(b.tvQuestion2).toInt()
        }
        assertEquals(hidden, quiz.question.questionModelList.last().quizAns)
        assertTrue(options(quiz).any { text(it) == "$hidden" })

        // The slot is picked before the tap, because afterwards it shows the number instead of
        // "?".
        val slot = if (text(b.tvQuestion1) == "?") b.tvQuestion1 else b.tvQuestion2
        // With right false, this picks the first option that does not match the hidden value.
        val tapped = options(quiz).first { (text(it) == "$hidden") == right }
        device.click(tapped)
        assertEquals(if (right) R.drawable.btn_pl_green else R.drawable.btn_pl_red, background(tapped))
        // The correct option turns green even when a wrong option was tapped.
        options(quiz).filter { text(it) == "$hidden" }.forEach { assertEquals(R.drawable.btn_pl_green, background(it)) }
        assertEquals("$hidden", text(slot))
        // Waits for the next question, since the next call asserts the counter has moved on.
        device.idle(1300)
    }

    @Test
    fun additionQuizHidesAnOperandAndEndsWithTheResultAfterTheAd() {
        val quiz = openQuiz(addition = true, level = 0)
        assertEquals("+", text(quiz.binding.tvQuestion))
        // Questions 1 and 4 are answered wrongly, giving 8 right and 2 wrong, which is the 80%
        // checked below.
        for (n in 1..10) answer(quiz, n, right = n != 1 && n != 4)

        assertEquals("Ad", device.ad()!!.text.toString())
        assertEquals(1, DailyChallenges.PlayQuiz_Add.getProgress())
        assertEquals(0, DailyChallenges.PlayQuiz_Sub.getProgress())
        assertEquals(listOf(8L, 2L), listOf(GamePreference.getLong("trAnsA"), GamePreference.getLong("twAnsA")))
        device.closeAd()
        assertTrue(device.dialog() is Popup_Result)
        assertEquals("8", text(device.find(R.id.tvP1CorrectAnsValue)))
        assertEquals("2", text(device.find(R.id.tvP1WrongAnsValue)))
        assertEquals("Result = 80%", text(device.find(R.id.tvResult)))

        // Next restarts in the same activity: the counter resets and the model list starts again
        // with one question.
        device.click(R.id.btnNext)
        assertNull(device.dialog())
        assertTrue(device.top === quiz)
        assertEquals("1/10", text(quiz.binding.tvCounter))
        assertEquals(1, quiz.question.questionModelList.size)
    }

    @Test
    fun subtractionQuizCountsItsOwnChallengeAndHomeLeaves() {
        val quiz = openQuiz(addition = false, level = 2)
        assertEquals("-", text(quiz.binding.tvQuestion))
        for (n in 1..10) answer(quiz, n, right = true)

        assertEquals(1, DailyChallenges.PlayQuiz_Sub.getProgress())
        assertEquals(0, DailyChallenges.PlayQuiz_Add.getProgress())
        // Subtraction totals go under the keys ending in S, not the addition keys used in the
        // first test.
        assertEquals(listOf(10L, 0L), listOf(GamePreference.getLong("torAnsS"), GamePreference.getLong("towAnsS")))
        device.closeAd()
        assertEquals("Result = 100%", text(device.find(R.id.tvResult)))
        device.click(R.id.btnHome)
        assertTrue(quiz.isDestroyed)
        assertTrue(device.top is TopicActivity)
    }

    @Test
    fun settingsAndBackAskFirstAndExitPassesTheAd() {
        val quiz = openQuiz(addition = true, level = 1)
        device.click(R.id.btnSetting)
        assertTrue(device.dialog() is Popup_Setting)
        device.click(R.id.btnClose).idle(500)
        assertNull(device.dialog())

        device.click(R.id.btnBack)
        assertTrue(device.dialog() is Popup_Conformation)
        device.click(R.id.btnRight).idle(500)
        assertNull(device.dialog())

        // The system back path shows the same confirmation as btnBack. btnLeft exits, but the
        // activity finishes only once the ad is closed.
        quiz.onBackPressed()
        device.idle()
        device.click(R.id.btnLeft)
        assertFalse(quiz.isFinishing)
        device.closeAd()
        assertTrue(quiz.isDestroyed)
        assertTrue(device.top is TopicActivity)
    }

    @Test
    fun onlyTheFirstTapOfAQuestionCountsAndTheNextComesAfterTwoSeconds() {
        val quiz = openQuiz(addition = true, level = 0)
        val question = quiz.question.questionModelList.last()
        val wrong = options(quiz).first { text(it) != "${question.quizAns}" }
        val right = options(quiz).first { text(it) == "${question.quizAns}" }
        // The second tap comes after a wrong one and must be ignored: the model stays wrong and
        // the counter stays at 1/10.
        device.click(wrong).click(right)
        assertFalse(question.isCorrectAns)
        assertEquals(R.drawable.btn_pl_red, background(wrong))
        assertEquals("1/10", text(quiz.binding.tvCounter))
        device.idle(600)
        assertEquals("2/10", text(quiz.binding.tvCounter))
        assertTrue(options(quiz).all { background(it) == R.drawable.btn_pl_blue })
    }

    @Test
    fun quizOptionsAlwaysHoldTheHiddenOperand() {
        // Covers 2 signs × 3 digit-length pairs × 2000 draws, so 12000 generated questions.
        for (addition in listOf(true, false)) for ((first, second) in listOf(2 to 1, 3 to 2, 3 to 3)) repeat(2000) {
            val q = QuestionModel(addition).generateForQuiz(first, second)
            assertEquals(4, q.ansList.size)
            assertTrue(q.ansList.contains(q.quizAns))
            assertEquals(if (q.isHideFirstQuestion) q.ques1 else q.ques2, q.quizAns)
            assertEquals(if (addition) q.ques1 + q.ques2 else q.ques1 - q.ques2, q.answer)
            // Operand digit counts follow the arguments; for example (3, 2) gives a three-digit
            // ques1 and a two-digit ques2.
            assertEquals(listOf(first, second), listOf(q.ques1, q.ques2).map { it.toString().length })
        }
    }
}
