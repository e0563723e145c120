package adstub;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shared by the ad SDK stand-ins (no ad server here): no ad loads, so the source adapter's items
 * pass through unchanged.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class PassThroughAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected RecyclerView.Adapter source;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return source.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        source.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return source.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return source.getItemViewType(position);
    }
}
