// Stand-in for the YouTube Android Player API (YouTubeAndroidPlayerApi.jar): the activity base class that screens hosting a YouTubePlayerView extend.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
