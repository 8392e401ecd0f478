package app.topic;

import android.view.View;

import com.drasanex.subtraction.games.TopicActivity;

/**
 * Shared wiring for the topic buttons; the action index picks the handler.
 */
public final class TopicClickListener implements View.OnClickListener {

    public final int action;
    public final TopicActivity activity;

    /**
     * Callers must pass the index matching the button, since nothing checks that the action fits
     * the view being clicked.
     */
    public TopicClickListener(TopicActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The action index is fixed at construction; 0 to 7 each map to one handler, and any other
        // value, including negatives, falls through to the general click handler.
        switch (action) {
            case 0:
                TopicActivity.onLearnClick(activity, view);
                break;
            case 1:
                TopicActivity.onPracticeClick(activity, view);
                break;
            case 2:
                TopicActivity.onPlayWithOthersClick(activity, view);
                break;
            case 3:
                TopicActivity.onPlayVsTimeClick(activity, view);
                break;
            case 4:
                TopicActivity.onQuizClick(activity, view);
                break;
            case 5:
                TopicActivity.onPlayWithFriendsClick(activity, view);
                break;
            case 6:
                TopicActivity.onSimpleAddClick(activity, view);
                break;
            case 7:
                TopicActivity.onMultipleAddClick(activity, view);
                break;
            default:
                TopicActivity.onGeneralClick(activity, view);
                break;
        }
    }
}
