/*
 * Plays FindMatchActivity under Robolectric with synthetic touch events. Each round shows six
 * questions beside six answers, and answers are long-pressed and dragged into place. The tests
 * check which rows turn green, the daily-challenge counts and toasts, and when the next round or
 * the interstitial appears. Choreographer frames are paused so that drags and animations advance
 * only with Device.idle.
 */
package com.drasanex.subtraction.games

import Popups.Popup_Conformation
import Popups.Popup_Setting
import Utility.DailyChallenges
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FindMatchTest {
    private lateinit var device: Device

    /**
     * Frames then come only as the looper clock moves, so each idle step also advances drag
     * animation.
     */
    @Before
    fun framesFollowTheClock() = ShadowChoreographer.setPaused(true)

    private fun openFindMatch(addition: Boolean, level: Int): FindMatchActivity {
        device = Device().launch().idle(4000)
        // Row 1, first column of the Topic screen, then the selection row for the level.
        device.openTopicTile(addition, 1, second = false).playRow(level)
        return device.top as FindMatchActivity
    }

    private fun touch(rv: View, action: Int, down: Long, y: Float) {
        // Every event of one gesture shares its down time; x stays at the middle of the list.
        val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, rv.width / 2f, y, 0)
        rv.dispatchTouchEvent(event)
        event.recycle()
    }

    /** Long-presses row from of the answer list and drags it, a quarter row at a time, onto row to. */
    private fun drag(rv: RecyclerView, from: Int, to: Int) {
        val item = rv.findViewHolderForAdapterPosition(from)!!.itemView
        var y = (item.top + item.bottom) / 2f
        val down = SystemClock.uptimeMillis()
        touch(rv, MotionEvent.ACTION_DOWN, down, y)
        // The finger is held for 800 ms, long enough to count as a long press before moving.
        device.idle(800)
        // Quarter-row steps with one extra: dragging 5 to 0 makes 5*4+1 = 21 moves of minus a
        // quarter height, ending a quarter row past row 0's centre; from == to makes none.
        val step = (if (to > from) item.height else -item.height) / 4f
        repeat(Math.abs(to - from) * 4 + if (to == from) 0 else 1) {
            y += step
            touch(rv, MotionEvent.ACTION_MOVE, down, y)
            device.idle(100)
        }
        touch(rv, MotionEvent.ACTION_UP, down, y)
        device.idle(500)
    }

    private fun cell(rv: RecyclerView, row: Int, id: Int) =
        rv.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<TextView>(id)

    private fun answers(game: FindMatchActivity) = (0 until 6).map { cell(game.binding.recyclerViewAns, it, R.id.tvAns).text.toString() }

    private fun rightAnswers(game: FindMatchActivity) = (0 until 6).map {
        // Question text is three space-separated parts: "12 + 30" gives "42", and "50 - 8" gives
        // "42".
        val (a, sign, b) = cell(game.binding.recyclerViewQues, it, R.id.tvQuestion).text.split(" ")
        (if (sign == "+") a.toInt() + b.toInt() else a.toInt() - b.toInt()).toString()
    }

    private fun greens(game: FindMatchActivity) = (0 until 6).map {
        // A row counts as green when its background was created from btn_fm_green.
        shadowOf(cell(game.binding.recyclerViewAns, it, R.id.tvAns).background).createdFromResId == R.drawable.btn_fm_green
    }

    /** Drags the right answer beside each question, top to bottom; a round dealt already solved needs one real drop. */
    private fun solve(game: FindMatchActivity, afterFirstDrop: (Int) -> Unit = {}) {
        val right = rightAnswers(game)
        var drops = 0
        for (row in 0 until 6) {
            // Looks only at rows from this one down, since rows above are already placed; with
            // duplicate answers this keeps placed copies in place.
            val from = answers(game).withIndex().first { it.index >= row && it.value == right[row] }.index
            if (from == row) continue
            drag(game.binding.recyclerViewAns, from, row)
            // The hook runs once, right after the first real drag.
            drops++
            if (drops == 1) afterFirstDrop(row)
        }
        // When every answer was dealt in place, a swap and swap back make two real drops that end
        // solved.
        if (drops == 0) {
            drag(game.binding.recyclerViewAns, 0, 1)
            drag(game.binding.recyclerViewAns, 1, 0)
        }
    }

    @Test
    fun additionRoundMatchedByDraggingEndsAndStartsTheNextRound() {
        val game = openFindMatch(addition = true, level = 0)
        // Entering shows the hint toast and the hand image, which is gone within three seconds.
        assertEquals("Long Press and Drag", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, game.binding.imgHand.visibility)
        device.idle(3000)
        assertEquals(View.GONE, game.binding.imgHand.visibility)
        // Level 0 addition sums fall in 20..198; level 1 uses 200..1998, and subtraction level 2
        // uses -8999..8999.
        assertTrue(rightAnswers(game).all { it.toInt() in 20..198 })
        // The answers are the right answers in another order.
        assertEquals(rightAnswers(game).sorted(), answers(game).sorted())

        solve(game) { row ->
            val green = greens(game)
            assertTrue(green[row])
            // After the first drop, exactly the matching rows are green, and the challenge counts
            // only once all six match.
            assertEquals(answers(game).zip(rightAnswers(game)).map { it.first == it.second }, green)
            assertEquals(if (green.all { it }) 1 else 0, DailyChallenges.PlayFindMatch_Add.getProgress())
        }
        assertEquals(List(6) { true }, greens(game))
        assertEquals("Game Over", ShadowToast.getTextOfLatestToast())
        assertEquals(1, DailyChallenges.PlayFindMatch_Add.getProgress())
        assertEquals(0, DailyChallenges.PlayFindMatch_Sub.getProgress())
        // Just after the last drop the same activity is still on top; the next round comes 1500 ms
        // later.
        assertTrue(game === device.top)

        device.idle(1500)
        val next = device.top as FindMatchActivity
        assertNotSame(game, next)
        assertTrue(game.isDestroyed)
        assertNull(device.dialog())
        assertEquals(View.GONE, next.binding.imgHand.visibility)
        // A new instance replaces the old one, with no dialog, no hand hint and no green rows.
        assertEquals(List(6) { false }, greens(next))
    }

    @Test
    fun subtractionEveryOtherRoundPassesTheAdBeforeTheNextRound() {
        val first = openFindMatch(addition = false, level = 2)
        device.idle(3000)
        assertTrue(rightAnswers(first).all { it.toInt() in -8999..8999 })
        assertTrue(cell(first.binding.recyclerViewQues, 0, R.id.tvQuestion).text.contains(" - "))
        solve(first)
        assertEquals(1, DailyChallenges.PlayFindMatch_Sub.getProgress())
        assertEquals(0, DailyChallenges.PlayFindMatch_Add.getProgress())
        device.idle(1500)
        // The first solved round moves on without an ad.
        assertNull(device.dialog())

        val second = device.top as FindMatchActivity
        assertNotSame(first, second)
        solve(second)
        device.idle(1500)
        // After the second round the game stays on top while the ad shows; closing it brings the
        // third round.
        assertTrue(second === device.top)
        device.closeAd()
        val third = device.top as FindMatchActivity
        assertNotSame(second, third)
        assertTrue(second.isDestroyed)
    }

    @Test
    fun settingsAndBackAskFirstAndExitPassesTheAd() {
        val game = openFindMatch(addition = true, level = 1)
        device.idle(3000)
        assertTrue(rightAnswers(game).all { it.toInt() in 200..1998 })

        device.click(R.id.btnSetting)
        assertTrue(device.dialog() is Popup_Setting)
        // Closing settings leaves no dialog over the game.
        device.click(R.id.btnClose).idle(500)
        assertNull(device.dialog())

        device.click(R.id.btnBack)
        assertTrue(device.dialog() is Popup_Conformation)
        // The right button declines, so the game stays on top.
        device.click(R.id.btnRight).idle(500)
        assertNull(device.dialog())
        assertTrue(game === device.top)

        // The system back asks the same question.
        game.onBackPressed()
        device.idle(700)
        assertTrue(device.dialog() is Popup_Conformation)
        // The left button doesn't finish the game at once; the ad comes first, and only closing it
        // reaches TopicActivity.
        device.click(R.id.btnLeft)
        assertFalse(game.isFinishing)
        device.closeAd()
        assertTrue(game.isDestroyed)
        assertTrue(device.top is TopicActivity)
    }

    @Test
    fun scoringStartsAtTheFirstRealDropAndColoursExactlyTheMatchedRows() {
        val game = openFindMatch(addition = true, level = 0)
        device.idle(3000)
        assertEquals(List(6) { false }, greens(game))

        // Dropping an answer on its own row is no real drop, so nothing turns green.
        drag(game.binding.recyclerViewAns, 2, 2)
        assertEquals(List(6) { false }, greens(game))

        val right = rightAnswers(game)
        val before = answers(game)
        drag(game.binding.recyclerViewAns, 5, 0)
        val after = answers(game)
        // Moving row 5 to row 0 puts that answer first and shifts the other five down by one.
        assertEquals(listOf(before[5]) + before.subList(0, 5), after)
        val matched = after.zip(right).map { it.first == it.second }
        assertEquals(matched, greens(game))
        assertEquals(if (matched.all { it }) 1 else 0, DailyChallenges.PlayFindMatch_Add.getProgress())
    }
}
