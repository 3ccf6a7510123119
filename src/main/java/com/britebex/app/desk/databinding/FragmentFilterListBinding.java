package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.britebex.app.desk.R;

/**
 * A view binding class for the <tt>fragment_filter_list.xml</tt> layout file.
 */
public final class FragmentFilterListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The {@code R.id.btn_header_back} resource.
   */
  @NonNull
  public final ImageButton btnHeaderBack;

  /**
   * The {@code R.id.lay_filter_bottom_actions} resource.
   */
  @NonNull
  public final LinearLayout layFilterBottomActions;

  /**
   * The {@code R.id.rv_filter_category} resource.
   */
  @NonNull
  public final RecyclerView rvFilterCategory;

  /**
   * The {@code R.id.tv_apply_filter} resource.
   */
  @NonNull
  public final TextView tvApplyFilter;

  /**
   * The {@code R.id.tv_clear_filter} resource.
   */
  @NonNull
  public final TextView tvClearFilter;

  private FragmentFilterListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnHeaderBack, @NonNull LinearLayout layFilterBottomActions,
      @NonNull RecyclerView rvFilterCategory, @NonNull TextView tvApplyFilter,
      @NonNull TextView tvClearFilter) {
    this.rootView = rootView;
    this.btnHeaderBack = btnHeaderBack;
    this.layFilterBottomActions = layFilterBottomActions;
    this.rvFilterCategory = rvFilterCategory;
    this.tvApplyFilter = tvApplyFilter;
    this.tvClearFilter = tvClearFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes are not resolved and the view stays detached.
   */
  @NonNull
  public static FragmentFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link FragmentFilterListBinding} with {@link LayoutInflater}.
   * @param inflater The layout inflater used to find the root View.
   * @param parent The root view the binding.
   * @param attachToParent {@code true} to attach the inflated layout as a child of {@code parent}
   * as well.
   * @return A new instance of {@link FragmentFilterListBinding}.
   */
  @NonNull
  public static FragmentFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only supplies layout params. Adding the view
    // happens below, and only on request.
    View root = inflater.inflate(R.layout.fragment_filter_list, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the five views in a fixed order and stops at the first one missing. id then still holds
   * that view's id, so the message names it. Any other root type than RelativeLayout fails the
   * cast.
   */
  @NonNull
  public static FragmentFilterListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_header_back;
      ImageButton btnHeaderBack = rootView.findViewById(id);
      if (btnHeaderBack == null) {
        break missingId;
      }

      id = R.id.lay_filter_bottom_actions;
      LinearLayout layFilterBottomActions = rootView.findViewById(id);
      if (layFilterBottomActions == null) {
        break missingId;
      }

      id = R.id.rv_filter_category;
      RecyclerView rvFilterCategory = rootView.findViewById(id);
      if (rvFilterCategory == null) {
        break missingId;
      }

      id = R.id.tv_apply_filter;
      TextView tvApplyFilter = rootView.findViewById(id);
      if (tvApplyFilter == null) {
        break missingId;
      }

      id = R.id.tv_clear_filter;
      TextView tvClearFilter = rootView.findViewById(id);
      if (tvClearFilter == null) {
        break missingId;
      }

      return new FragmentFilterListBinding((RelativeLayout) rootView, btnHeaderBack,
          layFilterBottomActions, rvFilterCategory, tvApplyFilter, tvClearFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
