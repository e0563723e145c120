/*
 * Tests NativeCrashBridge before and after its native component arrives. The bridge is built with
 * a deferred whose handlers the test collects; it gives empty answers while no component is
 * present and forwards calls once those handlers receive one. A session opened early reaches the
 * component only after the component is delivered.
 */
package crashlytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.inject.Deferred;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import y5.SessionMetadata;

@RunWith(RobolectricTestRunner.class)
public class NativeCrashBridgeTest {

    /** The native component, as the bridge's caller would hand it in once it loads. */
    private static final class Component implements NativeComponent {
        /**
         * Records the session id given to openSession, so the test can see whether the early call
         * was replayed.
         */
        String openedSession;

        @Override
        public boolean hasSessionFile(String sessionId) {
            return true;
        }

        @Override
        public NativeFiles getSessionFiles(String sessionId) {
            return null;
        }

        @Override
        public boolean isNativeAvailable() {
            return true;
        }

        @Override
        public void openSession(String sessionId, String generator, long startedAtSeconds, SessionMetadata metadata) {
            openedSession = sessionId;
        }
    }

    @Test
    public void answersNoOpAndHoldsOpenSessionUntilTheComponentArrives() {
        final List<Deferred.DeferredHandler<NativeComponent>> waiting = new ArrayList<>();
        // waiting::add stands in for the deferred's whenAvailable: it captures each handler the
        // bridge registers instead of running it.
        final NativeCrashBridge bridge = new NativeCrashBridge(waiting::add);
        final Component component = new Component();

        // Before delivery, getSessionFiles returns a non-null object whose minidump directory is
        // null.
        assertNull(bridge.getSessionFiles("s1").getMinidumpDir());
        assertFalse(bridge.isNativeAvailable());
        assertFalse(bridge.hasSessionFile("s1"));
        bridge.openSession("s1", "generator", 42, new SessionMetadata());
        assertNull(component.openedSession);

        // Runs every captured handler with a provider of the component; the assertions that follow
        // require the bridge to have replayed the earlier openSession.
        for (Deferred.DeferredHandler<NativeComponent> handler : waiting) handler.handle(() -> component);

        assertEquals("s1", component.openedSession);
        // This null comes from Component.getSessionFiles, which shows the bridge now forwards
        // calls instead of returning its placeholder.
        assertNull(bridge.getSessionFiles("s1"));
        assertTrue(bridge.isNativeAvailable());
        assertTrue(bridge.hasSessionFile("s1"));
    }
}
