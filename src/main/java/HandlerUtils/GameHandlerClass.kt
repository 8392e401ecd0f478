package HandlerUtils

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * A main-thread Handler whose delayed posts hold while it is paused: each keeps the time it still
 * had to wait and runs that much later after resume.
 */
class GameHandlerClass(private val name: String) : Handler(Looper.getMainLooper()) {
    private inner class Task(val runnable: Runnable, var remaining: Long) : Runnable {
        var postedAt = 0L

        override fun run() {
            // The task leaves the list before its runnable runs, so a pause or resume started from
            // inside that runnable never posts it again.
            tasks.remove(this)
            runnable.run()
        }
    }

    private val tasks = ArrayList<Task>()
    private var isPaused = false

    fun postDelayedClass(runnable: Runnable, delay: Int) {
        val task = Task(runnable, delay.toLong())
        tasks.add(task)
        if (!isPaused) schedule(task)
    }

    fun pause() {
        if (isPaused) return
        isPaused = true
        val now = SystemClock.uptimeMillis()
        tasks.forEach {
            removeCallbacks(it)
            // For example, a task posted with 1000 ms and paused 400 ms later keeps 600. A task
            // already overdue keeps 0 and runs at once on resume.
            it.remaining = maxOf(0L, it.remaining - (now - it.postedAt))
        }
    }

    fun resume() {
        if (!isPaused) return
        isPaused = false
        // Each task waits only what it had left, counted from now.
        tasks.forEach { schedule(it) }
    }

    private fun schedule(task: Task) {
        task.postedAt = SystemClock.uptimeMillis()
        postDelayed(task, task.remaining)
    }
}
