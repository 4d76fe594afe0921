// Stand-in backend (stubs/backend): one account, as the server stores it.
package backend;

import java.time.LocalDate;
import java.time.Period;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One account. The three ways clients name a user are kept together: {@link #id} (numeric user
 * id), {@link #tengxuncode} (IM account id) and {@link #usercode} (the public display ID); see
 * {@link Users#find}. Later areas keep their per-user values in {@link #extra} or in stores of
 * their own keyed by {@link #id}.
 */
public final class User {
    public final long id;
    public final String tengxuncode;
    public final String usercode;
    /** This user's own code to invite others with. */
    public final String invitationcode;
    public final long createdAt = System.currentTimeMillis();

    /** The login phone; null for an account made by a third-party sign-in without a phone yet. */
    public String loginname;
    /** MD5 hex of the password as the client sends it (lower case); null when never set. */
    public String passwordMd5;
    public String payPassword;
    /** 0 unknown, 1 man, 2 woman. */
    public int sex;
    public String nick = "";
    public String pic = "";
    /** yyyy-MM-dd, or "" when unknown. */
    public String birthday = "";
    public String definition = "";
    /** 2 = the profile still has to be completed; 1 = done. */
    public int iswanshan = 2;
    /** The inviter's user id, or 0. */
    public long invitedBy;
    public String wechatNum = "";
    public String equipmentId = "";
    public String comeFrom = "";
    /** 0 off, 1 youth mode on. */
    public int teenagers;
    public long diamonds;
    public long jinbi;
    public long charmvalue;
    public String lat = "";
    public String lon = "";
    /** Milliseconds of the last request made with a token of this account. */
    public long lastSeen = System.currentTimeMillis();
    /** Values of later areas (settings, counters, ...), sent with the user's JSON. */
    public final Map<String, Object> extra = new LinkedHashMap<>();

    User(long id, String tengxuncode, String usercode, String invitationcode) {
        this.id = id;
        this.tengxuncode = tengxuncode;
        this.usercode = usercode;
        this.invitationcode = invitationcode;
    }

    /** VIP as the areas read it: "isVip" 1 in {@link #extra}. */
    public boolean isVip() {
        return MatchApi.intOf(extra.get("isVip")) == 1;
    }

    /** Age in whole years from {@link #birthday}, or 0 when unknown. */
    public int age() {
        try {
            return Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
