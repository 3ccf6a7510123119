/*
 * Inflates a data-bound dialog layout, fills an AudioViewModel from the fragment arguments, and
 * adds an AudioView built on that view model to the root layout. The close text dismisses the
 * dialog. onStart makes the window full width, and onDismiss stops the shared MediaPlayerManager
 * player whichever way the dialog closes.
 */
package com.britebex.app.desk.media_attachment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.britebex.app.desk.R;
import com.britebex.app.desk.databinding.DialogFragmentPlayAudioBinding;
import com.britebex.app.desk.media_attachment.constants.AttachmentMode;
import com.britebex.app.desk.media_attachment.manager.MediaPlayerManager;
import com.britebex.app.desk.media_attachment.model.AudioHandler;
import com.britebex.app.desk.media_attachment.viewmodels.AudioViewModel;
import com.britebex.app.desk.media_attachment.widgets.AudioView;

/**
 * Plays one audio attachment of a ticket in a read-only AudioView, starting at once. Arguments:
 * "attachment" the AudioHandler and "url" its address. Closing the dialog stops playback.
 */
public class PlayAudioDialogFragment extends DialogFragment {

    /**
     * Keys that callers must put in the arguments Bundle.
     */
    public static final String KEY_ATTACHMENT = "attachment";
    public static final String KEY_URL = "url";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogFragmentPlayAudioBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_play_audio, container, false);
        // Scoped to this fragment, so the view model lasts through configuration changes while the
        // fragment is kept.
        AudioViewModel audioViewModel = new ViewModelProvider(this).get(AudioViewModel.class);
        // requireArguments throws IllegalStateException when no Bundle was set, so callers must
        // always supply one.
        audioViewModel.setFilePath(requireArguments().getString(KEY_URL));
        // The stored object must implement AudioHandler, or the cast throws ClassCastException.
        audioViewModel.setMediaAttachment((AudioHandler) requireArguments().getSerializable(KEY_ATTACHMENT));
        audioViewModel.setAttachmentMode(AttachmentMode.VIEW);
        audioViewModel.setNeedToPlay(true);
        binding.llRoot.addView(new AudioView(requireActivity(), audioViewModel));
        binding.tvClose.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            // Runs after super.onStart, which shows the dialog, so this size is applied to the
            // shown window.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs on every dismissal, including back presses and outside taps, so playback ends along
        // with the dialog.
        MediaPlayerManager.stopMediaPlayer();
        super.onDismiss(dialog);
    }
}
