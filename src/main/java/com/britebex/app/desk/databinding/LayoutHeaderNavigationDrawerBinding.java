/*
 * Binds the navigation drawer header layout to typed fields for its close button, profile image,
 * profile container, and the employee name and title texts. Callers either inflate the layout
 * through inflate, which hands the new root to bind, or call bind on an existing view. bind looks
 * up each child by id and builds the holder only when all five are found; otherwise it throws,
 * naming the first missing id.
 */
package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.britebex.app.desk.R;
import com.britebex.app.desk.views.CircularImageView;

public final class LayoutHeaderNavigationDrawerBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the passed view to LinearLayout, so the
   * layout root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final CircularImageView ivMenuProfile;

  @NonNull
  public final LinearLayout layMenuProfile;

  @NonNull
  public final TextView tvEmpName;

  @NonNull
  public final TextView tvEmpTitle;

  private LayoutHeaderNavigationDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnClose, @NonNull CircularImageView ivMenuProfile,
      @NonNull LinearLayout layMenuProfile, @NonNull TextView tvEmpName,
      @NonNull TextView tvEmpTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivMenuProfile = ivMenuProfile;
    this.layMenuProfile = layMenuProfile;
    this.tvEmpName = tvEmpName;
    this.tvEmpTitle = tvEmpTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout's own root rather than the parent,
    // which is the view bind must search; attaching is done by addView instead, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_header_navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderNavigationDrawerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so after a break id still holds the first lookup
    // that returned null, and the message names that view.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_menu_profile;
      CircularImageView ivMenuProfile = rootView.findViewById(id);
      if (ivMenuProfile == null) {
        break missingId;
      }

      id = R.id.lay_menu_profile;
      LinearLayout layMenuProfile = rootView.findViewById(id);
      if (layMenuProfile == null) {
        break missingId;
      }

      id = R.id.tv_emp_name;
      TextView tvEmpName = rootView.findViewById(id);
      if (tvEmpName == null) {
        break missingId;
      }

      id = R.id.tv_emp_title;
      TextView tvEmpTitle = rootView.findViewById(id);
      if (tvEmpTitle == null) {
        break missingId;
      }

      // All five views were found; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new LayoutHeaderNavigationDrawerBinding((LinearLayout) rootView, btnClose,
          ivMenuProfile, layMenuProfile, tvEmpName, tvEmpTitle);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
