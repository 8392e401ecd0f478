/*
 * Plays one YouTube video full screen, picked by the integer "position" extra from five keys held
 * in build config. onCreate stores the chosen key in videoKey, starts player setup with the API
 * key and marks GameSound as playing. The player then calls back with success or failure. Back
 * press, a setup failure and a load error each clear the playing flag before finishing.
 */
package com.drasanex.subtraction.games

import Utility.GameSound
import android.os.Bundle
import android.widget.Toast
import com.drasanex.subtraction.games.databinding.ActivityVideoPlayerScreenBinding
import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer

class VideoPlayerScreen : YouTubeBaseActivity(), YouTubePlayer.OnInitializedListener {
    lateinit var  binding: ActivityVideoPlayerScreenBinding
    private var videoKey: String = ""

    override fun onBackPressed() {
        // Paired with setIsPlaying(true) in onCreate; the flag is reset before leaving, here and
        // when the player fails.
        GameSound.play()?.setIsPlaying(false)
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoPlayerScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val index = intent.getIntExtra("position", 0)
        // Set before initialize, because the success callback reads videoKey.
        videoKey = getKeyFromIndex(index)

        binding.player.initialize(BuildConfig.YOUTUBEAPIKEY, this)

        GameSound.play()?.setIsPlaying(true)
    }

    /**
     * Maps indexes 0 to 4 to five keys; for example, 3 gives KEY_3_2. Any other index falls back
     * to KEY_1_1.
     */
    private fun getKeyFromIndex(index: Int): String {
        return when (index) {
            0 -> BuildConfig.KEY_1_1
            1 -> BuildConfig.KEY_2_1
            2 -> BuildConfig.KEY_2_2
            3 -> BuildConfig.KEY_3_2
            4 -> BuildConfig.KEY_3_3
            else -> BuildConfig.KEY_1_1
        }
    }


    override fun onInitializationFailure(
        provider: YouTubePlayer.Provider,
        youTubeInitializationResult: YouTubeInitializationResult
    ) {
        // Skips the toast and a second finish when the activity is already closing, for example
        // after a back press.
        if (!isFinishing) {
            Toast.makeText(this, "Video player Failed", Toast.LENGTH_SHORT).show()
            GameSound.play()?.setIsPlaying(false)
            finish()
        }
    }

    override fun onInitializationSuccess(
        provider: YouTubePlayer.Provider,
        youTubePlayer: YouTubePlayer,
        isRestored: Boolean
    ) {
        try {
            if (!isFinishing) {
                youTubePlayer.loadVideo(videoKey)
                youTubePlayer.setFullscreen(true)
                youTubePlayer.play()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The nested try keeps a failing Toast from skipping the flag reset and finish below.
            try {
                Toast.makeText(this, "something went wrong", Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            GameSound.play()?.setIsPlaying(false)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
