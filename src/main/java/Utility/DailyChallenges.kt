/*
 * Defines a fixed set of daily challenge tasks whose state lives entirely in GamePreference, under
 * keys built from each entry's key. Progress is stored under the bare key, and suffixes mark the
 * collected flag, the enabled flag and the target. generateTarget has to run before increment can
 * raise progress, because an unset target reads as 0 and caps progress there. reset clears
 * progress and both flags but leaves the target as it was.
 */
package Utility

import android.app.Activity

import com.drasanex.subtraction.games.R

import kotlin.math.min

enum class DailyChallenges(
    val key: String,
    private val titleResID1: Int,
    private val titleResID2: Int,
    val iconResId: Int
) {
    PlayFindMatch_Add(
        "FindMatch_Add",
        R.string.TaskFindMatch_Add,
        R.string.TaskAddMode,
        R.drawable.ic_dc_add
    ),
    PlayTimePlay_Add(
        "TimePlay_Add",
        R.string.TaskTimePlay_Add,
        R.string.TaskAddMode,
        R.drawable.ic_dc_timeplay
    ),
    PlayQuiz_Add("Quiz_Add", R.string.TaskQuiz_Add, R.string.TaskAddMode, R.drawable.ic_dc_quiz),
    PlayWithFriends_Add(
        "PlayWF_Add",
        R.string.TaskWithFriends_Add,
        R.string.TaskAddMode,
        R.drawable.ic_dc_playwithfriends
    ),
    PlaySimple_Add("Simple_Add", R.string.TaskSimple_Add, R.string.TaskTimes, R.drawable.ic_dc_add),
    PlayMutiple_Add(
        "Mutiple_Add",
        R.string.TaskMutiple_Add,
        R.string.TaskTimes,
        R.drawable.ic_dc_add
    ),

    PlayFindMatch_Sub(
        "FindMatch_Sub",
        R.string.TaskFindMatch_Sub,
        R.string.TaskSubMode,
        R.drawable.ic_dc_sub
    ),
    PlayTimePlay_Sub(
        "TimePlay_Sub",
        R.string.TaskTimePlay_Sub,
        R.string.TaskSubMode,
        R.drawable.ic_dc_timeplay
    ),
    PlayQuiz_Sub("Quiz_Sub", R.string.TaskQuiz_Sub, R.string.TaskSubMode, R.drawable.ic_dc_quiz),
    PlayWithFriends_Sub(
        "PlayWF_Sub",
        R.string.TaskWithFriends_Sub,
        R.string.TaskSubMode,
        R.drawable.ic_dc_playwithfriends
    ),
    PlaySimple_Sub("Simple_Sub", R.string.TaskSimple_Sub, R.string.TaskTimes, R.drawable.ic_dc_sub),
    PlayMutiple_Sub(
        "Mutiple_Sub",
        R.string.TaskMutiple_Sub,
        R.string.TaskTimes,
        R.drawable.ic_dc_sub
    );

    /**
     * Suffixes appended to key; for FindMatch_Add, the collected flag is stored as
     * FindMatch_Add_C.
     */
    private var isCollectKey: String = "_C"
    private var isEnableKey: String = "_IE"
    private var targetKey: String = "_T"

    /**
     * Counts a step only while the task is enabled and not yet collected, clamped to the target:
     * with target 1, progress goes from 0 to 1 and stays at 1 on later calls.
     */
    fun increment() {
        if (!isCollected() && isEnable())
            GamePreference.setInteger(key, min(GamePreference.getInteger(key) + 1, getTarget()))
    }

    fun reset() {
        GamePreference.setBoolean(key + isCollectKey, false)
        GamePreference.setBoolean(key + isEnableKey, false)
        GamePreference.setInteger(key, 0)
    }

    /**
     * Each call sets this entry's target to 1.
     */
    fun generateTarget() {
        GamePreference.setInteger(
            "$key$targetKey",
            1
        )
    }

    /**
     * Clamps the stored count, so a count above the target reads as the target.
     */
    fun getProgress(): Int {
        return min(GamePreference.getInteger(key), getTarget())
    }

    fun getTarget(): Int {
        return GamePreference.getInteger(key + targetKey)
    }

    fun getTitle(activity: Activity): String {
        return activity.resources.getString(titleResID1)
    }

    fun isCollected(): Boolean {
        return GamePreference.getBoolean(key + isCollectKey)
    }

    /**
     * True once clamped progress reaches the target while the collected flag is false; setting
     * that flag turns it false again.
     */
    fun isCompleted(): Boolean {
        return min(
            GamePreference.getInteger(key),
            getTarget()
        ) >= getTarget() && !isCollected()
    }

    fun isEnable(): Boolean {
        return GamePreference.getBoolean(key + isEnableKey)
    }

    fun setIsEnable(enable: Boolean) {
        GamePreference.setBoolean(key + isEnableKey, enable)
    }
}
