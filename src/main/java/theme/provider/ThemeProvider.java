/*
 * Serves theme names through a ContentProvider. A query takes a URI built by Uris, whose first
 * path segment chooses tabs or categories and whose last segment holds the id. Each query re-reads
 * and parses themes.json from the assets with Gson, then adds one row for every theme whose
 * matching list contains that id. Insert, delete and update all throw, and getType returns null.
 */
package theme.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.BaseColumns;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** Read-only themes of a tab or a category, from the themes data file in the assets. */
public final class ThemeProvider extends ContentProvider {
    public static final String AUTHORITY = "theme.provider";
    public static final String NAME = "name";

    public static final class Uris {
        private static final Uri BASE = Uri.parse("content://" + AUTHORITY);

        public static Uri forTab(String tabId) {
            return BASE.buildUpon().appendPath("tabs").appendPath(tabId).build();
        }

        public static Uri forCategory(String categoryId) {
            return BASE.buildUpon().appendPath("categories").appendPath(categoryId).build();
        }
    }

    /**
     * Gson fills these fields by name from each JSON object; if a theme has no list for the kind
     * being queried, query throws NullPointerException when it checks that list.
     */
    private static final class Theme {
        String name;
        List<String> tabs;
        List<String> categories;
    }

    @Override
    public boolean onCreate() {
        // Returns true to report successful setup; nothing is loaded here, since query reads the
        // data file on each call.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // For a URI with no path this call throws IndexOutOfBoundsException before the kind check
        // can run.
        final String kind = uri.getPathSegments().get(0);
        if (!"tabs".equals(kind) && !"categories".equals(kind)) {
            throw new IllegalArgumentException("Unknown uri: " + uri);
        }
        final String id = uri.getLastPathSegment();

        final Theme[] themes;
        // try-with-resources closes the asset stream after parsing; a missing or unreadable file
        // comes out as IllegalStateException instead of a checked IOException.
        try (Reader reader = new InputStreamReader(getContext().getAssets().open("themes.json"), StandardCharsets.UTF_8)) {
            themes = new Gson().fromJson(reader, Theme[].class);
        } catch (IOException e) {
            throw new IllegalStateException("Themes data file can't be read", e);
        }

        // ThemesAdapter reads the NAME column by its name, so the column order here doesn't matter
        // to it.
        final MatrixCursor cursor = new MatrixCursor(new String[] {BaseColumns._ID, NAME});
        for (int i = 0; i < themes.length; i++) {
            if (("tabs".equals(kind) ? themes[i].tabs : themes[i].categories).contains(id)) {
                // The _ID is the theme's index in the file, so a matching second theme gets 1 even
                // when it is the only row; rows keep their file order.
                cursor.addRow(new Object[] {i, themes[i].name});
            }
        }
        // An id that matches no theme gives an empty cursor, which BaseThemesFragment shows as the
        // empty view.
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Themes are read-only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Themes are read-only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Themes are read-only");
    }
}
