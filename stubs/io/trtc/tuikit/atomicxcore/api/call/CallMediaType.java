// Stand-in for AtomicXCore's CallMediaType (io.trtc.tuikit.atomicxcore.api.call): whether a call is voice or video.
package io.trtc.tuikit.atomicxcore.api.call;

public enum CallMediaType {
    Audio,
    Video
}
