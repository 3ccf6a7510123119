/*
 * Binds the layout_filter_location_list layout, whose root is a CoordinatorLayout, to a
 * RecyclerView, an ExpandableListView, a LinearLayout, a SearchView and a no-data TextView. Both
 * inflate overloads end in bind. bind checks the five ids in a fixed order and constructs the
 * binding only when all are present, so every public field is non-null. Callers reach the root
 * through getRoot.
 */
package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.britebex.app.desk.R;

public final class LayoutFilterLocationListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvSearchLocList;

  /**
   * Typed as ExpandableListView despite its rv prefix, so the rv_sub_filter_list id must be an
   * ExpandableListView in this layout. The category list binding gives the same id a RecyclerView,
   * so each binding's type holds only for its own layout.
   */
  @NonNull
  public final ExpandableListView rvSubFilterList;

  @NonNull
  public final LinearLayout scroll;

  @NonNull
  public final SearchView svFilterItem;

  @NonNull
  public final TextView tvNoData;

  private LayoutFilterLocationListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView rvSearchLocList, @NonNull ExpandableListView rvSubFilterList,
      @NonNull LinearLayout scroll, @NonNull SearchView svFilterItem, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.rvSearchLocList = rvSearchLocList;
    this.rvSubFilterList = rvSubFilterList;
    this.scroll = scroll;
    this.svFilterItem = svFilterItem;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterLocationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. If attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_filter_location_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterLocationListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and the first null one ends the search. For example, if only
      // scroll and tv_no_data are absent, the exception names scroll.
      id = R.id.rv_search_loc_list;
      RecyclerView rvSearchLocList = rootView.findViewById(id);
      if (rvSearchLocList == null) {
        break missingId;
      }

      id = R.id.rv_sub_filter_list;
      ExpandableListView rvSubFilterList = rootView.findViewById(id);
      if (rvSubFilterList == null) {
        break missingId;
      }

      id = R.id.scroll;
      LinearLayout scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.sv_filter_item;
      SearchView svFilterItem = rootView.findViewById(id);
      if (svFilterItem == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // Requires a CoordinatorLayout root; another root type throws ClassCastException here after
      // all five lookups have succeeded.
      return new LayoutFilterLocationListBinding((CoordinatorLayout) rootView, rvSearchLocList,
          rvSubFilterList, scroll, svFilterItem, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
