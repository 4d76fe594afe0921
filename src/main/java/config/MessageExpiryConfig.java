package config;

/**
 * How long unanswered ("invalid") messages are kept before they are cleared: the expiry in
 * seconds (0 or less = never) and the server's detail as JSON ({@link ExpiryDetail}). Read by
 * the messages list through ActivityHelper.getMessageExpiryConfig().
 */
public class MessageExpiryConfig {

    private long expireSeconds;
    private String limitJson;

    public MessageExpiryConfig() {
    }

    public MessageExpiryConfig(long expireSeconds, String limitJson) {
        this.expireSeconds = expireSeconds;
        this.limitJson = limitJson;
    }

    public long getExpireSeconds() {
        return expireSeconds;
    }

    /** The detail as JSON text, for Gson into {@link ExpiryDetail}; may be null. */
    public String getLimitJson() {
        return limitJson;
    }

    /** The two limits of the detail, as the server names them. */
    public static class ExpiryDetail {
        public String first;
        public String second;
    }
}
