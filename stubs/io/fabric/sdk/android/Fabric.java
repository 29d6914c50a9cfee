/*
 * Stand-in for Fabric, the crash-reporting service's starter, which needs its own server and key.
 * It starts nothing and sends nothing anywhere.
 */
package io.fabric.sdk.android;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

public final class Fabric {
    private Fabric() {
    }

    /**
     * Ignores its arguments in this stub; the real Fabric starts the given kits.
     */
    public static void with(Context context, Crashlytics... kits) {
    }
}
