package com.torteren.secondmoveliveproject.utils;

import android.app.Application;
import android.content.Context;

/**
 * The running application, for helpers called without a context (VIP check, recorder folder).
 * Read from the framework's current application, so it does not depend on the app class.
 */
public final class AppContext {

    private AppContext() {
    }

    /** The application context, or null before the application exists. */
    public static Context get() {
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return app instanceof Application ? ((Application) app).getApplicationContext() : null;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
