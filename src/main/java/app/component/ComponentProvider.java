package app.component;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

/**
 * Lazily computes a value from target on each get; target's required type depends on kind.
 */
public final class ComponentProvider implements Provider {
    public final int kind;
    public final Object target;

    public ComponentProvider(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.google.firebase.inject.Provider
    public Object get() {
        // A target whose type does not match its kind fails with ClassCastException inside get,
        // not at construction; any kind of 2 or above takes the installations branch.
        switch (kind) {
            case 0: return ComponentDiscovery.a((String) target);
            case 1: return ComponentRuntime.Builder.a((ComponentRegistrar) target);
            default: return FirebaseInstallations.a((FirebaseApp) target);
        }
    }
}
