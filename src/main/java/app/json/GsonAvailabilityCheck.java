/*
 * Reports, as a boxed Boolean, whether the Gson class can be loaded, through a no-argument
 * function object shared as INSTANCE.
 */
package app.json;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GsonAvailabilityCheck extends Lambda implements Function0 {
    public static final GsonAvailabilityCheck INSTANCE = new GsonAvailabilityCheck();

    @Override
    public Object invoke() {
        boolean available = false;
        try {
            // If loading throws, the assignment below is skipped and the result stays false.
            Class.forName("com.google.gson.Gson");
            available = true;
        } catch (Exception unused) {
        }
        return Boolean.valueOf(available);
    }

    public GsonAvailabilityCheck() {
        super(0);
    }
}
