package app.billing;

import PurchaseUtiles.PurchaseHelper;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.android.billingclient.api.Purchase;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

/**
 * Defers a two-argument call until run; first and second are held untyped and cast only when it
 * runs.
 */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredAction(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        // The kind must match the argument types given at construction; a mismatch fails only at
        // run time with ClassCastException, and kinds 3 and above take the last branch.
        switch (kind) {
            case 0: PurchaseHelper.handlePurchase((PurchaseHelper) first, (Purchase) second); break;
            case 1: ResourcesCompat.FontCallback.b((ResourcesCompat.FontCallback) first, (Typeface) second); break;
            case 2: ProfileInstallerInitializer.a((ProfileInstallerInitializer) first, (Context) second); break;
            default: JobInfoSchedulerService.a((JobInfoSchedulerService) first, (JobParameters) second); break;
        }
    }
}
