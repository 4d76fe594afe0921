// Stand-in for Luban's listener (top.zibin:Luban 1.1.x, not served here; Central's fork has
// another listener shape).
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    default void onStart() {
    }

    void onSuccess(File file);

    void onError(Throwable e);
}
