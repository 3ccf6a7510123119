/*
 * Backs an expandable list whose groups are the names in mGroups and whose children are the
 * Location lists mapped to those names. Each location's checked flag is the only selection state.
 * The group and child checkboxes write that flag directly on the shared Location objects, call
 * notifyDataSetChanged so counts and group boxes redraw, and then hand every checked location of
 * all groups to the FilterSelectionListener. Checking a group also asks the listener to expand it
 * through performAction.
 */
package com.britebex.app.desk.filters.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.britebex.app.desk.R;
import com.britebex.app.desk.models.Location;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Locations grouped by region (or customer). A group checkbox checks or unchecks all of its
 * locations; the rows toggle the locations' checked flags in place.
 */
public class FilterLocationListAdapter extends BaseExpandableListAdapter {

    /**
     * Action passed to performAction when a group should be expanded.
     */
    private static final int ACTION_EXPAND = 1;

    private final Context mContext;
    private final List<String> mGroups;
    /**
     * Keyed by the name strings in mGroups, so a group's children are found by its name, not its
     * position.
     */
    private final Map<String, List<Location>> mChildren;
    private FilterSelectionListener mFilterSelectionListener;

    public FilterLocationListAdapter(Context context, List<String> groups, Map<String, List<Location>> children) {
        mContext = context;
        mGroups = groups;
        mChildren = children;
    }

    public void setOnItemClickListener(FilterSelectionListener filterSelectionListener) {
        mFilterSelectionListener = filterSelectionListener;
    }

    private List<Location> getChildren(int groupPosition) {
        // A group name may have no entry in the map.
        List<Location> children = mChildren.get(mGroups.get(groupPosition));
        // The fallback list is new on each call and kept nowhere, so a group without an entry
        // shows zero children and nothing written to that list persists.
        return children != null ? children : new ArrayList<>();
    }

    /**
     * Example: flags true, false, true give 2.
     */
    private int getCheckedCount(List<Location> locations) {
        int checked = 0;
        for (Location location : locations) {
            if (location.isChecked())
                checked++;
        }
        return checked;
    }

    /**
     * Checked locations of all groups.
     */
    private List<Location> getSelectedItems() {
        // Walks the groups in order and each group's children in order, so the result follows
        // screen order. With nothing checked it is an empty list, not null.
        List<Location> selectedItems = new ArrayList<>();
        for (int i = 0; i < mGroups.size(); i++) {
            for (Location location : getChildren(i)) {
                if (location.isChecked())
                    selectedItems.add(location);
            }
        }
        return selectedItems;
    }

    @Override
    public int getGroupCount() {
        return mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return getChildren(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mGroups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildren(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which matches hasStableIds returning false: the same id can
        // name another item after the data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_filter_location_list_grp_item, parent, false);
        List<Location> children = getChildren(groupPosition);
        // Example: 5 locations with 2 checked give a sub-header formatted from 2 and 5, and an
        // unchecked group box.
        int checkedCount = getCheckedCount(children);
        ((TextView) convertView.findViewById(R.id.tv_item_header)).setText(mGroups.get(groupPosition));
        ((TextView) convertView.findViewById(R.id.tv_item_sub_header)).setText(
                mContext.getString(R.string.txt_selected_of_total, checkedCount, children.size()));
        CheckBox cbGroup = convertView.findViewById(R.id.cb_item_filter_grp);
        // The size test keeps an empty group unchecked, since 0 checked of 0 would otherwise pass
        // the equality.
        cbGroup.setChecked(children.size() > 0 && checkedCount == children.size());
        // The listener is set again on every bind because convertView may be recycled from another
        // group. The children and groupPosition it uses are those of the current bind.
        cbGroup.setOnClickListener(v -> {
            // The click has already toggled the box, so its new state is pushed to every location.
            // Example: with 4 of 5 checked the box shows unchecked, and a tap checks all 5.
            boolean checked = cbGroup.isChecked();
            for (Location location : children)
                location.setChecked(checked);
            notifyDataSetChanged();
            // Expansion is requested only when checking, so unchecking leaves the group open or
            // closed as it was.
            if (checked && mFilterSelectionListener != null)
                mFilterSelectionListener.performAction(groupPosition, ACTION_EXPAND);
            if (mFilterSelectionListener != null)
                mFilterSelectionListener.onItemSelected(getSelectedItems());
        });
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_filter_location_list_item, parent, false);
        Location location = getChildren(groupPosition).get(childPosition);
        CheckBox cbItem = convertView.findViewById(R.id.cb_item_filter);
        // A null abbreviation becomes an empty label, so a recycled view does not keep the
        // previous location's text.
        cbItem.setText(location.getLocationAbbr() != null ? location.getLocationAbbr() : "");
        // setChecked does not fire an OnClickListener, so binding the row never writes back to the
        // model.
        cbItem.setChecked(location.isChecked());
        cbItem.setOnClickListener(v -> {
            location.setChecked(cbItem.isChecked());
            // Redraws the group row, whose checkbox and count follow its locations.
            notifyDataSetChanged();
            if (mFilterSelectionListener != null)
                mFilterSelectionListener.onItemSelected(getSelectedItems());
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child rows receive selection and click events from the
        // ExpandableListView.
        return true;
    }

    public interface FilterSelectionListener {
        void performAction(int grpPosition, int action);

        void onItemSelected(List<Location> selected);
    }
}
