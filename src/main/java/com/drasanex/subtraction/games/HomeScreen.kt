/*
 * Runs the app's home screen. onCreate builds the binding, makes the app's GameSound if none
 * exists, gives all eleven tappable views one listener with code 0, creates a PurchaseHelper only
 * while "RADS" is unset, and asks the ads manager to load an interstitial. onResume starts a new
 * day's challenges at most once per calendar day, then refreshes the name, avatar and Remove Ads
 * controls from preferences. Click and callback handlers live in the companion and take the screen
 * as a parameter; HomeScreenClickListener and HomeScreenRunnable objects carry the screen and a
 * code number.
 */
package com.drasanex.subtraction.games

import AdsUtils.GameAdsManager
import Popups.Popup_Conformation
import Popups.Popup_DailyChallenge
import Popups.Popup_Setting
import PurchaseUtiles.PurchaseHelper
import Utility.DailyChallenges
import Utility.GamePreference
import Utility.GameSound
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.billing.ClickDispatcher
import app.topic.HomeScreenClickListener
import app.topic.HomeScreenRunnable
import com.drasanex.subtraction.games.databinding.ActivityHomescreenBinding
import java.util.Calendar

class HomeScreen : BaseActivity() {
    /**
     * Set in onCreate only after the killed-app check passes; onResume repeats that check before
     * runPendingUpdate reads it.
     */
    lateinit var binding: ActivityHomescreenBinding

    companion object {
        @JvmStatic
        fun onHomeButtonClick(screen: HomeScreen, view: View) {
            // Returns early when isDoubleClick reports a repeated tap.
            if (screen.isDoubleClick()) return
            with(screen.binding) {
                // Views are compared with the binding's fields; a view not listed here does
                // nothing.
                when (view) {
                    // Both buttons open the same TopicActivity; the extra is true only for
                    // btnAddition.
                    btnAddition, btnSubtration -> screen.startActivity(
                        Intent(screen, TopicActivity::class.java).putExtra("isAddition", view == btnAddition)
                    )
                    btnLevel -> screen.startActivity(Intent(screen, LevelActivity::class.java))
                    btnDailyMission -> Popup_DailyChallenge(screen)
                    // The avatar and the name both open the profile.
                    profileImage, tvName -> screen.startActivity(Intent(screen, ProfileScreen::class.java))
                    // The language switch is shown only here; a changed language reopens this screen.
                    btnSetting -> Popup_Setting(screen, true).showLanguagePopup(HomeScreenRunnable(screen, 0))
                    // Sharing goes through a chooser; the store links below open directly.
                    btnShare -> screen.openIntent(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(
                        Intent.EXTRA_TEXT, screen.getString(R.string.sharing_txt) + "  https://play.google.com/store/apps/details?id=" + screen.packageName
                    ), true)
                    // A market: URI needs an app that handles it; if none does, startActivity
                    // throws and openIntent's catch shows the went-wrong toast.
                    btnRate -> screen.openIntent(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + screen.packageName)), false)
                    btnMoreGame -> screen.openIntent(Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=kids maths games&c=apps")), false)
                    // Buy goes on the left with listener code 1, Cancel on the right with code 2.
                    btnRemoveAds -> Popup_Conformation(screen)
                        .setDialogTitle(screen.getString(R.string.removeAds))
                        .setDetails(screen.getString(R.string.removeAdsTxt))
                        .setBtnRight(screen.getString(R.string.cancel), HomeScreenClickListener(screen, 2))
                        .setBtnLeft(screen.getString(R.string.buy), HomeScreenClickListener(screen, 1))
                }
            }
        }

        // The purchase dialog's Buy hands the click on to the billing side.
        @JvmStatic
        fun onPurchaseClick(screen: HomeScreen, view: View) {
            ClickDispatcher.purchaseClick.onClick(view)
        }

        @JvmStatic
        fun onPurchaseDismissClick(screen: HomeScreen, view: View) {
            // The dialog has closed itself; declining leaves the ads as they are.
        }

        // Runs after the language changed in the settings: the screen comes back in the new locale.
        @JvmStatic
        fun runPendingAction(screen: HomeScreen) {
            // The old instance finishes and a new one starts, whose onCreate inflates the layout
            // again.
            screen.finish()
            screen.startActivity(Intent(screen, HomeScreen::class.java))
        }

        // Shows what may have changed while away: name, avatar and the Remove Ads control.
        @JvmStatic
        fun runPendingUpdate(screen: HomeScreen) {
            with(screen.binding) {
                tvName.text = GamePreference.getString("UName")
                // The avatar number picks a drawable by name: AVT 3 looks up "u3" in this package.
                profileImage.setImageResource(screen.resources.getIdentifier("u" + GamePreference.getInteger("AVT"), "drawable", screen.packageName))
                // With "RADS" set, both the button and its text are GONE.
                val adsVisibility = if (GamePreference.getBoolean("RADS")) View.GONE else View.VISIBLE
                btnRemoveAds.visibility = adsVisibility
                tvAdText.visibility = adsVisibility
            }
        }
    }

    private fun openIntent(intent: Intent, chooser: Boolean) {
        try {
            startActivity(if (chooser) Intent.createChooser(intent, "Share") else intent)
        } catch (e: Exception) {
            // Any failure to start, such as no app for the intent, is logged and shown as a toast
            // instead of crashing.
            e.printStackTrace()
            showToastWentWrong()
        }
    }

    /**
     * Once a day, on the first visit of the day, the daily challenges start again and the
     * profile's "today" figures go back to zero.
     */
    private fun renewDay() {
        // Only the day number is compared: stored 44 and today 45 renews the challenges and stores
        // 45, while stored 45 returns at once.
        val today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        if (GamePreference.getInteger("_doy") == today) return
        // Stored before the renewal, so any further resume that day returns at the check above.
        GamePreference.setInteger("_doy", today)
        // Every challenge is reset, gets a new target and is enabled again.
        DailyChallenges.values().forEach {
            it.reset()
            it.generateTarget()
            it.setIsEnable(true)
        }
        // Only these four figures are cleared; other totals, such as torAnsA, keep their values.
        listOf("trAnsA", "twAnsA", "trAnsS", "twAnsS").forEach { GamePreference.setLong(it, 0) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returns before binding is set, so nothing below may run in that case.
        if (checkAppWasKilled()) return
        binding = ActivityHomescreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The one GameSound of the app; a home screen reopened in another language keeps it.
        if (GameSound.play() == null) GameSound(this)
        with(binding) {
            // One listener code for all eleven views; onHomeButtonClick tells them apart by the
            // view.
            listOf(btnAddition, btnSubtration, btnLevel, btnDailyMission, profileImage, tvName, btnSetting, btnShare, btnRate, btnMoreGame, btnRemoveAds)
                .forEach { it.setOnClickListener(HomeScreenClickListener(this@HomeScreen, 0)) }
        }
        setupPurchase()
        // show() may return null, and then no interstitial is loaded.
        GameAdsManager.show()?.loadInterstitialAd()
    }

    private fun setupPurchase() {
        // A helper is built on each onCreate while the flag is unset, so a reopened home screen
        // connects again.
        if (!GamePreference.getBoolean("RADS")) PurchaseHelper(this, HomeScreenRunnable(this, 1))
    }

    override fun onResume() {
        super.onResume()
        if (checkAppWasKilled()) return
        // Runs on every resume, so coming back to the app on a new day renews too, not only a
        // fresh start.
        renewDay()
        runPendingUpdate(this)
        GameSound.play()?.setIsPlaying(false)
    }
}
