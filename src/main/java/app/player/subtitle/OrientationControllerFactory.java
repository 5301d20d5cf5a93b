/*
 * Wraps the player activity in a no-argument Kotlin function; each call builds a new
 * OrientationController for that same activity.
 */
package app.player.subtitle;

import app.json.OrientationController;

import com.quamevel.player.core.KTVideoActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OrientationControllerFactory extends Lambda implements Function0 {

    public final KTVideoActivity activity;

    @Override
    public Object invoke() {

        return new OrientationController(activity);
    }

    public OrientationControllerFactory(KTVideoActivity activity) {
        // Arity 0 passed to the Kotlin Lambda base matches Function0.
        super(0);
        this.activity = activity;
    }
}
