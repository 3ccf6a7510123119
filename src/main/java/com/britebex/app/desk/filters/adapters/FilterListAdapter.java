/*
 * Shows one row per FilterDetails with its filter type's title and, when present, its category
 * value, and keeps a single selected position. A tap moves that position, redraws the old and new
 * rows, and then passes the new position to the OptionSelectionListener. setSelectedItem moves it
 * from code and redraws every row. The highlight is drawn only when the isMobile resource is
 * false, so on phones the position is still kept but no row looks activated.
 */
package com.britebex.app.desk.filters.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.app.desk.R;
import com.britebex.app.desk.filters.models.FilterDetails;

import java.util.List;

/**
 * Rows of the filter options, each with the option title and a summary of its selection. The
 * selected row is highlighted on two-pane screens.
 */
public class FilterListAdapter extends RecyclerView.Adapter<FilterListAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout filterContainer;
        private final TextView tvCatName, tvSubCatName;

        public ViewHolder(View itemView) {
            super(itemView);
            filterContainer = itemView.findViewById(R.id.filter_container);
            tvCatName = itemView.findViewById(R.id.tv_cat_name);
            tvSubCatName = itemView.findViewById(R.id.tv_sub_cat_name);
        }
    }

    /**
     * Used on each bind to resolve the title string resource and the isMobile flag.
     */
    private final Context mContext;
    /**
     * The caller's list is kept by reference and positions index it directly, so any change to it
     * needs a notify call before rows match again.
     */
    private final List<FilterDetails> mFilters;
    /**
     * Starts at 0, so the first row counts as selected before any tap.
     */
    private int mSelectedItemPosition = 0;
    private OptionSelectionListener mOptionSelectionListener;

    public FilterListAdapter(Context context, List<FilterDetails> filters) {
        mContext = context;
        mFilters = filters;
    }

    public void setListViewsListener(OptionSelectionListener optionSelectionListener) {
        mOptionSelectionListener = optionSelectionListener;
    }

    public int getSelectedItemPosition() {
        return mSelectedItemPosition;
    }

    public void setSelectedItem(int position) {
        mSelectedItemPosition = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_filter_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FilterDetails details = mFilters.get(position);
        // getTitle() yields a string resource id, which is resolved here into text.
        holder.tvCatName.setText(mContext.getString(details.getFilterType().getTitle()));
        holder.tvSubCatName.setText(details.getCategoryValue());
        // TextUtils.isEmpty is true for null as well as "", so a missing value hides the summary
        // line instead of leaving a blank gap.
        holder.tvSubCatName.setVisibility(TextUtils.isEmpty(details.getCategoryValue()) ? View.GONE : View.VISIBLE);
        holder.filterContainer.setActivated(!mContext.getResources().getBoolean(R.bool.isMobile) && position == mSelectedItemPosition);
        holder.filterContainer.setOnClickListener(v -> {
            // The selection moves first, because the listener's screen writes its summary into the
            // selected row.
            int previous = mSelectedItemPosition;
            // Reads the holder's position at tap time, because the position captured at bind time
            // may be stale. Example: selection at 0 and a tap on row 3 set previous to 0, redraw
            // rows 0 and 3, and pass 3 to the listener.
            mSelectedItemPosition = holder.getBindingAdapterPosition();
            notifyItemChanged(previous);
            notifyItemChanged(mSelectedItemPosition);
            if (mOptionSelectionListener != null)
                mOptionSelectionListener.onOptionSelected(mSelectedItemPosition);
        });
    }

    @Override
    public int getItemCount() {
        return mFilters.size();
    }

    public interface OptionSelectionListener {
        void onOptionSelected(int position);
    }
}
