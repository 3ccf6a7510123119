/*
 * Binds the layout_filter_location_list_item row, a RelativeLayout holding one CheckBox exposed as
 * cbItemFilter. bind looks up the CheckBox by id and throws a NullPointerException naming that id
 * if it is absent, so every instance holds a non-null CheckBox.
 */
package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.britebex.app.desk.R;

public final class LayoutFilterLocationListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbItemFilter;

  private LayoutFilterLocationListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbItemFilter) {
    this.rootView = rootView;
    this.cbItemFilter = cbItemFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterLocationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterLocationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. Adding happens below by hand and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_filter_location_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterLocationListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cb_item_filter is the same id the multi-selection item binding looks up, so each binding
      // only finds it inside its own inflated row.
      id = R.id.cb_item_filter;
      CheckBox cbItemFilter = rootView.findViewById(id);
      if (cbItemFilter == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type throws ClassCastException here.
      return new LayoutFilterLocationListItemBinding((RelativeLayout) rootView, cbItemFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
