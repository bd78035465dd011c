/*
 * Shows a list of values, one row each, through data binding, with the shared task and presenter
 * bound into every row. Each value is read as an Integer color resource id, resolved to a color
 * int and bound to the variable chosen at construction. Rows are inflated from the layout passed
 * in, and the holder binds that layout once when it is created.
 */
package com.ixvilia.kidstimer.ui.new_task.pickers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.ixvilia.kidstimer.BR;
import com.ixvilia.kidstimer.R;
import com.ixvilia.kidstimer.model.repo.Task;
import com.ixvilia.kidstimer.ui.new_task.CreateTaskPresenter;

import java.util.AbstractList;
import java.util.ArrayList;

public class PickerAdapter<T> extends RecyclerView.Adapter<PickerAdapter.BindingHolder> {

    private AbstractList<T> items = new ArrayList<>();
    private int holderLayout;
    private  int variableId;
    private final Task task;
    CreateTaskPresenter presenter;

    /**
     * variableId selects the binding variable for the item; only BR.color is handled, as a color
     * resource id.
     */
    public PickerAdapter(int holderLayout,int variableId, AbstractList<T> items, Task task, CreateTaskPresenter presenter) {
        this.task = task;
        this.presenter = presenter;
        this.holderLayout = holderLayout;
        this.variableId = variableId;
        this.items = items;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(holderLayout, parent, false);
        return new BindingHolder(view);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, final int position) {
        // Every item is cast to Integer whatever T is, so the list must hold Integers; any other
        // element throws ClassCastException here.
        Integer integer = ((Integer) items.get(position));
        // Only BR.color gets an item value. For any other variableId the row receives only the
        // task and the presenter. Example: with BR.color and an item holding a color resource id,
        // the row receives the resolved ARGB int, not the id.
        if (variableId == BR.color)
            holder.getBinding().setVariable(variableId ,holder.getBinding().getRoot().getContext().getResources().getColor(integer));

        // These are set on every bind, so a recycled row always carries the current task and
        // presenter.
        holder.getBinding().setVariable(BR.task, task);
        holder.getBinding().setVariable(BR.presenter, presenter);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Static nested, so the holder keeps no reference to the adapter. It only binds the view and
     * looks up the swipe layout by id.
     */
    public static class BindingHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding binding;
        SwipeRevealLayout srl;

        public BindingHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
            srl = binding.getRoot().findViewById(R.id.srl);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
