package com.ixvilia.kidstimer.ui.schedules_tasks.new_adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder;
import com.ixvilia.kidstimer.databinding.ItemRecyclerTaskBinding;
import com.ixvilia.kidstimer.model.repo.Task;
import com.ixvilia.kidstimer.ui.schedules_tasks.ScheduleTasksPresenter;
import com.ixvilia.kidstimer.utils.AppColorsKt;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Draggable task list of one schedule. The binding itself sends card and image clicks to
 * presenter.edit; this adapter wires the swipe panel's edit and remove buttons, and every move is
 * passed to the presenter as the new order.
 */
public class DndAdapter extends RecyclerView.Adapter<DndAdapter.MyViewHolder> implements
        DraggableItemAdapter<DndAdapter.MyViewHolder> {

    private ArrayList<Task> items;
    private int holderLayout;
    private ScheduleTasksPresenter presenter;

    public DndAdapter(int holderLayout, ArrayList<Task> items, ScheduleTasksPresenter presenter) {
        this.items = items;
        this.holderLayout = holderLayout;
        this.presenter = presenter;

        // The drag-and-drop wrapper requires stable ids.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getId();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(holderLayout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        Task task = items.get(position);

        holder.binding.setPresenter(presenter);
        holder.binding.setTask(task);
        holder.binding.setIcon(AppCompatResources.getDrawable(holder.itemView.getContext(),
                AppColorsKt.getIcons().get(task.getTaskIcon()).getRes()));
        // Rows are numbered from 1.
        holder.binding.setPosition(position + 1);

        // A recycled row may come from a swiped-open task, so its panel is closed on every bind.
        holder.binding.srl.close(true);

        holder.binding.remove.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            presenter.remove(items.get(pos), pos);
            items.remove(pos);
            notifyItemRemoved(pos);
        });

        holder.binding.edit.setOnClickListener(v ->
                presenter.edit(items.get(holder.getAdapterPosition())));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public boolean onCheckCanStartDrag(MyViewHolder holder, int position, int x, int y) {
        return true;
    }

    @Override
    public ItemDraggableRange onGetItemDraggableRange(MyViewHolder holder, int position) {
        // No range: a row can move across the whole list.
        return null;
    }

    @Override
    public void onMoveItem(int fromPosition, int toPosition) {
        if (fromPosition >= items.size() || toPosition >= items.size())
            return;

        // Shifts the rows in between by one, like remove plus insert: [A,B,C,D] moving 0 to 2
        // gives [B,C,A,D].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(items, i, i - 1);
            }
        }

        presenter.updateTaskOrder(items);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public boolean onCheckCanDrop(int draggingPosition, int dropPosition) {
        return true;
    }

    @Override
    public void onItemDragStarted(int position) {
        notifyDataSetChanged();
    }

    @Override
    public void onItemDragFinished(int fromPosition, int toPosition, boolean result) {
        // Full rebind so the row numbers follow the new order.
        notifyDataSetChanged();
    }

    static class MyViewHolder extends AbstractDraggableItemViewHolder {
        private ItemRecyclerTaskBinding binding;

        MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
