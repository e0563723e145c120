/*
 * Starts the theme list screen. On every creation it initializes SC with the application context
 * and sets Remote Config defaults for native ads. Only on a fresh start does it add a
 * ThemesListFragment to the content view. The fragment shows a category when the intent carries
 * category_id; otherwise it shows the first active tab, read from tabs.json through
 * TabDeserializer.
 */
package theme.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.GsonBuilder;
import com.stringcare.library.SC;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import ka.Tab;

import theme.model.TabDeserializer;
import theme.ui.fragment.ThemesListFragment;

/** Shows the themes of the first active tab, or of the category given as the extra "category_id". */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the early return, so SC gets a context after a recreation as well.
        SC.init(getApplicationContext());

        final Map<String, Object> defaults = new HashMap<>();
        defaults.put("native_ads_on", true);
        defaults.put("native_ads_position", 4);
        // Registers true and 4 as the default values of the two native ad keys.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(defaults);

        // After a recreation the fragment manager restores the earlier fragment, so adding another
        // one here would stack a second list.
        if (savedInstanceState != null) return;
        final String categoryId = getIntent().getStringExtra("category_id");
        final Fragment fragment = categoryId != null
                ? ThemesListFragment.newCategoryInstance(categoryId)
                : ThemesListFragment.newTabInstance(firstActiveTab());
        // android.R.id.content is the activity's root content container, so no layout is inflated
        // here.
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
    }

    /**
     * Returns null when tabs.json holds no active tab, and that null is passed straight to
     * newTabInstance.
     */
    private Tab firstActiveTab() {
        final Tab[] tabs;
        try (Reader reader = new InputStreamReader(getAssets().open("tabs.json"), StandardCharsets.UTF_8)) {
            tabs = new GsonBuilder().registerTypeAdapter(Tab.class, new TabDeserializer(this)).create()
                    .fromJson(reader, Tab[].class);
        } catch (IOException e) {
            throw new IllegalStateException("Tabs data file can't be read", e);
        }
        Tab first = null;
        for (Tab tab : tabs) {
            // Keeps the active tab with the lowest order; with orders 3, 1, 1 the first tab of
            // order 1 wins, because the comparison is strict.
            if (tab.isActive() && (first == null || tab.getOrder() < first.getOrder())) first = tab;
        }
        return first;
    }
}
