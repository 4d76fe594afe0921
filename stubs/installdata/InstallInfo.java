// Stand-in for the install-attribution SDK behind InstallTracker (vendor unknown, closed jar that
// needs an app key and its server): what is known about how the app was installed.
package installdata;

public class InstallInfo {
    private final String channel;
    private final String data;

    public InstallInfo(String channel, String data) {
        this.channel = channel;
        this.data = data;
    }

    /** The channel the app came from, or "" if unknown. */
    public String getChannel() {
        return channel;
    }

    /** Parameters carried by the install link (JSON), or "" if none. */
    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "InstallInfo{channel='" + channel + "', data='" + data + "'}";
    }
}
