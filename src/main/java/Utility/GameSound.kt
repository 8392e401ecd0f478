/*
 * Plays looping background music and short effect sounds, gated by the mus, SOU and HAP
 * preferences. Building an instance stores it in a static field and starts the music at once, so
 * the companion play returns the most recently built instance, or null before any exists.
 * Background music runs on a MediaPlayer that is rebuilt each time the track completes. The click
 * and answer sounds are preloaded into a SoundPool. The isPlaying flag holds the music back: while
 * it is true, startMusic does nothing.
 */
package Utility

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.SoundPool
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

import com.drasanex.subtraction.games.MyGame
import com.drasanex.subtraction.games.R

class GameSound(private val activity: Activity) {
    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: GameSound? = null

        fun play(): GameSound? {
            return instance
        }
    }

    private val soundPool: SoundPool
    private var mediaPlayer: MediaPlayer? = null
    private var clickSound = 0
    private var correctAns = 0
    private var wrongAns = 0
    private var isPlaying = false

    private val TAG = MyGame.mainTAG + "GameSound"

    init {
        instance = this
        // playNextMusic touches only the media player, so it can run before soundPool is assigned
        // below.
        playNextMusic()
        // AudioAttributes and SoundPool.Builder exist only from Lollipop, so older devices use the
        // legacy constructor on the music stream.
        soundPool = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val audioAttributes =
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).setContentType(
                    AudioAttributes.CONTENT_TYPE_SONIFICATION
                ).build()
            SoundPool.Builder().setAudioAttributes(audioAttributes).setMaxStreams(10).build()
        } else {
            SoundPool(10, AudioManager.STREAM_MUSIC, 1)
        }
        // load returns sound IDs, which play uses later; these three fields hold them.
        clickSound = soundPool.load(activity, R.raw.click, 1)
        correctAns = soundPool.load(activity, R.raw.correct_answer, 1)
        wrongAns = soundPool.load(activity, R.raw.negative_answer, 1)
    }

    private fun playNextMusic() {
        try {
            // The old player is released before being replaced, whether playing, paused or done.
            if (this.mediaPlayer != null) {
                this.mediaPlayer!!.stop()
                this.mediaPlayer!!.reset()
                this.mediaPlayer!!.release()
            }
            // create returns null if the resource cannot be prepared, so the player is checked for
            // null before it is configured.
            this.mediaPlayer = MediaPlayer.create(this.activity, R.raw.bg_music)
            if (this.mediaPlayer != null) {
                this.mediaPlayer!!.setVolume(0.5f, 0.5f)
            }
            if (this.mediaPlayer != null) {
                // restart the background track when it finishes
                this.mediaPlayer!!.setOnCompletionListener { this.playNextMusic() }
            }
            startMusic()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun correctAns() {
        try {
            // Volume 0.8 on both channels, priority 1, loop 0 (play once), normal rate.
            if (GamePreference.getBoolean("SOU")) soundPool.play(
                correctAns,
                .8f,
                .8f,
                1,
                0,
                1f
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun pauseMusic() {
        if (this.mediaPlayer != null && this.mediaPlayer!!.isPlaying) {
            this.mediaPlayer!!.pause()
        }
    }

    /**
     * Passing true pauses the music and keeps startMusic from resuming it; passing false resumes
     * it if the mus preference allows.
     */
    fun setIsPlaying(playing: Boolean) {
        isPlaying = playing
        if (isPlaying) {
            pauseMusic()
        } else {
            startMusic()
        }
    }

    /**
     * Starts only when music is enabled, a player exists, it is not already playing and the
     * isPlaying flag is clear.
     */
    fun startMusic() {
        if (GamePreference.getBoolean("mus")) {
            if (this.mediaPlayer != null && !this.mediaPlayer!!.isPlaying) {
                if (!isPlaying) {
                    if (this.mediaPlayer != null) {
                        this.mediaPlayer!!.start()
                    }
                }
            }
        }
    }

    fun tapSound() {
        try {
            if (GamePreference.getBoolean("SOU")) soundPool.play(
                clickSound,
                .8f,
                .8f,
                1,
                0,
                1f
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun vibrate() {
        // The service may be absent, so the cast is nullable and every call goes through a
        // null-safe call.
        @Suppress("DEPRECATION") val vibrator =
            (activity.getSystemService(Context.VIBRATOR_SERVICE)) as Vibrator?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator?.vibrate(VibrationEffect.createOneShot(400, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION") vibrator?.vibrate(400)
        }
    }

    fun wrongAns() {
        try {
            if (GamePreference.getBoolean("SOU")) soundPool.play(
                wrongAns,
                .8f,
                .8f,
                1,
                0,
                1f
            )
            // Wrong answers also vibrate when haptics are on; tapSound and correctAns do not
            // vibrate.
            if (GamePreference.getBoolean("HAP")) {
                vibrate()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
