package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.britebex.app.desk.R;

/**
 * A view binding class for the <tt>fragment_filter_location_selection.xml</tt> layout file.
 */
public final class FragmentFilterLocationSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The {@code R.id.btn_done} resource.
   */
  @NonNull
  public final CardView btnDone;

  /**
   * The {@code R.id.tv_done_selection} resource.
   */
  @NonNull
  public final TextView tvDoneSelection;

  private FragmentFilterLocationSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView btnDone, @NonNull TextView tvDoneSelection) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.tvDoneSelection = tvDoneSelection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_* attributes are not applied and the view is not
   * attached.
   */
  @NonNull
  public static FragmentFilterLocationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link FragmentFilterLocationSelectionBinding} with
   * {@link LayoutInflater}.
   * @param inflater The layout inflater used to find the root View.
   * @param parent The root view the binding.
   * @param attachToParent {@code true} to attach the inflated layout as a child of {@code parent}
   * as well.
   * @return A new instance of {@link FragmentFilterLocationSelectionBinding}.
   */
  @NonNull
  public static FragmentFilterLocationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. addView below performs the attach.
    View root = inflater.inflate(R.layout.fragment_filter_location_selection, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Same two views as the done-selection layouts: btn_done first, then tv_done_selection. The
   * exception carries the resource name of whichever lookup failed first. The root must be a
   * RelativeLayout.
   */
  @NonNull
  public static FragmentFilterLocationSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_done;
      CardView btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.tv_done_selection;
      TextView tvDoneSelection = rootView.findViewById(id);
      if (tvDoneSelection == null) {
        break missingId;
      }

      return new FragmentFilterLocationSelectionBinding((RelativeLayout) rootView, btnDone,
          tvDoneSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
