// Stand-in for AMap's location SDK (com.amap.api:location; its client needs AMap's servers or a
// device's GPS). startLocation reports, on the main thread, the newest last known fix of Android's
// LocationManager (over its enabled providers), with province, city and address from Android's
// Geocoder; with no fix (or no location permission) it reports error code 13.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class AMapLocationClient {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile AMapLocationListener listener;

    public AMapLocationClient(Context context) throws Exception {
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** Looks the fix and its address up on a worker thread (the Geocoder may block). */
    public void startLocation() {
        new Thread(() -> {
            AMapLocation fix = locate();
            main.post(() -> {
                AMapLocationListener l = listener;
                if (l != null) l.onLocationChanged(fix);
            });
        }, "AMapLocationClient").start();
    }

    /** Stops reporting: no fix reaches the listener after this. */
    public void onDestroy() {
        listener = null;
    }

    private AMapLocation locate() {
        Location last = null;
        try {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            for (String provider : lm.getProviders(true)) {
                Location l = lm.getLastKnownLocation(provider);
                if (l != null && (last == null || l.getTime() > last.getTime())) last = l;
            }
        } catch (SecurityException e) {
            last = null;
        }
        if (last == null) {
            AMapLocation none = new AMapLocation(LocationManager.GPS_PROVIDER);
            none.errorCode = AMapLocation.ERROR_CODE_FAILURE_LOCATION;
            none.errorInfo = "no location fix";
            return none;
        }
        AMapLocation fix = new AMapLocation(last);
        try {
            List<Address> found = new Geocoder(context, Locale.CHINA).getFromLocation(last.getLatitude(), last.getLongitude(), 1);
            if (found != null && !found.isEmpty()) {
                Address a = found.get(0);
                fix.province = a.getAdminArea() == null ? "" : a.getAdminArea();
                fix.city = a.getLocality() == null ? "" : a.getLocality();
                fix.address = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : "";
            }
        } catch (IOException | IllegalArgumentException e) {
            // the fix stands without an address
        }
        return fix;
    }
}
