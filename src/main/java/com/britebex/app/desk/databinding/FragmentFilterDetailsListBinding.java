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
 * A view binding class for the <tt>fragment_filter_details_list.xml</tt> layout file.
 */
public final class FragmentFilterDetailsListBinding implements ViewBinding {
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

  private FragmentFilterDetailsListBinding(@NonNull RelativeLayout rootView,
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
   * With no parent, layout_* attributes on the root are not resolved against any container.
   */
  @NonNull
  public static FragmentFilterDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link FragmentFilterDetailsListBinding} with {@link LayoutInflater}.
   * @param inflater The layout inflater used to find the root View.
   * @param parent The root view the binding.
   * @param attachToParent {@code true} to attach the inflated layout as a child of {@code parent}
   * as well.
   * @return A new instance of {@link FragmentFilterDetailsListBinding}.
   */
  @NonNull
  public static FragmentFilterDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so its layout params still apply to the root.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_filter_details_list, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in the order declared. id keeps the last id tried, so the exception names
   * the first missing view. The root must be a RelativeLayout or the cast fails.
   */
  @NonNull
  public static FragmentFilterDetailsListBinding bind(@NonNull View rootView) {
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

      return new FragmentFilterDetailsListBinding((RelativeLayout) rootView, btnDone,
          tvDoneSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
