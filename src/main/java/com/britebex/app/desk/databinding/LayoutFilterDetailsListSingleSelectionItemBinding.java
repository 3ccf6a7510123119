/*
 * Binds a row layout whose RelativeLayout root holds one RadioButton, exposed as rbStatus. bind
 * looks up the RadioButton by id and throws a NullPointerException naming that id if it is absent,
 * so every instance holds a non-null RadioButton.
 */
package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.britebex.app.desk.R;

public final class LayoutFilterDetailsListSingleSelectionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton rbStatus;

  private LayoutFilterDetailsListSingleSelectionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton rbStatus) {
    this.rootView = rootView;
    this.rbStatus = rbStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterDetailsListSingleSelectionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterDetailsListSingleSelectionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Adding to it happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_filter_details_list_single_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterDetailsListSingleSelectionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rb_status;
      RadioButton rbStatus = rootView.findViewById(id);
      if (rbStatus == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; the RadioButton lookup has already succeeded by
      // this point, so a wrong root type surfaces as ClassCastException.
      return new LayoutFilterDetailsListSingleSelectionItemBinding((RelativeLayout) rootView,
          rbStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
