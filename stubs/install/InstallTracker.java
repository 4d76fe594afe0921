// Stand-in for the install-attribution SDK behind InstallTracker (vendor unknown; closed jar that
// asks its server which link led to the install). With no such server, the channel is the store
// that installed the app, as Android's PackageManager reports it ("" if none), and there is no link
// data.
package install;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import installcallback.InstallListener;
import installdata.InstallInfo;

public final class InstallTracker {
    private static Context appContext;
    private static boolean debug;

    private InstallTracker() {
    }

    public static void setDebug(boolean enable) {
        debug = enable;
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /** Calls back on the main thread. */
    public static void getInstall(final InstallListener listener) {
        String channel = "";
        if (appContext != null) {
            try {
                String installer = appContext.getPackageManager().getInstallerPackageName(appContext.getPackageName());
                channel = installer == null ? "" : installer;
            } catch (IllegalArgumentException e) {
                channel = "";
            }
        }
        final InstallInfo info = new InstallInfo(channel, "");
        if (debug) {
            Log.d("InstallTracker", "getInstall: " + info);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInstallFinish(info);
            }
        });
    }
}
