/*
 * Runs the splash screen: it records the process id, detects a first install from a stored version
 * code, stores screen measurements in ScreenUtils, starts Firebase and then plays a chained reveal
 * animation before opening HomeScreen. Each animation or delayed post hands control on by passing
 * a numbered SplashScreenRunnable step, and the companion's static functions take the screen as a
 * parameter so those steps can call back into it. gameHandler follows the activity's pause and
 * resume, so a queued step is held while the screen is in the background.
 */
package com.drasanex.subtraction.games

import HandlerUtils.GameHandlerClass
import Popups.Popup_Language
import Utility.GamePreference
import Utility.LocaleManager
import Utility.ScreenUtils
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowManager
import android.view.animation.OvershootInterpolator
import app.topic.SplashScreenRunnable
import com.drasanex.subtraction.games.databinding.ActivitySplashScreenBinding
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

@SuppressLint("CustomSplashScreen")
class SplashScreen : BaseActivity() {
    lateinit var binding: ActivitySplashScreenBinding
    private var isFirstTimeUser = false
    /**
     * True only when the stored version code was 0 and the device locale's language is not "en";
     * it decides whether the language popup appears before HomeScreen.
     */
    private var isShowLanguagePopup = false
    private var gameHandler = GameHandlerClass("SplashScreen")

    private fun anim() {
        binding.apply {
            // Start with every splash element hidden
            ivIcon.scaleX = 0f
            ivIcon.scaleY = 0f
            ivAppName.scaleX = 0f
            ivAppName.scaleY = 0f
            ivAppName.alpha = 0f
            ivCName.alpha = 0f
            // Reads ScreenUtils.screenHeight, so onCreate must store the screen size before
            // calling anim(); on a 2000 px tall screen the background starts 400 px lower.
            ivCNameBg.translationY = 0.2f * ScreenUtils.screenHeight
            ivCNameBg.alpha = 0f

            // Pop the icon in, then chain the remaining reveals
            ivIcon.animate()
                .scaleY(1f)
                .scaleX(1f)
                .setStartDelay(150).setDuration(600).setInterpolator(OvershootInterpolator(1f))
                .withEndAction(SplashScreenRunnable(this@SplashScreen, 0)).start()
        }
    }

    private fun callToHomeScreen() {
        startActivity(Intent(this@SplashScreen, HomeScreen::class.java))
        // Finishing the splash removes it from the back stack, so Back from HomeScreen does not
        // return here.
        finish()
    }

    companion object {
        @JvmStatic
        fun onLanguagePopupCheck(screen: SplashScreen){
            if(screen.isShowLanguagePopup) {
                // Dismissing the popup leads to the same callToHomeScreen as the branch that skips
                // it, so both paths end on HomeScreen.
                Popup_Language(screen).setOnDismissListener { dialogInterface -> onLanguagePopupDismissed(screen,dialogInterface) }
            }else
                screen.callToHomeScreen()
        }

        private fun onLanguagePopupDismissed(
            screen: SplashScreen,
            dialogInterface: DialogInterface?
        ) {
            screen.callToHomeScreen()
        }

        @JvmStatic
        fun postLayoutAction(screen: SplashScreen) {
            screen.binding.frmMain.post(SplashScreenRunnable(screen, 3))
        }

        @JvmStatic
        fun animateLogoReveal(screen: SplashScreen){
            screen.binding.apply {
                // The name settles at 85% scale rather than full size, and the overshoot of 1.5
                // makes it briefly grow past that.
                ivAppName.animate().alpha(1f).scaleY(0.85f).scaleX(0.85f).setDuration(600).setInterpolator(OvershootInterpolator(1.5f)).start()
                // Slides the background up from its 0.2 × screen-height offset while fading it in,
                // then hands step 1 on.
                ivCNameBg.animate().translationY(0f).alpha(1f).setStartDelay(200).setDuration(600).withEndAction(SplashScreenRunnable(screen, 1)).start()
            }
        }

        @JvmStatic
        fun animateCompanyName(screen: SplashScreen){
            screen.binding.ivCName.animate().alpha(1f).setDuration(500).withEndAction(SplashScreenRunnable(screen, 2)).start()
        }

        // Measures the laid-out root, then waits a second before leaving the splash
        @JvmStatic
        fun onLayoutReady(screen: SplashScreen){
            // Overwrites the display metrics stored in onCreate with the size of the laid-out root
            // view.
            screen.setScreesSize(screen.binding.frmMain.width,screen.binding.frmMain.height)
            screen.gameHandler.postDelayedClass(SplashScreenRunnable(screen, 4),1000)
        }
    }

    private fun initFirebase() {
        FirebaseApp.initializeApp(this)
        FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true)
    }

    private fun setDefaultScreenSize() {
        val manager = getSystemService(WINDOW_SERVICE) as WindowManager
        val display = manager.defaultDisplay
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)
        this.setScreesSize(metrics.widthPixels, metrics.heightPixels)
    }


    private fun setScreesSize(widthScreen: Int, heightScreen: Int) {
        ScreenUtils.screenWidth = widthScreen
        ScreenUtils.screenHeight = heightScreen
        ScreenUtils.screenRatio = ScreenUtils.getScreenSize()
        val location = IntArray(2)
        window.decorView.getLocationOnScreen(location)
        // Stores the on-screen y position of the window's decor view as notchSize.
        ScreenUtils.notchSize = location[1]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        GamePreference.setInteger("pidId", android.os.Process.myPid())
        // A stored value of 0 is read as a fresh install; any other value that isn't 10 is only
        // updated to 10, without the first-run flags.
        if(GamePreference.getInteger("VersionCode")!=10){
            if(GamePreference.getInteger("VersionCode")==0){
                isFirstTimeUser = true
                if (LocaleManager.getLocale(this.resources).language!="en")
                    isShowLanguagePopup = true

            }
            GamePreference.setInteger("VersionCode", 10)
        }
        // Must run before anim(), which positions the background from screenHeight.
        setDefaultScreenSize()
        initFirebase()
        anim()
    }

    override fun onPause() {
        super.onPause()
        gameHandler.pause()
    }

    override fun onResume() {
        super.onResume()
        gameHandler.resume()
    }
}
