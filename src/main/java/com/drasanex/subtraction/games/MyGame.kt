package com.drasanex.subtraction.games

import AdsUtils.GameAdsManager
import Utility.GamePreference
import android.app.Application

class MyGame : Application() {
    companion object {
        const val mainTAG = "_JB_"
    }

    override fun onCreate() {
        super.onCreate()
        // Preferences first: everything after reads them, the ads manager included.
        GamePreference.initialize(this)
        // Screens reach it through GameAdsManager.show(), which they treat as possibly null.
        GameAdsManager(this)
    }
}
