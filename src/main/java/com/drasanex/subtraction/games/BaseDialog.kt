package com.drasanex.subtraction.games

import Utility.GameSound
import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.os.Build
import android.os.SystemClock
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import app.topic.DialogAnimationListener
import app.topic.DialogSystemUiListener

/**
 * Full-screen, non-cancelable dialog whose background fades to black75 on show and back to
 * transparent before it closes.
 */
open class BaseDialog(protected var activity: Activity, private var layoutView: View, windowAnimations: Int = R.style.UpDownAnim) : Dialog(activity, R.style.dialogTheme) {
    private var mLastClickTime: Long = 0
    private val TAG = MyGame.mainTAG + javaClass.simpleName

    companion object {
        @JvmStatic
        fun onSystemUiVisibilityChange(decorView: View, flags: Int, window: Window, visibility: Int) {
            decorView.systemUiVisibility = flags
            // Cutout mode is set again with the flags each time the system UI changes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                window.attributes.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER
            }
        }

        @JvmStatic
        fun onWindowAnimUpdate(dialog: BaseDialog, animator: ValueAnimator) {
            if (animator.animatedValue is Int) {
                dialog.layoutView.setBackgroundColor(animator.animatedValue as Int)
            }
        }

        // The dismiss fade draws the same way as the show fade.
        @JvmStatic
        fun onDismissAnimUpdate(dialog: BaseDialog, animator: ValueAnimator) = onWindowAnimUpdate(dialog, animator)
    }
    private val mClickDelay: Long = 600

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(layoutView)
        // Neither back nor an outside tap closes it; only dismiss does.
        setCancelable(false)
        // Dim stays zero because the animated layout background supplies the shade.
        window?.setDimAmount(0f) // dim amount is zero

        val window = window?.attributes
        window?.windowAnimations = windowAnimations // set dialog transition animation...

        // getWindow is non-null once content is set, so the assertion holds here.
        screen(window = getWindow()!!)
    }

    private fun screen(window: Window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) // keep the screen from turning off, while my app was visible...
        val sdkInt = Build.VERSION.SDK_INT
        val decorView: View = window.decorView

        val flags = View.SYSTEM_UI_FLAG_LOW_PROFILE or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        decorView.systemUiVisibility = flags
        decorView.setOnSystemUiVisibilityChangeListener(DialogSystemUiListener(decorView, window))
        // the display cutout mode exists from P on
        if (sdkInt >= Build.VERSION_CODES.P) {
            window.attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER
        }
    }

    /*  ********** Dialog Fade in/out animation ************ */

    private fun windowAnim() {
        // for color fade in-out
        val to = activity.resources.getColor(R.color.black75)
        val animDuration: Long = 500
        ValueAnimator.ofObject(ArgbEvaluator(), 0, to).apply {
            // The color starts 400 ms after show (500 - 100), then runs 500 ms, so it completes
            // 900 ms in.
            startDelay = animDuration - 100
            duration = animDuration
            addUpdateListener(DialogAnimationListener(this@BaseDialog, 0))
            start()
        }
    }

    override fun dismiss() {
        // Returns at once when not showing, so dismiss on a closed dialog starts no animation.
        if (!isShowing) return // Dialog is already dismiss
        val animDuration: Long = 150 // little bit smaller
        val from = activity.resources.getColor(R.color.black75)
        ValueAnimator.ofObject(ArgbEvaluator(), from, 0).apply {
            duration = animDuration
            addUpdateListener(DialogAnimationListener(this@BaseDialog, 1))

            val dismissListener: Animator.AnimatorListener = object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    // The real dismiss waits for the fade to end, and is skipped if the dialog
                    // already closed or the activity is finishing.
                    if (isShowing && !activity.isFinishing) super@BaseDialog.dismiss()
                }

                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            }

            // the listener is registered twice; the isShowing check keeps the second end call harmless
            addListener(dismissListener)
            addListener(dismissListener)
            start()
        }
    }

    /* *****************************************
                  Common Methods
    *********************************************** */

    fun isDoubleClick(): Boolean {
        // Same 600 ms rule as the activity, with its own timer per dialog.
        if ((SystemClock.elapsedRealtime() - mLastClickTime) < mClickDelay) {
            return true
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        GameSound.play()?.tapSound() // play clickSound for all views...
        return false
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val sdkInt = Build.VERSION.SDK_INT
        // Flags are reapplied on every focus change, since the system can reset them when focus
        // moves.
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        // the display cutout mode exists from P on
        if (sdkInt >= Build.VERSION_CODES.P) {
            window?.attributes?.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER
        }
    }

    override fun show() { // show the dialog
        // Repeated show calls are no-ops, and nothing is shown over a finishing activity.
        if (activity.isFinishing || isShowing) return // exit from function whenever activity is finishing or dialog is already visible
        // Set the dialog to not focusable
        window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        super.show()

        // this code will always hide the navigation bar and also keeps it hide
        window?.decorView?.systemUiVisibility = activity.window.decorView.systemUiVisibility
        // just after setting the visibility, we need to reset the current window from not focusable to focusable
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)

        windowAnim() // show the dialog in animation way ...
    }

    fun showToast(msg: String) {
        if (!activity.isFinishing)
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
    }

    fun showToastWentWrong() {
        if (!activity.isFinishing)
            Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show()
    }

    fun getString(resourceID: Int): String {
        // Ids of zero or below return an empty string instead of being looked up.
        return if (resourceID > 0) activity.resources.getString(resourceID) else ""
    }
}
