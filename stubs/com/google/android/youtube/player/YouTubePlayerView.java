// Stand-in for the YouTube Android Player API (YouTubeAndroidPlayerApi.jar): a view with a local player that records the video it is given and shows a placeholder while playing.
package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    private final TextView placeholder;
    private final LocalPlayer player = new LocalPlayer();

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        placeholder = new TextView(context);
        placeholder.setText("Video lesson playing");
        placeholder.setTextColor(Color.WHITE);
        placeholder.setBackgroundColor(Color.rgb(0x21, 0x21, 0x21));
        placeholder.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setVisibility(GONE);
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Calls the listener back at once: failure when the API key is empty, otherwise success with
     * this view's player.
     */
    public void initialize(String apiKey, YouTubePlayer.OnInitializedListener listener) {
        // Calls back before returning, unlike the YouTube player API, whose initialization
        // finishes later.
        if (apiKey == null || apiKey.isEmpty()) {
            listener.onInitializationFailure(this, YouTubeInitializationResult.API_KEY_MISSING);
        } else {
            listener.onInitializationSuccess(this, player, false);
        }
    }

    /** The id most recently passed to the player's loadVideo, or null if none was loaded. */
    public String getLoadedVideoId() {
        // A test-only accessor; the YouTube player API has no such method.
        return player.videoId;
    }

    public boolean isFullscreen() {
        return player.fullscreen;
    }

    public boolean isPlaying() {
        return player.playing;
    }

    private final class LocalPlayer implements YouTubePlayer {

        private String videoId;
        private boolean fullscreen;
        private boolean playing;

        @Override
        public void loadVideo(String videoId) {
            if (videoId == null || videoId.isEmpty()) {
                throw new IllegalArgumentException("The video id is empty.");
            }
            this.videoId = videoId;
            setPlaying(false);
        }

        @Override
        public void setFullscreen(boolean fullscreen) {
            this.fullscreen = fullscreen;
        }

        @Override
        public void play() {
            if (videoId == null) {
                throw new IllegalStateException("No video has been loaded.");
            }
            setPlaying(true);
        }

        private void setPlaying(boolean playing) {
            this.playing = playing;
            placeholder.setVisibility(playing ? VISIBLE : GONE);
        }
    }
}
