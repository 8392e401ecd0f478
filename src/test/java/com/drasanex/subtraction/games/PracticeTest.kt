/*
 * Covers practice mode, reached through the first topic tile with second = true and then a row
 * choice. The current question is the last QuestionModel in the practice's question list, and
 * answer() taps an option that matches or misses its answer. A round is ten questions with 2600
 * idle between them. After the round and the ad, Popup_Result shows the counts, the percentage and
 * a title, and the counts are added to the GamePreference totals that the profile shows. The row
 * sets the operand sizes.
 */
package com.drasanex.subtraction.games

import Popups.Popup_Conformation
import Popups.Popup_Result
import Popups.Popup_Setting
import Utility.GamePreference
import Utility.GameSound
import Utility.QuestionModel
import android.media.SoundPool
import android.os.Vibrator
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
class PracticeTest {
    private val answerIds = listOf(R.id.ans1, R.id.ans2, R.id.ans3, R.id.ans4)

    private fun openPractice(device: Device, addition: Boolean, row: Int): PlayingPractice {
        device.openTopicTile(addition, 0, second = true).playRow(row).idle(1000)
        return device.top as PlayingPractice
    }

    /**
     * The list gains one model per question asked, so its last entry is the question on screen.
     */
    private fun current(device: Device) = (device.top as PlayingPractice).question.questionModelList.last()

    private fun answer(device: Device, right: Boolean): TextView {
        val answer = current(device).answer.toString()
        // Taps the first option whose match with the answer equals `right`.
        val view = answerIds.map { device.find<TextView>(it) }.first { (it.text.toString() == answer) == right }
        view.performClick()
        return view
    }

    private fun playRound(device: Device, right: Int) {
        repeat(10) {
            // No popup may appear during the ten questions.
            assertNull(device.dialog())
            answer(device, it < right)
            // 2600 is enough for the feedback to clear and the next question to appear.
            device.idle(2600)
        }
    }

    private fun text(device: Device, id: Int) = device.find<TextView>(id).text.toString()

    private fun background(view: View) = shadowOf(view.background).createdFromResId

    @Test
    fun practiceRoundShowsResultAndAddsToProfileFigures() {
        // Seeds all-time addition totals of 20 right and 5 wrong; after a 7 to 3 round the profile
        // must show today 7/3/10, earlier 20/5/25 and all 27/8/35.
        GamePreference.setLong("torAnsA", 20)
        GamePreference.setLong("towAnsA", 5)
        val device = Device().launch().idle(4000)
        val practice = openPractice(device, addition = true, row = 1)
        assertEquals("Practice", text(device, R.id.tvLevelTitle))
        assertEquals("+ ", text(device, R.id.tvQuestion))
        assertEquals("1/10", text(device, R.id.tvCounter))
        // Row 1 pairs a two-digit first operand with a one-digit second.
        assertTrue(current(device).ques1 in 10..99 && current(device).ques2 in 0..9)

        playRound(device, right = 7)
        assertEquals("10/10", text(device, R.id.tvCounter))
        device.closeAd().idle(300)
        assertTrue(device.dialog() is Popup_Result)
        assertEquals("7", text(device, R.id.tvP1CorrectAnsValue))
        assertEquals("3", text(device, R.id.tvP1WrongAnsValue))
        assertEquals("Result = 70%", text(device, R.id.tvResult))
        assertEquals("VERY GOOD", text(device, R.id.tvTitle))

        device.click(R.id.btnHome).idle(1000)
        assertTrue(practice.isFinishing)
        assertTrue(device.top is TopicActivity)
        device.click(R.id.btnBack).idle(1000).click(R.id.profileImage).idle(1000)
        assertTrue(device.top is ProfileScreen)
        assertEquals(listOf("7", "3", "10", "20", "5", "25", "27", "8", "35"),
            listOf(R.id.tvTodayRight, R.id.tvTodayWrong, R.id.tvTodayTotal, R.id.tvPreRight, R.id.tvPreWrong,
                R.id.tvPreTotal, R.id.tvAllRight, R.id.tvAllWrong, R.id.tvAllTotal).map { text(device, it) })
    }

    @Test
    fun nextOnResultPlaysSubtractionPracticeAgain() {
        val device = Device().launch().idle(4000)
        val practice = openPractice(device, addition = false, row = 0)
        assertEquals("- ", text(device, R.id.tvQuestion))
        playRound(device, right = 10)
        device.closeAd().idle(300)
        assertEquals("EXCELLENT!", text(device, R.id.tvTitle))
        assertEquals("Result = 100%", text(device, R.id.tvResult))
        // Today's and all-time subtraction counters each get the 10 right and 0 wrong.
        assertEquals(listOf(10L, 0L, 10L, 0L), listOf("trAnsS", "twAnsS", "torAnsS", "towAnsS").map { GamePreference.getLong(it) })

        // Next restarts in the same activity: counter, answer field and question list all reset.
        device.click(R.id.btnNext).idle(1000)
        assertNull(device.dialog())
        assertTrue(device.top === practice && !practice.isFinishing)
        assertEquals("1/10", text(device, R.id.tvCounter))
        assertEquals("? ", text(device, R.id.tvAns))
        assertEquals(1, practice.question.questionModelList.size)
        playRound(device, right = 0)
        device.closeAd().idle(300)
        assertEquals("0", text(device, R.id.tvP1CorrectAnsValue))
        assertEquals("10", text(device, R.id.tvP1WrongAnsValue))
    }

