// Stand-in for the install-attribution SDK behind InstallTracker (vendor unknown): the callback.
package installcallback;

import androidx.annotation.NonNull;

import installdata.InstallInfo;

public interface InstallListener {
    void onInstallFinish(@NonNull InstallInfo info);
}
