package com.torteren.secondmoveliveproject.utils;

import android.app.Application;

/**
 * The last step of the consent-gated start: marks the SDKs as started for this process (they are
 * set up by BaseAppLication itself). {@link #init(Application, boolean)} with false is how the
 * publish screens make sure the start has run without repeating it.
 */
public final class SdkInitializer {

    private static volatile boolean started;

    private SdkInitializer() {
    }

    public static void init(Application app) {
        init(app, true);
    }

    /** {@code force}: mark as started even if it was already. */
    public static synchronized void init(Application app, boolean force) {
        if (app == null) return;
        if (started && !force) return;
        started = true;
    }
}
