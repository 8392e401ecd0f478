package heartbeat;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;

/**
 * Callable that runs a heartbeat controller operation on whatever executor invokes it; IOException
 * and JSONException pass to the caller.
 */
public final class HeartBeatCallable implements Callable {
    public final int type;
    public final DefaultHeartBeatController controller;

    public HeartBeatCallable(DefaultHeartBeatController defaultHeartBeatController, int i) {
        this.type = i;
        this.controller = defaultHeartBeatController;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        // Type 0 and every other value select two different controller operations.
        switch (this.type) {
            case 0:
                return DefaultHeartBeatController.a(this.controller);
            default:
                return DefaultHeartBeatController.b(this.controller);
        }
    }
}
