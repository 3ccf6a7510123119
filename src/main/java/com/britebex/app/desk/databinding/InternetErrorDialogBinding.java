/*
 * Wraps the internet error dialog layout, a LinearLayout root holding one message TextView, and
 * exposes the root and the TextView as typed members. inflate always inflates unattached, adds the
 * root to parent itself if asked, and then calls bind. bind looks up the message view and builds
 * the instance.
 */
package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.britebex.app.desk.R;

public final class InternetErrorDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView internetMsg;

  private InternetErrorDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView internetMsg) {
    this.rootView = rootView;
    this.internetMsg = internetMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternetErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternetErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent.addView runs, so a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.internet_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternetErrorDialogBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being looked up, so when the labeled block is left the exception names the
    // missing view.
    missingId: {
      id = R.id.internetMsg;
      TextView internetMsg = rootView.findViewById(id);
      if (internetMsg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new InternetErrorDialogBinding((LinearLayout) rootView, internetMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
