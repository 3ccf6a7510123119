/*
 * Declares the typed view handles and bindable variables for the fragment_ticket_details layout,
 * plus static factories that inflate or bind that layout. The views are passed in through the
 * constructor by a subclass that maps them from the view tree. The variable setters are abstract,
 * so the subclass decides how a change is recorded and when a rebind is requested; the getters
 * here only return the stored fields. The three-argument inflate, the one-argument inflate and the
 * one-argument bind use the default binding component, and the deprecated overloads take one
 * explicitly.
 */
package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.britebex.app.desk.R;
import com.britebex.app.desk.ticket_listing.adapters.TicketFileItemAdapter;
import com.britebex.app.desk.ticket_listing.viewmodels.TicketDetailsViewModel;

public abstract class FragmentTicketDetailsBinding extends ViewDataBinding {
    /**
     * Included layout binding for attachments; it is built by the subclass and never null.
     */
    @NonNull
    public final LayoutAttachmentBinding layImageVideoAttachment;
    @NonNull
    public final RecyclerView rvFiles;
    @NonNull
    public final SwipeRefreshLayout srlParent;
    @NonNull
    public final LayTicketDetailsBinding viewTicketDetails;
    /**
     * The bindable variables are protected so that subclass setters can write them; each may be
     * null until it is set.
     */
    @Bindable
    protected Integer mTicketAttachmentCount;
    @Bindable
    protected Integer mActivityAttachmentCount;
    @Bindable
    protected TicketFileItemAdapter mAudioOrPdfadapter;
    @Bindable
    protected TicketDetailsViewModel mTicketDetailsFragmentViewModel;
    @Bindable
    protected TicketFileItemAdapter mActivityFileAdapter;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks; included
     * bindings arrive already built.
     */
    protected FragmentTicketDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutAttachmentBinding layImageVideoAttachment, RecyclerView rvFiles,
        SwipeRefreshLayout srlParent, LayTicketDetailsBinding viewTicketDetails) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layImageVideoAttachment = layImageVideoAttachment;
        this.rvFiles = rvFiles;
        this.srlParent = srlParent;
        this.viewTicketDetails = viewTicketDetails;
    }

    /**
     * Implementations store the value and must mark it dirty so that the next pass shows it.
     */
    public abstract void setTicketAttachmentCount(@Nullable Integer ticketAttachmentCount);

    @Nullable
    public Integer getTicketAttachmentCount() {
        return mTicketAttachmentCount;
    }

    public abstract void setActivityAttachmentCount(@Nullable Integer activityAttachmentCount);

    @Nullable
    public Integer getActivityAttachmentCount() {
        return mActivityAttachmentCount;
    }

    public abstract void setActivityFileAdapter(@Nullable TicketFileItemAdapter activityFileAdapter);

    @Nullable
    public TicketFileItemAdapter getActivityFileAdapter() {
        return mActivityFileAdapter;
    }

    public abstract void setAudioOrPdfadapter(@Nullable TicketFileItemAdapter audioOrPdfadapter);

    @Nullable
    public TicketFileItemAdapter getAudioOrPdfadapter() {
        return mAudioOrPdfadapter;
    }

    public abstract void setTicketDetailsFragmentViewModel(@Nullable TicketDetailsViewModel ticketDetailsFragmentViewModel);

    @Nullable
    public TicketDetailsViewModel getTicketDetailsFragmentViewModel() {
        return mTicketDetailsFragmentViewModel;
    }

    @NonNull
    public static FragmentTicketDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, so the deprecated overload below does the
        // work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTicketDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated layout is always fragment_ticket_details; attachToRoot decides whether the
        // new view is added to root.
        return ViewDataBinding.<FragmentTicketDetailsBinding>inflateInternal(inflater, R.layout.fragment_ticket_details, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTicketDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is not attached to any container.
        return ViewDataBinding.<FragmentTicketDetailsBinding>inflateInternal(inflater, R.layout.fragment_ticket_details, null, false, component);
    }
    @NonNull
    public static FragmentTicketDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTicketDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from fragment_ticket_details and casts the result
        // to this type.
        return (FragmentTicketDetailsBinding)bind(component, view, R.layout.fragment_ticket_details);
    }
}
