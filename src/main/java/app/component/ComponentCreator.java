package app.component;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Wraps a component factory; kind 0 selects Component.a and every other value selects Component.b.
 */
public final class ComponentCreator implements ComponentFactory {
    public final int kind;
    public final Object target;

    public ComponentCreator(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public Object create(ComponentContainer container) {
        switch (kind) {
            // Target and container are forwarded unchanged on both branches.
            case 0: return Component.a(target, container);
            default: return Component.b(target, container);
        }
    }
}
