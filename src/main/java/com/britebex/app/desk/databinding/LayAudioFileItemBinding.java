/*
 * Wraps the audio file item layout as typed final fields: a RelativeLayout root with delete and
 * play/stop icons, a progress bar, an inner RelativeLayout, a seek bar and two time labels.
 * inflate inflates without attaching, adds the root to parent only if asked, and passes the root
 * to bind. bind looks up the seven child views in a fixed order and constructs the instance only
 * when all seven are found.
 */
package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.britebex.app.desk.R;

public final class LayAudioFileItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPlayStop;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final SeekBar sbAudio;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Private, so bind is the only way to build one, and it calls this only after every lookup
   * returned a view.
   */
  private LayAudioFileItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivPlayStop, @NonNull ProgressBar loading, @NonNull RelativeLayout rlPlay,
      @NonNull SeekBar sbAudio, @NonNull TextView tvCurrentTime, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivPlayStop = ivPlayStop;
    this.loading = loading;
    this.rlPlay = rlPlay;
    this.sbAudio = sbAudio;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayAudioFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayAudioFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params. The root is added
    // afterwards only when attachToParent is true, and a null parent at that point throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.lay_audio_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayAudioFileItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so breaking out of the block leaves id at the first view that
    // was not found. Example: if iv_delete and iv_play_stop exist but loading does not, the
    // exception names the resource for loading.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_play_stop;
      ImageView ivPlayStop = rootView.findViewById(id);
      if (ivPlayStop == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rl_play;
      RelativeLayout rlPlay = rootView.findViewById(id);
      if (rlPlay == null) {
        break missingId;
      }

      id = R.id.sb_audio;
      SeekBar sbAudio = rootView.findViewById(id);
      if (sbAudio == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = rootView.findViewById(id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = rootView.findViewById(id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new LayAudioFileItemBinding((RelativeLayout) rootView, ivDelete, ivPlayStop, loading,
          rlPlay, sbAudio, tvCurrentTime, tvTotalTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
