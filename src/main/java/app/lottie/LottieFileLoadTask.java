package app.lottie;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.util.concurrent.Callable;

/**
 * Mode 0 and any other mode both load from the context by asset name and cache key, but through
 * different factory paths.
 */
public final class LottieFileLoadTask implements Callable {

    public final int mode;
    public final Context context;
    public final String jsonAssetName;
    public final String cacheKey;

    public LottieFileLoadTask(Context context, String jsonAssetName, String cacheKey, int mode) {
        this.mode = mode;
        this.context = context;
        this.jsonAssetName = jsonAssetName;
        this.cacheKey = cacheKey;
    }

    @Override
    public final Object call() {
        // Any mode other than 0 takes the second path, so values beyond 1 behave like 1.
        switch (mode) {
            case 0:
                return LottieCompositionFactory.g(context, jsonAssetName, cacheKey);
            default:
                return LottieCompositionFactory.b(context, jsonAssetName, cacheKey);
        }
    }
}
