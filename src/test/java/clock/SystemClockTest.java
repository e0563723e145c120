/*
 * Checks that SystemClock's singleton reports a time between two System.currentTimeMillis readings
 * taken before and after it.
 */
package clock;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SystemClockTest {

    @Test
    public void tellsTheSystemTime() {
        final long before = System.currentTimeMillis();
        final long now = SystemClock.getInstance().currentTimeMillis();
        assertTrue(before <= now && now <= System.currentTimeMillis());
    }
}
