/*
 * Adapter for a RecyclerView of appendix rows that binds each row layout to the shared view model
 * and the row position, leaving the row's content to the layout's binding expressions. The layout
 * id given to the constructor doubles as the view type, which onCreateViewHolder inflates, and the
 * item count comes from the list handed to setAppendixList.
 */
package com.britebex.app.desk.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.app.desk.database.entities.MstAppendixEntity;
import com.britebex.app.desk.viewmodels.AppendixViewModel;

import java.util.ArrayList;
import java.util.List;

public class AppendixListAdapter extends RecyclerView.Adapter<AppendixListAdapter.AppendixListViewHolder>
{

    private int mLayoutId;
    private AppendixViewModel mAppendixViewModel;
    private List<MstAppendixEntity> mAppendixEntities;

    public AppendixListAdapter( int layoutId, AppendixViewModel appendixViewModel )
    {
        mLayoutId = layoutId;
        mAppendixViewModel = appendixViewModel;
        mAppendixEntities = new ArrayList<>();
    }

    @Override
    public AppendixListViewHolder onCreateViewHolder( ViewGroup parent, int viewType )
    {
        LayoutInflater layoutInflater = LayoutInflater.from( parent.getContext() );
        // viewType here is the layout resource id returned by getItemViewType, so every row is
        // inflated from the constructor's layout.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate( layoutInflater, viewType, parent, false );
        return new AppendixListViewHolder( viewDataBinding );
    }

    @Override
    public void onBindViewHolder( AppendixListViewHolder holder, int position )
    {
        holder.bind( mAppendixViewModel, position );
    }

    public class AppendixListViewHolder extends RecyclerView.ViewHolder
    {

        final ViewDataBinding viewDataBinding;

        AppendixListViewHolder( ViewDataBinding viewDataBinding )
        {
            super( viewDataBinding.getRoot() );
            this.viewDataBinding = viewDataBinding;
        }

        /**
         * Every holder gets the same view model; only the position differs from row to row.
         */
        void bind( AppendixViewModel appendixViewModel, Integer position )
        {
            // Generated binding variable ids for the view model and the position
            viewDataBinding.setVariable( 2, appendixViewModel );
            viewDataBinding.setVariable( 32, position );
            // Applies the new variables now rather than on the next frame, so a recycled row never
            // shows the previous item's values.
            viewDataBinding.executePendingBindings();
        }
    }

    private int getLayoutIdForPosition( int position )
    {
        return mLayoutId;
    }

    @Override
    public int getItemViewType( int position )
    {
        return getLayoutIdForPosition( position );
    }

    public void setAppendixList( List<MstAppendixEntity> appendixEntityList )
    {
        if ( mAppendixEntities == null )
        {
            mAppendixEntities = new ArrayList<>();
        }
        else
        {
            // Clearing before addAll replaces the rows instead of appending to them; a null
            // argument makes addAll throw NullPointerException.
            mAppendixEntities.clear();
        }
        mAppendixEntities.addAll( appendixEntityList );
    }

    @Override
    public int getItemCount()
    {
        return mAppendixEntities.size();
    }

}
