package app.lottie;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;

import java.io.InputStream;
import java.util.concurrent.Callable;

// Loads a composition either for an animation view (mode 0) or from an input stream.
public final class LottieLoadTask implements Callable {

    public final int mode;
    public final Object source;
    public final String cacheKey;

    public LottieLoadTask(Object source, String cacheKey, int mode) {
        this.mode = mode;
        this.source = source;
        this.cacheKey = cacheKey;
    }

    @Override
    public final Object call() {
        // Only mode 0 treats the source as an animation view; every other mode casts it to an
        // input stream, so a mismatched source fails with a class cast exception.
        switch (mode) {
            case 0:
                return LottieAnimationView.b((LottieAnimationView) source, cacheKey);
            default:
                return LottieCompositionFactory.f((InputStream) source, cacheKey);
        }
    }
}
