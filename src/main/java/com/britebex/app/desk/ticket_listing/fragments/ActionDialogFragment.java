/*
 * Shows a bottom sheet of ticket actions taken from the fragment arguments, sorted by sequence and
 * bound to an ActionAdapter. A tap forwards the chosen action to the ActionListener set from
 * outside, then closes the sheet. When the dialog is shown, a listener finds the sheet container
 * and forces it fully expanded. onStart widens the window to full width at the bottom with a
 * transparent background, and the sheet is dismissed whenever the fragment pauses.
 */
package com.britebex.app.desk.ticket_listing.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.britebex.app.desk.R;
import com.britebex.app.desk.databinding.DialogFragmentActionsBinding;
import com.britebex.app.desk.ticket_listing.adapters.ActionAdapter;
import com.britebex.app.desk.ticket_listing.models.responses.TicketAction;

import java.util.Collections;
import java.util.List;

/**
 * Bottom sheet that lists the available ticket actions.
 */
public class ActionDialogFragment extends BottomSheetDialogFragment {
    /**
     * Argument key under which the caller must store a Serializable List of TicketAction.
     */
    public static final String KEY_DATA = "data";
    private Activity mActivity;
    /**
     * Data binding {@link DialogFragmentActionsBinding}
     */
    private DialogFragmentActionsBinding binding;
    Dialog mDialog;
    private FrameLayout mBottomSheet;

    /**
     * Optional listener; it may stay null, and clicks then only dismiss the sheet.
     */
    ActionListener actionListener;

    public interface ActionListener {
        void onActionItemClicked(TicketAction action);
    }


    @Override
    public void onAttach(Context context) {
        // The context is cast directly, so hosting this fragment outside an Activity throws
        // ClassCastException.
        mActivity = (Activity) context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding =
                DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_actions, container, false);
        // init must run before the listeners are set, because it needs the inflated binding.
        // setListeners uses getDialog, which already exists because onCreateDialog runs before
        // onCreateView for a dialog fragment.
        init();
        setListeners();
        return binding.getRoot();
    }


    private void init() {
        binding.setLifecycleOwner(this);
        ActionAdapter actionAdapter;
        // The arguments must contain KEY_DATA, or getArguments or the sort throws. The sort
        // reorders that argument list in place by ascending sequence, so sequences 3, 1, 2 become
        // 1, 2, 3.
        List<TicketAction> actions = (List<TicketAction>) getArguments().getSerializable(KEY_DATA);
        Collections.sort(actions,(ticketAction, t1) -> ticketAction.getSequence() - t1.getSequence());
        // The outer listener is wrapped so the sheet always dismisses after a tap, whether or not
        // an external listener is set.
        actionAdapter = new ActionAdapter(actions, new ActionListener() {
            @Override
            public void onActionItemClicked(TicketAction action) {
                if (actionListener != null) {
                    actionListener.onActionItemClicked(action);
                }
                dismiss();
            }
        });
        binding.setAdapter(actionAdapter);
    }

    private void setListeners() {
        // Separate ViewsListener instances handle show and dismiss. The shared mBottomSheet field
        // is assigned by the show callback.
        getDialog().setOnShowListener(new ViewsListener());
        getDialog().setOnDismissListener(new ViewsListener());
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // The window is sized in onStart because it exists only by then. Full width, bottom
        // gravity and a transparent background let the themed sheet draw its own shape.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }



    @Override
    public void onResume() {
        super.onResume();
    }

    public void setActionListener(ActionListener actionListener){
        this.actionListener=actionListener;
    }

    @Override
    public int getTheme() {
        return R.style.AppBottomSheetDialogTheme;
    }


    /**
     * onFocusChange reads mBottomSheet, which is null until onShow has run.
     */
    private class ViewsListener implements View.OnFocusChangeListener, DialogInterface.OnShowListener,
            DialogInterface.OnDismissListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(mBottomSheet);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }

        @Override
        public void onShow(DialogInterface dialog) {
            BottomSheetDialog d = (BottomSheetDialog) dialog;
            // The container id is the one the Material bottom sheet dialog gives its sheet.
            // Setting STATE_EXPANDED stops the sheet from opening half collapsed.
            mBottomSheet= d.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(mBottomSheet);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            // Routes dialog dismissal back into the fragment's own onDismiss handling.
            ActionDialogFragment.this.onDismiss(dialog);
        }
    }

    @Override
    public void onPause() {
        // The sheet does not survive pausing: backgrounding the app closes it.
        dismiss();
        super.onPause();
    }

}
