package tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.Utils;

/**
 * Continuation bound to a TaskCompletionSource; the type chooses which Utils helper receives the
 * source and the finished task.
 */
public final class TaskContinuation implements Continuation {
    public final int type;
    public final TaskCompletionSource source;

    public TaskContinuation(TaskCompletionSource taskCompletionSource, int i) {
        this.type = i;
        this.source = taskCompletionSource;
    }

    @Override
    public final Object then(Task task) {
        // Only 0 and 1 are handled explicitly; any other type goes to the default helper.
        switch (this.type) {
            case 0:
                return Utils.a(this.source, task);
            case 1:
                return Utils.d(this.source, task);
            default:
                return Utils.b(this.source, task);
        }
    }
}
