package components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

/**
 * Component factory whose behaviour depends on type; target must match the type, or the cast in
 * create throws ClassCastException.
 */
public final class ComponentCreator implements ComponentFactory {
    public final int type;
    public final Object target;

    public ComponentCreator(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Type 0 expects a CrashlyticsRegistrar target; every other type expects a Qualified.
        switch (this.type) {
            case 0:
                return CrashlyticsRegistrar.a((CrashlyticsRegistrar) this.target, componentContainer);
            default:
                return DefaultHeartBeatController.d((Qualified) this.target, componentContainer);
        }
    }
}
