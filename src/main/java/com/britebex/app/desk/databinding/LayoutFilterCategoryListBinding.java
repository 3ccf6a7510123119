/*
 * Binds the layout_filter_category_list layout, whose root is a CoordinatorLayout, to typed fields
 * for two RecyclerViews, a SearchView and a no-data TextView. Both inflate overloads end in bind,
 * which looks up each child by id once and passes the results to the private constructor. A caller
 * therefore only gets an instance whose view fields are all non-null. Callers reach the children
 * through the public final fields and the root through getRoot.
 */
package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.britebex.app.desk.R;

public final class LayoutFilterCategoryListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvSearchFilter;

  @NonNull
  public final RecyclerView rvSubFilterList;

  @NonNull
  public final SearchView svFilterItem;

  @NonNull
  public final TextView tvNoData;

  private LayoutFilterCategoryListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView rvSearchFilter, @NonNull RecyclerView rvSubFilterList,
      @NonNull SearchView svFilterItem, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.rvSearchFilter = rvSearchFilter;
    this.rvSubFilterList = rvSubFilterList;
    this.svFilterItem = svFilterItem;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params. Attaching is
    // done by hand below, so a non-null parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_filter_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterCategoryListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id always holds
    // the last id tried, so the exception names the view that was missing, e.g. the sv_filter_item
    // id if both RecyclerViews are found but the SearchView is not.
    missingId: {
      id = R.id.rv_search_filter;
      RecyclerView rvSearchFilter = rootView.findViewById(id);
      if (rvSearchFilter == null) {
        break missingId;
      }

      id = R.id.rv_sub_filter_list;
      RecyclerView rvSubFilterList = rootView.findViewById(id);
      if (rvSubFilterList == null) {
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

      // The cast requires the layout root to be a CoordinatorLayout; any other root type fails
      // here with a ClassCastException instead of the missing-id error.
      return new LayoutFilterCategoryListBinding((CoordinatorLayout) rootView, rvSearchFilter,
          rvSubFilterList, svFilterItem, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
