package executors;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;

/**
 * One Provider class serves four executor kinds, picked by the integer passed to the constructor;
 * the shared constants below are the usual way to obtain one.
 */
public final class ExecutorProvider implements Provider {
    public static final ExecutorProvider uiExecutor = new ExecutorProvider(3);
    public static final ExecutorProvider backgroundExecutor = new ExecutorProvider(0);
    public static final ExecutorProvider blockingExecutor = new ExecutorProvider(1);
    public static final ExecutorProvider lightweightExecutor = new ExecutorProvider(2);
    public final int type;

    public ExecutorProvider(int i) {
        this.type = i;
    }

    @Override
    public final Object get() {
        // Types 0, 1 and 2 map to fixed registrar calls; any other value, including 3 used by
        // uiExecutor, falls through to the default branch.
        switch (this.type) {
            case 0:
                return ExecutorsRegistrar.g();
            case 1:
                return ExecutorsRegistrar.d();
            case 2:
                return ExecutorsRegistrar.c();
            default:
                return ExecutorsRegistrar.b();
        }
    }
}
