/*
 * Loads and shows one full-screen interstitial ad at a time through the Google Mobile Ads SDK,
 * pausing game music while it is on screen. Constructing the class registers it as the shared
 * instance and starts the SDK. loadInterstitialAd must finish before showInterstitialAd has
 * anything to display, and a shown ad is cleared so it is used once. Each exit from
 * showInterstitialAd ends in onAdClose, either at once or when the ad is dismissed or fails to
 * show.
 */
package AdsUtils

import Utility.GamePreference
import Utility.GameSound

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager

import com.drasanex.subtraction.games.MyGame
import com.drasanex.subtraction.games.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class GameAdsManager(private var myGame: MyGame) {

    private val TAG: String = "GameAdsManager_"

    /**
     * Holds the most recently constructed manager, and show() returns it. It is null until one is
     * built, and it keeps a reference to MyGame, hence the lint suppression.
     */
    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: GameAdsManager? = null
        fun show(): GameAdsManager? {
            return instance
        }
    }

    /**
     * True from the moment the ad appears until it is dismissed or fails to show. While it is
     * true, showInterstitialAd skips straight to onAdClose.
     */
    private var isAdShowing: Boolean = false
    /**
     * Prevents a second load from starting while one is in flight; either load callback clears it.
     */
    private var isInterstitialAdLoading: Boolean = false
    /**
     * The loaded ad waiting to be shown. It is null when nothing is loaded and again as soon as an
     * ad appears.
     */
    private var mInterstitialAd: InterstitialAd? = null

    init {
        instance = this

        MobileAds.initialize(myGame.applicationContext) {}
    }

    /* outer function for check Network available or not */
    fun isNetworkAvailable(context: Context): Boolean { /* get connectivity info */
        // No active network counts as offline; otherwise the result is its connected state.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = manager.activeNetworkInfo
        if (activeNetworkInfo != null) {
            if (activeNetworkInfo.isConnected) {
                return true
            }
        }
        return false
    }


    /*
    * Function for Load InterstitialAd(fullsize Ads)
    * */

    fun loadInterstitialAd() {
        // Loading stops early when the "RADS" preference is true, when a load is already running
        // or when the ad unit id resource is empty.
        if (GamePreference.getBoolean("RADS")) return
        if (isInterstitialAdLoading) return
        val adUnitId = myGame.resources.getString(R.string.ID_InterstitialAd)
        if (adUnitId.isEmpty()) {
            return
        }
        // An ad that is already loaded is kept rather than replaced, so repeated calls send no
        // extra requests.
        if (mInterstitialAd == null) {
            isInterstitialAdLoading = true
            InterstitialAd.load(myGame.applicationContext,
                myGame.resources.getString(R.string.ID_InterstitialAd),
                adRequest(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        super.onAdFailedToLoad(adError)
                        mInterstitialAd = null
                        isInterstitialAdLoading = false
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        super.onAdLoaded(interstitialAd)
                        mInterstitialAd = interstitialAd
                        isInterstitialAdLoading = false
                    }
                })
        }
    }

    /*
    * Function for Show InterstitialAd (fullsize Ads)
    * this function get Activity for context and AdsListener as Params
    *
    * */

    fun showInterstitialAd(activity: Activity, adListener: AdsListener?) {
        // Skipped cases still call onAdClose, so the caller's follow-up action runs as if no ad
        // had appeared.
        if (isAdShowing || GamePreference.getBoolean("RADS")
            || !isNetworkAvailable(activity)
        ) {
            adListener?.onAdClose()
            return
        }

        if (mInterstitialAd != null) {
            mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    adListener?.onAdClose()
                    isAdShowing = false
                    GameSound.play()?.startMusic()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    // Dropping the ad makes the next loadInterstitialAd request a fresh one.
                    mInterstitialAd = null
                    adListener?.onAdClose()
                    isAdShowing = false
                    GameSound.play()?.startMusic()
                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    mInterstitialAd = null
                    isAdShowing = true
                    GameSound.play()?.pauseMusic()
                }
            }
            // The callback is attached before show so that dismissal and failure events reach it.
            mInterstitialAd?.show(activity)
        } else {
            adListener?.onAdClose()
            //if Ads not loaded continue the action like you haven't show any Ads
            //What you want to do after Close Ads write in this place
        }
    }

    @SuppressLint("VisibleForTests")
    private fun adRequest(): AdRequest {
        return AdRequest.Builder().build()
    }


    fun destroyObject() {

    }

}
