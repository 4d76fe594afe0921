package startflow;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;

import backend.BackendServer;

/** What the start-up job tests share: the stand-in on loopback and the main looper run in steps. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppScreens {
    static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.shared();
    }

    /**
     * ButterKnife lets one click through until the main looper runs its re-enable post; a looper
     * reset between tests drops that post, so the switch is set back here.
     */
    @Before
    public void clicksEnabled() throws Exception {
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Runs the main looper over {@code ms} of clock while HTTP replies arrive from OkHttp threads. */
    static void idle(long ms) throws Exception {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(1, ms / 50)));
            Thread.sleep(10);
        }
    }
}