    @Test
    fun answersAreCheckedOnceAndShownRightOrWrong() {
        val device = Device().launch().idle(4000)
        val practice = openPractice(device, addition = true, row = 4)
        // Reads GameSound's private soundPool through reflection from the object that
        // GameSound.play() returns, so its shadow can report which sounds were played.
        val sounds = shadowOf(GameSound::class.java.getDeclaredField("soundPool")
            .apply { isAccessible = true }.get(GameSound.play()) as SoundPool)
        val vibrator = shadowOf(practice.getSystemService(Vibrator::class.java))
        val views = answerIds.map { device.find<TextView>(it) }

        var question = current(device)
        // Row 4 uses three-digit operands on both sides.
        assertTrue(question.ques1 in 100..999 && question.ques2 in 100..999)
        assertTrue(views.any { it.text.toString() == (question.ques1 + question.ques2).toString() })
        val right = answer(device, right = true)
        // A second tap after answering is ignored: the result and shown answer stay those of the
        // first tap.
        views.first { it !== right }.performClick()
        assertTrue(question.isCorrectAns)
        assertEquals(right.text.toString(), text(device, R.id.tvAns))
        // Only the tapped right option turns green; the others stay blue.
        assertEquals(views.map { if (it === right) R.drawable.btn_pl_green else R.drawable.btn_pl_blue }, views.map { background(it) })
        assertEquals(View.VISIBLE, device.find<View>(R.id.ivRightWrong).visibility)
        assertTrue(sounds.wasResourcePlayed(R.raw.correct_answer))
        // A right answer plays the correct sound without vibrating.
        assertFalse(vibrator.isVibrating)

        // After the pause the next question resets the mark and all backgrounds.
        device.idle(2600)
        assertEquals("2/10", text(device, R.id.tvCounter))
        assertEquals(View.INVISIBLE, device.find<View>(R.id.ivRightWrong).visibility)
        assertTrue(views.all { background(it) == R.drawable.btn_pl_blue })
        question = current(device)
        val rightView = views.first { it.text.toString() == question.answer.toString() }
        val wrong = answer(device, right = false)
        // Tapping the right option after a wrong one does not change the result, but the right
        // option is shown green next to the red one.
        rightView.performClick()
        assertFalse(question.isCorrectAns)
        assertEquals(wrong.text.toString(), text(device, R.id.tvAns))
        assertEquals(R.drawable.btn_pl_red, background(wrong))
        assertEquals(R.drawable.btn_pl_green, background(rightView))
        assertTrue(sounds.wasResourcePlayed(R.raw.negative_answer))
        assertTrue(vibrator.isVibrating)
    }

    @Test
    fun backAsksToLeaveAndExitPassesTheAd() {
        val device = Device().launch().idle(4000)
        val practice = openPractice(device, addition = true, row = 0)
        // A down then up back-key event works like the hardware back button.
        practice.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        practice.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        device.idle()
        assertTrue(device.dialog() is Popup_Conformation)
        assertEquals("Do you want to leave the game?", text(device, R.id.tvDetails))
        // Right stays in the game: the dialog closes and the activity keeps running.
        device.click(R.id.btnRight).idle(1000)
        assertNull(device.dialog())
        assertTrue(device.top === practice && !practice.isFinishing)

        device.click(R.id.btnSetting)
        assertTrue(device.dialog() is Popup_Setting)
        device.click(R.id.btnClose).idle(1000)

        // Left leaves, but the activity does not finish until the ad is closed.
        device.click(R.id.btnBack).click(R.id.btnLeft)
        assertFalse(practice.isFinishing)
        device.closeAd().idle(300)
        assertTrue(device.top is TopicActivity)
    }

    @Test
    fun resultTitleAndPercentageFollowTheShareOfRightAnswers() {
        val device = Device().launch().idle(4000)
        // Pairs are right and wrong counts; the limits are 80% for EXCELLENT, 60% for VERY GOOD
        // and 33% for GOOD, and 1 of 3 checks a share that is not a whole tenth.
        val cases = listOf(
            Triple(10 to 0, "EXCELLENT!", "100%"), Triple(8 to 2, "EXCELLENT!", "80%"),
            Triple(7 to 3, "VERY GOOD", "70%"), Triple(6 to 4, "VERY GOOD", "60%"),
            Triple(4 to 6, "GOOD", "40%"), Triple(1 to 2, "GOOD", "33%"),
            Triple(3 to 7, "POOR", "30%"), Triple(0 to 10, "POOR", "0%"))
        for ((counts, title, percent) in cases) {
            val list = ArrayList<QuestionModel>()
            repeat(counts.first + counts.second) { i -> list.add(QuestionModel().apply { isCorrectAns = i < counts.first }) }
            // Builds the popup straight from a list, so only the isCorrectAns flags decide what it
            // shows.
            val popup = Popup_Result(device.top, list)
            val shown = listOf(R.id.tvTitle, R.id.tvResult, R.id.tvP1CorrectAnsValue, R.id.tvP1WrongAnsValue)
                .map { popup.findViewById<TextView>(it).text.toString() }
            assertEquals(listOf(title, "Result = $percent", counts.first.toString(), counts.second.toString()), shown)
            // Each popup is dismissed before the next case so that dialogs do not stack.
            popup.dismiss()
            device.idle()
        }
    }
}
