/*
 * Binds the layout_filter_location_list_grp_item row, a RelativeLayout with a CheckBox and two
 * TextViews for a header and a sub-header. The inflate overloads call bind, which looks up the
 * three children by id in turn. bind builds the binding only if none of them is missing, otherwise
 * it throws a NullPointerException naming the absent id.
 */
package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.britebex.app.desk.R;

/**
 * Holds the three child views of one group row together with its root. All fields are final, so a
 * row's binding always points at the views it was bound to.
 */
public final class LayoutFilterLocationListGrpItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbItemFilterGrp;

  @NonNull
  public final TextView tvItemHeader;

  @NonNull
  public final TextView tvItemSubHeader;

  private LayoutFilterLocationListGrpItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbItemFilterGrp, @NonNull TextView tvItemHeader,
      @NonNull TextView tvItemSubHeader) {
    this.rootView = rootView;
    this.cbItemFilterGrp = cbItemFilterGrp;
    this.tvItemHeader = tvItemHeader;
    this.tvItemSubHeader = tvItemSubHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterLocationListGrpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterLocationListGrpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params. The manual addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_filter_location_list_grp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterLocationListGrpItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order CheckBox, header, then sub-header. Whichever is first found missing
      // is the id reported, even if a later one is missing too.
      id = R.id.cb_item_filter_grp;
      CheckBox cbItemFilterGrp = rootView.findViewById(id);
      if (cbItemFilterGrp == null) {
        break missingId;
      }

      id = R.id.tv_item_header;
      TextView tvItemHeader = rootView.findViewById(id);
      if (tvItemHeader == null) {
        break missingId;
      }

      id = R.id.tv_item_sub_header;
      TextView tvItemSubHeader = rootView.findViewById(id);
      if (tvItemSubHeader == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; otherwise ClassCastException is thrown
      // after the child lookups pass.
      return new LayoutFilterLocationListGrpItemBinding((RelativeLayout) rootView,
          cbItemFilterGrp, tvItemHeader, tvItemSubHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
