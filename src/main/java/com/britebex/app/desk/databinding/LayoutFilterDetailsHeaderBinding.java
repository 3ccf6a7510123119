/*
 * Binds the layout_filter_details_header layout, whose root is a Toolbar, to typed fields for a
 * back ImageButton, two TextViews and the Toolbar itself. Both inflate overloads funnel into bind,
 * which resolves each child by id and builds the binding only when every lookup succeeds. rootView
 * and filterListHeader refer to the same Toolbar object, so either one reaches the header.
 */
package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.britebex.app.desk.R;

public final class LayoutFilterDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageButton btnHeaderBack;

  /**
   * Same object as rootView; bind fills it from the root rather than by an id lookup.
   */
  @NonNull
  public final Toolbar filterListHeader;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvFilterTitle;

  private LayoutFilterDetailsHeaderBinding(@NonNull Toolbar rootView,
      @NonNull ImageButton btnHeaderBack, @NonNull Toolbar filterListHeader,
      @NonNull TextView tvClear, @NonNull TextView tvFilterTitle) {
    this.rootView = rootView;
    this.btnHeaderBack = btnHeaderBack;
    this.filterListHeader = filterListHeader;
    this.tvClear = tvClear;
    this.tvFilterTitle = tvFilterTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent gives layout params without adding the view. addView
    // below then attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_filter_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterDetailsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_header_back;
      ImageButton btnHeaderBack = rootView.findViewById(id);
      if (btnHeaderBack == null) {
        break missingId;
      }

      // No findViewById here: the header is the root, so this step cannot miss. id keeps the
      // btn_header_back value because nothing here can break out of the block.
      Toolbar filterListHeader = (Toolbar) rootView;

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_filter_title;
      TextView tvFilterTitle = rootView.findViewById(id);
      if (tvFilterTitle == null) {
        break missingId;
      }

      return new LayoutFilterDetailsHeaderBinding((Toolbar) rootView, btnHeaderBack,
          filterListHeader, tvClear, tvFilterTitle);
    }
    // Turns the int id of the failed lookup into its resource name for the message. For example, a
    // layout without tv_clear reports that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
