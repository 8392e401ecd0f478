// Stand-in for the YouTube Android Player API (YouTubeAndroidPlayerApi.jar): the outcome of initializing a YouTubePlayerView.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS,
    API_KEY_MISSING
}
