// Stand-in for TRTC's TXDeviceManager (com.tencent.liteav.device): camera and audio-route state of a call; no device is touched.
package com.tencent.liteav.device;

public class TXDeviceManager {
    public enum TXAudioRoute {
        TXAudioRouteSpeakerphone,
        TXAudioRouteEarpiece
    }

    private boolean frontCamera = true;
    private TXAudioRoute audioRoute = TXAudioRoute.TXAudioRouteSpeakerphone;

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public int switchCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
        return 0;
    }

    public int setAudioRoute(TXAudioRoute route) {
        this.audioRoute = route;
        return 0;
    }

    public TXAudioRoute getAudioRoute() {
        return audioRoute;
    }
}
