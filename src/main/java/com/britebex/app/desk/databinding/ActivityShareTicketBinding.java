/*
 * Gives typed access to the share screen of the activity_share_ticket layout: the notes EditText,
 * the e-mail EditText and the included header-with-cross binding. inflate creates the views from
 * that layout resource and returns their binding, and bind wraps views already inflated from it.
 * There is no bindable variable, and the fields are set once in the constructor.
 */
package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.desk.R;

/**
 * Binding base for the share screen: the header with cross and submit, the e-mail field and the
 * message field.
 */
public abstract class ActivityShareTicketBinding extends ViewDataBinding {
    /**
     * Holds the free-text notes entered by the user.
     */
    @NonNull
    public final EditText edtNotes;
    /**
     * Holds the e-mail addresses typed in for sharing.
     */
    @NonNull
    public final EditText etEmails;
    /**
     * Binding of the included header layout, not a plain view.
     */
    @NonNull
    public final LayoutHeaderWithCrossBinding header;

    /**
     * _localFieldCount goes to the base class to size its table of observed fields.
     */
    protected ActivityShareTicketBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtNotes, EditText etEmails, LayoutHeaderWithCrossBinding header) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtNotes = edtNotes;
        this.etEmails = etEmails;
        this.header = header;
    }

    @NonNull
    public static ActivityShareTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityShareTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters for the new view.
        return ViewDataBinding.<ActivityShareTicketBinding>inflateInternal(inflater, R.layout.activity_share_ticket, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShareTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivityShareTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent container, so the root gets no layout parameters from one.
        return ViewDataBinding.<ActivityShareTicketBinding>inflateInternal(inflater, R.layout.activity_share_ticket, null, false, component);
    }

    public static ActivityShareTicketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityShareTicketBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding registered for activity_share_ticket over an existing view instead of
        // inflating.
        return (ActivityShareTicketBinding)bind(component, view, R.layout.activity_share_ticket);
    }
}
