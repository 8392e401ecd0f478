/*
 * Base screen for the game's activities, setting up locale, fullscreen mode and fade transitions.
 * attachBaseContext wraps the context with LocaleManager's locale, and applyOverrideConfiguration
 * keeps that requested locale while taking the rest of the configuration from the base context.
 * onCreate drops the title bar and calls screen() for sticky immersive flags, which
 * onWindowFocusChanged later overwrites. startActivity, onStart and finish each apply the same
 * fade pair, and isDoubleClick keeps its last-click stamp across calls.
 */
package com.drasanex.subtraction.games

import Utility.GamePreference
import Utility.GameSound
import Utility.LocaleManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.topic.SystemUiVisibilityListener

open class BaseActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun applyUiVisibility(view: View, flags: Int, visibility: Int) {
            view.systemUiVisibility = flags
        }
    }

    /**
     * Elapsed-realtime stamp of the last accepted click; it changes only when a click passes the
     * check.
     */
    private var mLastClickTime: Long = 0
    open val TAG: String = "_JB_" + javaClass.simpleName
    private val mClickDelay: Long = 600

    private fun freeMemory() {
        System.runFinalization()
        Runtime.getRuntime().gc()
        System.gc()
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        overrideConfiguration?.let {
            // keep the requested locale, take everything else from the base context's configuration
            val localeBackup = it.locale
            // setTo also copies the base locale, which is why the backup is restored right after.
            it.setTo(baseContext.resources.configuration)
            it.setLocale(localeBackup)
            resources.updateConfiguration(it, resources.displayMetrics)
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    fun checkAppWasKilled(): Boolean {
        // A stored nonzero pid that differs from this process clears the task and relaunches
        // SplashScreen; a stored 0 always returns false.
        if (GamePreference.getInteger("pidId") != 0 && GamePreference.getInteger("pidId") != android.os.Process.myPid()) {
            finishAffinity()
            startActivity(Intent(this, SplashScreen::class.java))
            return true
        }
        return false
    }

    override fun finish() {
        super.finish()
        transitionAnim() // this finish activity transition animation
    }

    // prevent from double-click...
    fun isDoubleClick(): Boolean {
        // Example: last accepted click at 10,000 ms; a tap at 10,400 gives 400 < 600 and is
        // rejected without moving the stamp, while a tap at 10,700 passes and becomes the new
        // stamp.
        if ((SystemClock.elapsedRealtime() - mLastClickTime) < mClickDelay) {
            return true
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        GameSound.play()?.tapSound() // play clickSound for all views...
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is set, so this runs ahead of
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        screen(window)
    }

    override fun onStart() {
        super.onStart()
        transitionAnim() // start activity window transition animation...
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Runs on every trim level, not only on severe ones.
        freeMemory()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Each focus change replaces the flags set in screen() with this fixed value.
        window.decorView.systemUiVisibility = 5894
    }

    fun screen(window: Window) {
        this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) // keep the screen from turning off, while my app was visible...
        val decorView = window.decorView
        val flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        decorView.systemUiVisibility = flags
        // Registers a SystemUiVisibilityListener on the decor view.
        decorView.setOnSystemUiVisibilityChangeListener(SystemUiVisibilityListener(decorView))
    }

    fun showToast(msg: String) {
        if (!isFinishing)
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    fun showToastWentWrong() {
        if (!isFinishing)
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
    }

    override fun startActivity(intent: Intent?) {
        super.startActivity(intent)
        // This also covers the SplashScreen launch in checkAppWasKilled.
        transitionAnim() // start activity transition animation...
    }

    override fun onBackPressed() {} // disable app backPressed event

    override fun attachBaseContext(newBase: Context) {
        // The locale is applied here, before onCreate runs.
        super.attachBaseContext(LocaleManager.setLocale(newBase))
    }

    fun transitionAnim() {
        /*   remember that first anim file for enter activity and second anim file for exit activity */
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }
}
