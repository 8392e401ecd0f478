/*
 * Forwards each click to one TopicActivity handler, chosen by an action index fixed at
 * construction, so a single listener type can serve several buttons.
 */
package app.topic;

import android.view.View;

import com.drasanex.subtraction.games.TopicActivity;

/**
 * Shared wiring for the topic buttons; the action index picks the handler.
 */
public final class TopicClickListener implements View.OnClickListener {

    /**
     * Fixed for the listener's lifetime; values 0 through 7 map to named handlers, and any other
     * value, negatives included, reaches onGeneralClick.
     */
    public final int action;
    public final TopicActivity activity;

    public TopicClickListener(TopicActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // For example, a listener built with action 4 passes the clicked view to onQuizClick.
        switch (action) {
            case 0:
                activity.onLearnClick(view);
                break;
            case 1:
                activity.onPracticeClick(view);
                break;
            case 2:
                activity.onPlayWithOthersClick(view);
                break;
            case 3:
                activity.onPlayVsTimeClick(view);
                break;
            case 4:
                activity.onQuizClick(view);
                break;
            case 5:
                activity.onPlayWithFriendsClick(view);
                break;
            case 6:
                activity.onSimpleAddClick(view);
                break;
            case 7:
                activity.onMultipleAddClick(view);
                break;
            // Catches every unmapped index, so any click still reaches some handler.
            default:
                activity.onGeneralClick(view);
                break;
        }
    }
}
