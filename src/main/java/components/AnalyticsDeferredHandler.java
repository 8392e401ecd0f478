package components;

import android.os.Bundle;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * Adapter that lets a single AnalyticsDeferredProxy act as breadcrumb source, event logger and
 * deferred handler, forwarding each callback together with the held proxy.
 */
public final class AnalyticsDeferredHandler implements BreadcrumbSource, AnalyticsEventLogger, Deferred.DeferredHandler {
    public final AnalyticsDeferredProxy proxy;

    public AnalyticsDeferredHandler(AnalyticsDeferredProxy analyticsDeferredProxy) {
        this.proxy = analyticsDeferredProxy;
    }

    @Override
    public final void handle(Provider provider) {
        // Runs when the deferred dependency becomes available; the provider is passed on
        // unchanged.
        AnalyticsDeferredProxy.a(this.proxy, provider);
    }

    @Override
    public final void logEvent(String str, Bundle bundle) {
        // The event name and bundle are forwarded unchanged; nothing here checks them for null.
        AnalyticsDeferredProxy.b(this.proxy, str, bundle);
    }

    @Override
    public final void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
        AnalyticsDeferredProxy.c(this.proxy, breadcrumbHandler);
    }
}
