/*
 * Shows a modal alert built from a data-bound layout, with a title, a message, a positive button
 * and an optional negative button. Callers set the text and click callbacks through the setters
 * before the fragment is shown. onViewCreated reads those fields once to fill the views, so values
 * set after the view exists are not applied. The dialog ignores outside touches, closes itself
 * when the host pauses, and each button dismisses it before passing the dialog to its callback.
 */
package com.britebex.app.desk.dialog_fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.britebex.app.desk.R;
import com.britebex.app.desk.databinding.DialogAlertBinding;

public class AlertDialogFragment extends DialogFragment {

    private static final String LOG_TAG = "AlertDialogFragment";

    /**
     * Captured in onAttach and used by onCreateDialog to build the dialog, so it is set only once
     * the fragment is attached.
     */
    private Context mContext;
    private Dialog mDialog;
    private DialogAlertBinding mDialogAlertBinding;

    private String title, message, positiveBtnText, negativeBtnText;
    private boolean showNegBtn;
    private PositiveBtnInterface positiveBtnInterface;
    private NegativeBtnInterface negativeBtnInterface;

    @Override
    public void onAttach(@NonNull Context context) {
        this.mContext = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        this.mDialog = new Dialog(mContext) {
            @Override
            public void onBackPressed() {
                // back press is ignored; the dialog closes only via its buttons
            }
        };
        this.mDialog.setCanceledOnTouchOutside(false);
        this.mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return mDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDialogAlertBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_alert, container, false);
        mDialogAlertBinding.setLifecycleOwner(this);
        return mDialogAlertBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null title hides the title view entirely rather than leaving an empty line.
        if(title != null) {
            mDialogAlertBinding.tvTitle.setVisibility(View.VISIBLE);
            mDialogAlertBinding.tvTitle.setText(title);
        } else {
            mDialogAlertBinding.tvTitle.setVisibility(View.GONE);
        }

        mDialogAlertBinding.tvMessage.setText(message);

        // A null positive text keeps whatever label the layout gives the button.
        mDialogAlertBinding.btnSend.setText(positiveBtnText == null ? mDialogAlertBinding.btnSend.getText() : positiveBtnText);
        mDialogAlertBinding.btnSend.setOnClickListener(v -> {
            // Dismissing first means the callback receives a dialog that is already closed.
            mDialog.dismiss();

            if(positiveBtnInterface != null) {
                positiveBtnInterface.onPositiveBtnClicked(mDialog);
            }
        });

        // The negative button's visibility is changed only here, so unless setNegativeButton was
        // called it keeps the visibility set in the layout.
        if(showNegBtn) {
            mDialogAlertBinding.btnCancel.setVisibility(View.VISIBLE);
            mDialogAlertBinding.btnCancel.setText(negativeBtnText == null ? mDialogAlertBinding.btnCancel.getText() : negativeBtnText);
            mDialogAlertBinding.btnCancel.setOnClickListener(v -> {
                mDialog.dismiss();

                if(negativeBtnInterface != null){
                    negativeBtnInterface.onNegativeBtnClicked(mDialog);
                }
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing on pause means the alert does not survive leaving the screen or a
        // configuration change, and the values from the setters are not saved to the instance
        // state.
        this.dismiss();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPositiveButton(String positiveBtnText, PositiveBtnInterface positiveBtnInterface) {
        this.positiveBtnText = positiveBtnText;
        this.positiveBtnInterface = positiveBtnInterface;
    }

    public void setNegativeButton(String negativeBtnText, NegativeBtnInterface negativeBtnInterface) {
        // Calling this with null text and a null callback still shows the negative button, and a
        // null callback leaves any earlier one in place.
        this.showNegBtn = true;
        this.negativeBtnText = negativeBtnText;

        if(negativeBtnInterface != null) {
            this.negativeBtnInterface = negativeBtnInterface;
        }
    }

    public interface PositiveBtnInterface {
        void onPositiveBtnClicked(Dialog dialog);
    }

    public interface NegativeBtnInterface {
        void onNegativeBtnClicked(Dialog dialog);
    }
}
