/*
 * Binds the layout_filter_list_item row, whose RelativeLayout root carries two TextViews for a
 * category name and a sub-category name. bind takes the container from the root itself and looks
 * up only the two TextViews by id, throwing a NullPointerException that names the first id not
 * found. Both filterContainer and getRoot return the same RelativeLayout.
 */
package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.britebex.app.desk.R;

public final class LayoutFilterListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind casts the root into it rather than looking it up by id.
   */
  @NonNull
  public final RelativeLayout filterContainer;

  @NonNull
  public final TextView tvCatName;

  @NonNull
  public final TextView tvSubCatName;

  private LayoutFilterListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout filterContainer, @NonNull TextView tvCatName,
      @NonNull TextView tvSubCatName) {
    this.rootView = rootView;
    this.filterContainer = filterContainer;
    this.tvCatName = tvCatName;
    this.tvSubCatName = tvSubCatName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_filter_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is first assigned. A root that is not a RelativeLayout therefore
      // throws ClassCastException here and never reaches the missing-id message.
      RelativeLayout filterContainer = (RelativeLayout) rootView;

      id = R.id.tv_cat_name;
      TextView tvCatName = rootView.findViewById(id);
      if (tvCatName == null) {
        break missingId;
      }

      id = R.id.tv_sub_cat_name;
      TextView tvSubCatName = rootView.findViewById(id);
      if (tvSubCatName == null) {
        break missingId;
      }

      return new LayoutFilterListItemBinding((RelativeLayout) rootView, filterContainer,
          tvCatName, tvSubCatName);
    }
    // Reached only through a break, which always follows an id assignment, so id names the
    // TextView that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
