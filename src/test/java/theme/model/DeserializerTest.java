/*
 * Tests TabDeserializer and CategoryDeserializer under a German locale. A name comes from a
 * per-language object: the device language's entry is used, with English as the fallback. A field
 * missing from the JSON keeps its Java default, so active stays false, while a missing required
 * key ends in NullPointerException.
 */
package theme.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import ka.Category;
import ka.Tab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "de")
public class DeserializerTest {
    /**
     * Gson.fromJson parses leniently, so the unquoted keys and single-quoted values in the
     * literals below are accepted.
     */
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(Tab.class, new TabDeserializer(RuntimeEnvironment.getApplication()))
            .registerTypeAdapter(Category.class, new CategoryDeserializer(RuntimeEnvironment.getApplication()))
            .create();

    @Test
    public void tabNameIsInTheDeviceLanguageElseEnglish() {
        final Tab tab = gson.fromJson("{id: 'new', name: {en: 'New', de: 'Neu'}, order: 2, timestamp: 7, animated: true}", Tab.class);
        assertEquals("Neu", tab.getName());
        // The JSON has no active key, so the flag keeps its default of false.
        assertFalse(tab.isActive());
        assertTrue(tab.isAnimated());
        // This JSON has no de key, so the name falls back to the en value New.
        assertEquals("New", gson.fromJson("{id: 'new', name: {en: 'New'}, order: 2, timestamp: 7}", Tab.class).getName());
    }

    @Test
    public void categoryNameIsInTheDeviceLanguageElseEnglish() {
        final Category category = gson.fromJson("{id: 'neon', name: {en: 'Neon', de: 'Leucht'}, imageUrl: 'n.png', order: 1}", Category.class);
        assertEquals("Leucht", category.getName());
        assertFalse(category.isActive());
        assertEquals("Neon", gson.fromJson("{id: 'neon', name: {en: 'Neon'}, imageUrl: 'n.png', order: 1}", Category.class).getName());
    }

    @Test
    public void missingRequiredKeyThrows() {
        // The Tab JSON lacks timestamp and the Category JSON lacks imageUrl; each one fails with
        // NullPointerException rather than a Gson parse error.
        assertThrows(NullPointerException.class, () -> gson.fromJson("{id: 'new', name: {en: 'New'}, order: 2}", Tab.class));
        assertThrows(NullPointerException.class, () -> gson.fromJson("{id: 'neon', name: {en: 'Neon'}, order: 1}", Category.class));
    }
}
