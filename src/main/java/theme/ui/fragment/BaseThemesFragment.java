/*
 * Base for the theme list fragments. Once the views are bound, it queries the subclass's URI
 * through the content resolver, hands the cursor to its ThemesAdapter and shows the empty text
 * when no rows come back. When the view is torn down, it releases that cursor.
 */
package theme.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.kkkeyboard.emoji.keyboard.theme.mGlitterGoldGlass.R;

import theme.ui.adapter.ThemesAdapter;

abstract class BaseThemesFragment extends ButterKnifeFragment {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    TextView mEmptyView;

    final ThemesAdapter themesAdapter = new ThemesAdapter();
    String screenName;
    /**
     * Stays true until setTabMode is called.
     */
    boolean tabMode = true;

    void setTabMode(boolean tabMode) {
        this.tabMode = tabMode;
    }

    protected abstract Uri getThemesUri();

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A null cursor from the resolver leaves the adapter with zero items, so the empty view
        // shows just as it does for an empty result.
        themesAdapter.swapCursor(requireContext().getContentResolver().query(getThemesUri(), null, null, null, null));
        // The visibility is set once from the initial count; a later swapCursor doesn't update it.
        mEmptyView.setVisibility(themesAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        // Closes the Cursor of this view.
        themesAdapter.swapCursor(null);
        super.onDestroyView();
    }
}
