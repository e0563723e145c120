/*
 * Checks that PlayStoreLinks builds the store details URL with the package name as its id
 * parameter, and returns null for a null package.
 */
package feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayStoreLinksTest {

    @Test
    public void buildsTheStoreUrlOfAPackage() {
        assertEquals("https://play.google.com/store/apps/details?id=com.example.themes",
                PlayStoreLinks.buildStoreUrl("com.example.themes").toString());
        assertNull(PlayStoreLinks.buildStoreUrl(null));
    }
}
