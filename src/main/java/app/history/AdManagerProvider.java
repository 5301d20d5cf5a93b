/*
 * Builds the home fragment's native ad manager when its lazy field is first read, using whichever
 * activity the fragment has at that moment.
 */
package app.history;

import androidx.fragment.app.FragmentActivity;

import app.ads.resume.NativeAdManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdManagerProvider extends Lambda implements Function0 {
    public final HomeFragment fragment;

    @Override
    public Object invoke() {
        FragmentActivity activity = fragment.getActivity();
        return new NativeAdManager(activity);
    }

    public AdManagerProvider(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
