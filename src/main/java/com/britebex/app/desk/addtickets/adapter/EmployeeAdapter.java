/*
 * Shows employees in a RecyclerView and narrows them by name as the user types. The adapter keeps
 * the full list and a visible list; the constructor starts both as the same object. The Filter
 * builds a new visible list, and publishResults swaps it in and redraws. Each row binds its
 * employee, its position and the shared listener through data binding, so clicks are handled by
 * the listener rather than here.
 */
package com.britebex.app.desk.addtickets.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.app.desk.BR;
import com.britebex.app.desk.R;
import com.britebex.app.desk.addtickets.interfaces.EmployeeListener;
import com.britebex.app.desk.addtickets.model.response.Employee;

import java.util.ArrayList;
import java.util.List;

public class EmployeeAdapter extends RecyclerView.Adapter<EmployeeAdapter.GenericViewHolder> implements Filterable {
    private List<Employee> employeeList;
    /**
     * What the RecyclerView shows. It begins as the same object as employeeList, and later becomes
     * that list again or a new filtered list.
     */
    private List<Employee> filteredEmployeeList;
    private EmployeeListener employeeListener;

    public EmployeeAdapter(List<Employee> employeeList, EmployeeListener employeeListener) {
        this.employeeList = employeeList;
        this.filteredEmployeeList = employeeList;
        this.employeeListener = employeeListener;

    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String input = charSequence.toString();
                List<Employee> result;
                // An empty query restores the full list itself, not a copy.
                if (input.isEmpty()) {
                    result = employeeList;
                } else {
                    List<Employee> filteredList = new ArrayList<>();
                    for (Employee row : employeeList) {
                        // Case-insensitive substring match: the query "an" matches both "Ann" and
                        // "Dan".
                        if (row.getEmpName().toLowerCase().contains(input.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }
                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                filteredEmployeeList = (ArrayList<Employee>) filterResults.values;
                // Redraws all rows, because the new list may differ at any position.
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return filteredEmployeeList == null ? 0 : filteredEmployeeList.size();
    }

    @Override
    public GenericViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // The view type is the layout id itself (see getItemViewType), so it goes straight to
        // inflate.
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), type, parent, false);
        return new GenericViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(GenericViewHolder holder, int position) {
        holder.bind(filteredEmployeeList.get(position), position);
    }

    @Override
    public int getItemViewType(int position) {
        return getLayoutIdForPosition(position);
    }

    private int getLayoutIdForPosition(int position) {
        // Every row uses one layout, and position is ignored.
        return R.layout.row_employee_list;
    }

    class GenericViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        GenericViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(Employee employee, Integer position) {
            // generated data binding variable ids
            binding.setVariable(BR.model, employee);
            // Position is boxed to Integer to match the layout's binding variable, so the listener
            // can be told which row was tapped.
            binding.setVariable(BR.position, position);
            binding.setVariable(BR.listener, employeeListener);
            binding.executePendingBindings();
        }
    }
}
