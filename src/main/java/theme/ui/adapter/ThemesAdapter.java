package theme.ui.adapter;

import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kkkeyboard.emoji.keyboard.theme.mGlitterGoldGlass.R;

import theme.provider.ThemeProvider;

/** The themes of a Cursor from ThemeProvider, one name each. */
public final class ThemesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owned by this adapter, because swapCursor closes it. Callers must not close or reuse a
     * cursor they hand in.
     */
    private Cursor cursor;

    /** Shows the themes of the given Cursor, which may be null, and closes the one shown before. */
    public void swapCursor(Cursor newCursor) {
        // Passing in the cursor already held closes it and keeps it, so always pass a new one.
        if (cursor != null) cursor.close();
        cursor = newCursor;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return cursor == null ? 0 : cursor.getCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout's root must be a TextView, because onBindViewHolder casts itemView to one.
        // The empty body is there because ViewHolder is abstract.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_theme, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding happens only when there are items, so cursor is not null here. A cursor without
        // the NAME column makes getColumnIndexOrThrow throw.
        cursor.moveToPosition(position);
        ((TextView) holder.itemView).setText(cursor.getString(cursor.getColumnIndexOrThrow(ThemeProvider.NAME)));
    }
}
