package app.lottie;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;

import java.util.concurrent.atomic.AtomicBoolean;

// Mode 0 handles a loaded composition, any other mode handles a failure.
public final class LottieResultListener implements LottieListener {
    public final int mode;
    public final String inputKey;
    public final AtomicBoolean isValid;

    public LottieResultListener(String inputKey, AtomicBoolean isValid, int mode) {
        this.mode = mode;
        this.inputKey = inputKey;
        this.isValid = isValid;
    }

    @Override
    public final void onResult(Object result) {
        switch (mode) {
            case 0:
                // Mode 0 expects a loaded composition, while any other mode casts the result to a
                // throwable, so the mode must match the listener's role.
                LottieCompositionFactory.d(inputKey, isValid, (LottieComposition) result);
                return;
            default:
                LottieCompositionFactory.a(inputKey, isValid, (Throwable) result);
                return;
        }
    }
}
