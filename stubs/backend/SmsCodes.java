// Stand-in backend (stubs/backend): the SMS codes it "sends" (kept in memory, printed to the log).
package backend;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * Codes sent to phones, one per phone and purpose ({@link #GENERAL} for register / reset / bind,
 * {@link #LOGIN} for code login). A code lives five minutes, is used once, and dies after five
 * wrong tries. No SMS leaves the machine: {@link #peek} (and the {@code debug/sms} route) shows it.
 */
public final class SmsCodes {
    public static final String GENERAL = "general";
    public static final String LOGIN = "login";
    static final long LIFETIME_MS = 5 * 60_000L;
    static final int MAX_TRIES = 5;

    private static final class Entry {
        final String code;
        final long expiresAt;
        int wrongTries;

        Entry(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Entry> codes = new HashMap<>();

    /** Makes and "sends" a new six-digit code, replacing an earlier one. */
    public String issue(String phone, String purpose) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(purpose + ":" + phone, new Entry(code, System.currentTimeMillis() + LIFETIME_MS));
        if (BackendServer.verbose) System.out.println("[backend] SMS " + purpose + " code for " + phone + ": " + code);
        return code;
    }

    /** The code waiting for this phone and purpose, or null. */
    public String peek(String phone, String purpose) {
        Entry e = codes.get(purpose + ":" + phone);
        return e == null || e.expiresAt < System.currentTimeMillis() ? null : e.code;
    }

    /** Accepts and uses up the right code; refuses a wrong, expired or missing one. */
    public void check(String phone, String purpose, String code) {
        String key = purpose + ":" + phone;
        Entry e = codes.get(key);
        if (e == null) throw ApiError.fail("请先获取验证码");
        if (e.expiresAt < System.currentTimeMillis()) {
            codes.remove(key);
            throw ApiError.fail("验证码已过期，请重新获取");
        }
        if (code == null || !e.code.equals(code.trim())) {
            if (++e.wrongTries >= MAX_TRIES) codes.remove(key);
            throw ApiError.fail("验证码错误");
        }
        codes.remove(key);
    }
}
