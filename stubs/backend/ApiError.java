// Stand-in backend (stubs/backend): a refusal that becomes the envelope {code, msg, data:null}.
package backend;

/** Thrown by a route to answer with a non-zero envelope code; the HTTP status stays 200. */
public class ApiError extends RuntimeException {
    /** Generic refusal; the client shows {@code msg}. */
    public static final int FAIL = 1;
    /** Missing, unknown or expired token: the client logs out. */
    public static final int BAD_TOKEN = 1001;
    /** Not enough diamonds: the client opens the recharge dialog. */
    public static final int NO_BALANCE = 1002;
    /** VIP required: the client opens the VIP page. */
    public static final int NEED_VIP = 1008;

    public final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public static ApiError fail(String msg) {
        return new ApiError(FAIL, msg);
    }
}
