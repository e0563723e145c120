package theme.ui;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kkkeyboard.emoji.keyboard.theme.mGlitterGoldGlass.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part: starts MainActivity under Robolectric, with the extra category_id when the
 * system property category_id is given, and prints what its screen lists.
 */
@RunWith(RobolectricTestRunner.class)
public class StartMainActivity {

    /**
     * setup takes the activity through create, start and resume and makes it visible.
     */
    static MainActivity start(String categoryId) {
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // A null id leaves the extra out, so the first active tab is listed.
        if (categoryId != null) intent.putExtra("category_id", categoryId);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** The theme names that the grid shows, or the empty text when it shows instead. */
    static List<String> shown(MainActivity activity) {
        final List<String> lines = new ArrayList<>();
        final TextView empty = activity.findViewById(R.id.empty_view);
        if (empty.getVisibility() == View.VISIBLE) lines.add(empty.getText().toString());
        final ViewGroup grid = activity.findViewById(R.id.recycler_view);
        // Each row must be a TextView, as in ThemesAdapter.
        for (int i = 0; i < grid.getChildCount(); i++) lines.add(((TextView) grid.getChildAt(i)).getText().toString());
        return lines;
    }

    @Test
    public void start() {
        // Without the property, the first active tab is listed.
        for (String line : shown(start(System.getProperty("category_id")))) System.out.println(line);
    }
}
