// Stand-in for AMap's location SDK (com.amap.api:location; its client needs AMap's servers or a
// device's GPS). The listener AMapLocationClient reports each fix to, on the main thread.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
