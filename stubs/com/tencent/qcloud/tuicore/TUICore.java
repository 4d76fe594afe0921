// Stand-in for TUICore's TUICore (com.tencent.qcloud.tuicore): the registry that joins the TUIKit parts —
// services by name, extensions by extension point, and activities started by simple class name.
package com.tencent.qcloud.tuicore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.tencent.qcloud.tuicore.interfaces.ITUIExtension;
import com.tencent.qcloud.tuicore.interfaces.ITUIService;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUICore {
    private static final String TAG = "TUICore";
    private static final Map<String, ITUIService> SERVICES = new ConcurrentHashMap<>();
    private static final Map<String, List<ITUIExtension>> EXTENSIONS = new ConcurrentHashMap<>();
    private static final Map<String, Class<? extends Activity>> ACTIVITIES = new ConcurrentHashMap<>();
    /** Services that register themselves when their class loads. */
    private static final Map<String, String> KNOWN_SERVICES =
            java.util.Collections.singletonMap("TUIChatService", "com.tencent.qcloud.tuikit.tuichat.TUIChatService");

    public static void registerService(String serviceName, ITUIService service) {
        SERVICES.put(serviceName, service);
    }

    public static Object callService(String serviceName, String method, Map<String, Object> param) {
        ITUIService service = SERVICES.get(serviceName);
        // In this stub, a service that is not yet registered gets one more lookup after its class
        // is loaded by name, and TUIChatService is the only name listed for that; in TUIKit, each
        // component registers its services when the app starts.
        if (service == null && KNOWN_SERVICES.containsKey(serviceName)) {
            try {
                Class.forName(KNOWN_SERVICES.get(serviceName)); // its static block registers it
            } catch (ClassNotFoundException ignored) {
                // not built
            }
            service = SERVICES.get(serviceName);
        }
        if (service == null) {
            Log.w(TAG, "no service " + serviceName);
            return null;
        }
        return service.onCall(method, param);
    }

    public static void registerExtension(String extensionID, ITUIExtension extension) {
        EXTENSIONS.computeIfAbsent(extensionID, k -> new CopyOnWriteArrayList<>()).add(extension);
    }

    /** Every extension offered for extensionID, heaviest first; never null. */
    public static List<TUIExtensionInfo> getExtensionList(String extensionID, Map<String, Object> param) {
        List<TUIExtensionInfo> out = new ArrayList<>();
        List<ITUIExtension> list = EXTENSIONS.get(extensionID);
        if (list != null) {
            for (ITUIExtension e : list) {
                List<TUIExtensionInfo> got = e.onGetExtension(extensionID, param);
                if (got != null) out.addAll(got);
            }
        }
        out.sort((a, b) -> b.getWeight() - a.getWeight());
        return out;
    }

    /** Starts the app's activity whose simple class name is activityName (a registered one, or one the manifest declares). */
    public static void startActivity(String activityName, Bundle param) {
        startActivity(null, activityName, param);
    }

    public static void startActivity(Context starter, String activityName, Bundle param) {
        Context context = starter != null ? starter : TUIConfig.getAppContext();
        if (context == null) {
            Log.e(TAG, "startActivity " + activityName + ": no context (V2TIMManager.initSDK not called)");
            return;
        }
        String className = null;
        Class<? extends Activity> registered = ACTIVITIES.get(activityName);
        if (registered != null) {
            className = registered.getName();
        } else {
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
                if (info.activities != null) {
                    for (ActivityInfo a : info.activities) {
                        if (a.name.equals(activityName) || a.name.endsWith("." + activityName)) {
                            className = a.name;
                            break;
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException ignored) {
                // falls through to the log below
            }
        }
        if (className == null) {
            Log.e(TAG, "startActivity: no activity named " + activityName);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, className);
        if (param != null) intent.putExtras(param);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
