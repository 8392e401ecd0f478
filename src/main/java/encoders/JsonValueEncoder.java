package encoders;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;

/**
 * One ValueEncoder for two value kinds; type decides the cast, so registering an instance for the
 * wrong value class throws ClassCastException.
 */
public final class JsonValueEncoder implements ValueEncoder {
    public static final JsonValueEncoder booleanEncoder = new JsonValueEncoder(1);
    public static final JsonValueEncoder stringEncoder = new JsonValueEncoder(0);
    public final int type;

    public JsonValueEncoder(int i) {
        this.type = i;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Type 0 casts the value to String; any other type casts it to Boolean.
        switch (this.type) {
            case 0:
                JsonDataEncoderBuilder.b((String) obj, (ValueEncoderContext) obj2);
                return;
            default:
                JsonDataEncoderBuilder.c((Boolean) obj, (ValueEncoderContext) obj2);
                return;
        }
    }
}
