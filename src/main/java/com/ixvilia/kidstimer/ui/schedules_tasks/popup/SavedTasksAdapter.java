/*
 * Shows the saved-task picker as rows of titles, one per entry in ids, each title looked up in the
 * shared TaskList instance. The selection lives in the presenter: a bind reads getSelected() for
 * the activated state, and a click calls onSelect and then reads the selection again. The adapter
 * never changes ids, so whoever changes that list must also notify the adapter.
 */
package com.ixvilia.kidstimer.ui.schedules_tasks.popup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilia.kidstimer.databinding.ItemRecyclerTaskPickerBinding;
import com.ixvilia.kidstimer.model.repo.TaskList;
import com.ixvilia.kidstimer.ui.schedules_tasks.ScheduleTasksPresenter;

import java.util.AbstractList;

/**
 * One row per saved task id, showing its title from TaskList. A tap toggles the id in the
 * presenter's selection, and a selected row is shown activated.
 */
public class SavedTasksAdapter extends RecyclerView.Adapter<SavedTasksAdapter.BindingHolder> {

    /**
     * Held by reference and shared with the caller.
     */
    private AbstractList<Integer> ids;
    private int holderLayout;
    private ScheduleTasksPresenter presenter;

    public SavedTasksAdapter(int holderLayout, AbstractList<Integer> ids, ScheduleTasksPresenter presenter) {
        this.holderLayout = holderLayout;
        this.ids = ids;
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(holderLayout, parent, false);
        return new BindingHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final BindingHolder holder, int position) {
        Integer id = ids.get(position);
        holder.binding.setTitle(TaskList.Companion.getInstance().getTasks().get(id));
        // Binding now rather than on the next frame keeps a recycled row from briefly showing its
        // previous title.
        holder.binding.executePendingBindings();
        // Set on every bind because a recycled view keeps the activated state of the id it showed
        // before.
        holder.itemView.setActivated(presenter.getSelected().contains(id));

        holder.itemView.setOnClickListener(v -> {
            // Read at click time, as the row may have been rebound to another id.
            Integer clicked = ids.get(holder.getAdapterPosition());
            presenter.onSelect(clicked);
            // The row shows the presenter's selection after onSelect, not a state guessed here.
            v.setActivated(presenter.getSelected().contains(clicked));
        });
    }

    @Override
    public int getItemCount() {
        return ids.size();
    }

    static class BindingHolder extends RecyclerView.ViewHolder {
        private ItemRecyclerTaskPickerBinding binding;

        BindingHolder(View itemView) {
            super(itemView);
            // holderLayout must inflate a layout whose binding is ItemRecyclerTaskPickerBinding,
            // or this assignment throws a ClassCastException.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
