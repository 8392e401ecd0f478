package com.drasanex.subtraction.games

import Utility.GameSound
import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Runs the app the way Android does under Robolectric: activities start from the intents the app
 * sends, the one below resumes when the top one finishes, and time passes on the main looper.
 */
class Device {
    private val stack = ArrayList<ActivityController<out Activity>>()
    val top: Activity get() = stack.last().get()

    /** Starts the manifest's launcher activity, in a new process: no GameSound made yet. */
    fun launch(): Device {
        // This clears GameSound's static instance so each test starts as a new process would.
        // HomeScreen makes a GameSound only when play() is null.
        GameSound::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val app = RuntimeEnvironment.getApplication()
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return this
    }

    fun start(intent: Intent): Device {
        // As on a device, the current top pauses before the new activity starts.
        stack.lastOrNull()?.pause()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() runs create, start and resume, so the new activity is on top and resumed.
        stack.add(Robolectric.buildActivity(type, intent).setup())
        return this
    }

    /** Lets ms of time pass, following the activities that the app starts and finishes. */
    fun idle(ms: Long = 700): Device {
        var left = ms
        do {
            // Time passes in steps of at most 100 ms, so activities started or finished part way
            // are followed before more time passes. For example, idle(250) runs 100, 100, then 50.
            val step = minOf(left, 100L)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            left -= step
            follow()
        } while (left > 0)
        return this
    }

    private fun follow() {
        while (true) {
            // Starts are checked from the top down and handled before any finishing. The loop
            // repeats until there is neither.
            val started = stack.asReversed().firstNotNullOfOrNull { shadowOf(it.get()).nextStartedActivity }
            if (started != null) {
                start(started)
                continue
            }
            // A finishing activity that is not on top is removed without resuming anything.
            val finished = stack.indexOfLast { it.get().isFinishing }
            if (finished < 0) return
            val wasTop = finished == stack.lastIndex
            stack.removeAt(finished).pause().stop().destroy()
            // Only when the top one finishes does the one below it resume.
            if (wasTop && stack.isNotEmpty()) stack.last().resume()
        }
    }

    /** Home, then back to the app: the top activity stops and restarts. */
    fun leaveAndReturn(): Device {
        // Stop, restart, then resume, as Android does when the app comes back to the front.
        stack.last().pause().stop().restart().resume()
        return this
    }

    fun click(view: View): Device {
        view.performClick()
        return idle()
    }

    fun click(id: Int): Device = click(find<View>(id))

    /** From the home screen: Addition or Subtraction, then a tile of the Topic screen. */
    fun openTopicTile(addition: Boolean, row: Int, second: Boolean): Device {
        click(if (addition) R.id.btnAddition else R.id.btnSubtration).idle(300)
        val tile = find<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(row)!!.itemView
        return click(tile.findViewById<View>(if (second) R.id.frmMain2 else R.id.frmMain1)).idle(300)
    }

    /** Picks a row of the selection popup on top and presses Play. */
    fun playRow(row: Int): Device =
        click(find<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(row)!!.itemView).click(R.id.btnPlay)

    /** A view of the dialog on top, or else of the top activity. */
    fun <T : View> find(id: Int): T = dialog()?.findViewById<T>(id) ?: top.findViewById(id)

    /** The dialogs showing over the top activity, the last one on top. */
    fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { dialog ->
        dialog.isShowing && generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }.any { it === top }
    }

    fun dialog(): Dialog? = dialogs().lastOrNull()

    /** The word of the interstitial stand-in, if it shows over the top activity. */
    fun ad(): TextView? = dialogs().lastOrNull { it !is BaseDialog }?.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as TextView?

    /** Taps the interstitial stand-in away, as a user would. */
    fun closeAd(): Device {
        assertEquals("Ad", ad()!!.text.toString())
        return click(ad()!!)
    }

    /** Draws the top activity and the dialogs over it into target/name.png. */
    fun screenshot(name: String): File {
        val root = top.window.decorView
        // This needs a laid-out decor view, because a zero width or height makes createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        dialogs().forEach { it.window!!.decorView.draw(canvas) }
        // The target directory must already exist, or FileOutputStream throws.
        val file = File("target/$name.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
