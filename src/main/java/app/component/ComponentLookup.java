package app.component;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Set;

/**
 * Static shortcuts that wrap a Class in Qualified.unqualified before looking it up in the
 * container.
 */
public final class ComponentLookup {
    /**
     * Returns null instead of failing when the container has no provider for the qualified type.
     */
    public static Object getOptionalDependency(ComponentContainer container, Qualified qualified) {
        Provider provider = container.getProvider(qualified);
        if (provider == null) {
            return null;
        }
        return provider.get();
    }

    public static Object getDependency(ComponentContainer container, Class type) {
        return container.get(Qualified.unqualified(type));
    }

    public static Deferred getDeferredDependency(ComponentContainer container, Class type) {
        return container.getDeferred(Qualified.unqualified(type));
    }

    public static Provider getProviderDependency(ComponentContainer container, Class type) {
        return container.getProvider(Qualified.unqualified(type));
    }

    /**
     * Unlike getSetOf, this takes an already qualified key and resolves the set through its
     * provider; the result is cast unchecked.
     */
    public static Set getQualifiedSetOf(ComponentContainer container, Qualified qualified) {
        return (Set) container.setOfProvider(qualified).get();
    }

    public static Set getSetOf(ComponentContainer container, Class type) {
        return container.setOf(Qualified.unqualified(type));
    }
}
