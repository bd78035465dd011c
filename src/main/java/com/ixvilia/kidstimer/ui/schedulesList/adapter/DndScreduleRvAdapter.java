/*
 * Shows schedules as swipeable rows that can be sorted by dragging, through the advrecyclerview
 * draggable API. Each bind sets the schedule and presenter on the generated binding, wires the
 * row's buttons to the presenter, shows up to eight task markers, and picks backgrounds from the
 * holder's drag-state flags. A drag reorders items with adjacent swaps in onMoveItem, then passes
 * the whole list to the presenter so it can store the new order. At drag start and finish every
 * row is rebound, so the backgrounds follow the drag state.
 */
package com.ixvilia.kidstimer.ui.schedulesList.adapter;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.ixvilia.kidstimer.R;
import com.ixvilia.kidstimer.databinding.ItemRecyclerScheduleBinding;
import com.ixvilia.kidstimer.model.repo.Schedule;
import com.ixvilia.kidstimer.ui.schedulesList.ScheduleListPresenter;
import com.ixvilia.kidstimer.utils.DrawableUtils;
import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;

public class DndScreduleRvAdapter extends RecyclerView.Adapter<DndScreduleRvAdapter.MyViewHolder> implements
        DraggableItemAdapter<DndScreduleRvAdapter.MyViewHolder> {

    private AbstractList<Schedule> items = new ArrayList<>();
    private int holderLayout;
    private ScheduleListPresenter presenter;
    /**
     * Card and right-sheet backgrounds taken from the first row bound, before any drag styling.
     * They are shared by every holder and used to restore rows after a drag.
     */
    Drawable cardBgNormal;
    Drawable playButtonNormal;

    public DndScreduleRvAdapter(int holderLayout, AbstractList<Schedule> items, ScheduleListPresenter presenter) {

        // A null list becomes an empty one, so the count and index lookups below need no null
        // checks.
        this.items = items;
        if (this.items == null)
            this.items = new ArrayList<>();

        this.presenter = presenter;
        this.holderLayout = holderLayout;

        // DraggableItemAdapter requires stable ID, and also
        // have to implement the getItemId() method appropriately.
        setHasStableIds(true);
    }

    /**
     * Only the reference changes; the caller has to notify the adapter afterwards.
     */
    public void setItems( AbstractList<Schedule> items) {
        this.items = items;
    }


    @Override
    public long getItemId(int position) {
        // The stable id is the schedule id narrowed through intValue. The drag manager uses it to
        // follow a row while it moves.
        return items.get(position).getId().intValue();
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

        Schedule s = items.get(position);

        // Only the first bind fills these, while the row still has its layout backgrounds.
        if (cardBgNormal == null)
            cardBgNormal = holder.binding.card.getBackground();

        if (playButtonNormal == null)
            playButtonNormal = holder.binding.rightSheet.getBackground();

        holder.binding.setPresenter(presenter);
        holder.binding.setSchedule(s);

        // Without a presenter the view-task button gets no listener, but the listeners below still
        // call the presenter when clicked.
        if (presenter != null) {
            holder.binding.viewTask
                    .setOnClickListener(view -> {
                        // The position is read at click time, not captured, so the listener points
                        // at the right schedule after moves and removals.
                        presenter.viewTask(items.get(holder.getAdapterPosition()));
                    });

        }

        showTaskCount(holder.binding, s);

        // Closes the swipe layout with animation, so a recycled row does not show an action sheet
        // left open by its previous schedule.
        holder.binding.srl.close(true);

        // The presenter is told first, then the entry is removed by value. notifyItemRemoved still
        // gets the old index from getAdapterPosition because the adapter has not yet been
        // notified.
        holder.binding.remove.setOnClickListener(view1 -> {
            presenter.remove(items.get(holder.getAdapterPosition()));
            items.remove(items.get(holder.getAdapterPosition()));
            Log.d("TAG", "deleted is " + holder.getAdapterPosition());
            notifyItemRemoved(holder.getAdapterPosition());
        });

        holder.binding.edit.setOnClickListener(view1 -> {
            presenter.edit(items.get(holder.getAdapterPosition()));
            // Rebinds the row so it shows whatever the presenter's edit changed.
            notifyItemChanged(holder.getAdapterPosition());
            Log.d("TAG", "deleted is " + holder.getAdapterPosition());
        });

        holder.binding.oval.setOnClickListener(view1 -> {
            Log.d("TAG", "BindingHolder: on start click" );
            presenter.starSchedule(items.get(holder.getAdapterPosition()));
        });

        holder.binding.playIcon.setOnClickListener(view1 -> {
            Log.d("TAG", "BindingHolder: on start click" );
            presenter.starSchedule(items.get(holder.getAdapterPosition()));
        });

        // RecyclerViewDragDropManager sets these flags. Styling changes only when
        // STATE_FLAG_IS_UPDATED is set; otherwise the row keeps its current backgrounds.
        final int dragStateFlags = holder.getDragStateFlags();

        if ((dragStateFlags & RecyclerViewDragDropManager.STATE_FLAG_IS_UPDATED) != 0) {
            int bgResId;

            // The row being dragged gets the dragging background on its card and sheet, and the
            // swipe layout's background drawable state is cleared.
            if ((dragStateFlags & RecyclerViewDragDropManager.STATE_FLAG_IS_ACTIVE) != 0) {
                bgResId = R.drawable.bg_draging;

                holder.binding.card.setBackgroundResource(R.drawable.bg_draging);
                holder.binding.rightSheet.setBackgroundResource(R.drawable.bg_draging);
                DrawableUtils.clearState(holder.binding.srl.getBackground());

            } else if ((dragStateFlags & RecyclerViewDragDropManager.STATE_FLAG_DRAGGING) != 0) {
                bgResId = R.drawable.bg_draging_normal;
                holder.binding.card.setBackground(cardBgNormal);
                holder.binding.rightSheet.setBackground(playButtonNormal);



            } else {
                bgResId = R.drawable.bg_draging_normal;
                holder.binding.card.setBackground(cardBgNormal);
                holder.binding.rightSheet.setBackground(playButtonNormal);
            }

            // This runs after whichever branch was taken, so the right sheet always ends with
            // bgResId and loses the background the branch just set.
            holder.binding.flContainer.setBackgroundResource(bgResId);
            holder.binding.rightSheet.setBackgroundResource(bgResId);
        }

    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Every row uses one view type.
        return 0;
    }

    @Override
    public boolean onCheckCanStartDrag(MyViewHolder holder, int position, int x, int y) {
        // A drag can start from any row and any touch point.
        return true;
    }

    @Override
    public ItemDraggableRange onGetItemDraggableRange(MyViewHolder holder, int position) {
        // Returns no range, so no limit is given on where a dragged item may go.
        return null;
    }

    @Override
    public void onMoveItem(int fromPosition, int toPosition) {
        Log.d("TAG", "deleted is POSITION " + fromPosition + "AND TO " + toPosition);

        // Positions past the end are ignored, and the list and presenter are left untouched.
        if (fromPosition >= this.items.size() || toPosition >= this.items.size())
            return;

        // Adjacent swaps move one item and shift the ones between it and the target by one place.
        // Example: moving from 1 to 3 swaps (1,2) then (2,3); the item from 1 ends at 3, and the
        // old 2 and 3 end at 1 and 2.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(items, i, i - 1);
            }
        }

        // The whole reordered list goes to the presenter on each move step, before the view is
        // notified.
        presenter.updateScheduleOrder(items);

        notifyItemMoved(fromPosition, toPosition);

    }

    @Override
    public boolean onCheckCanDrop(int draggingPosition, int dropPosition) {
        return true;
    }

    @Override
    public void onItemDragStarted(int position) {
        // Rebinds every row so onBindViewHolder sees the new drag flags and restyles.
        notifyDataSetChanged();
    }

    @Override
    public void onItemDragFinished(int fromPosition, int toPosition, boolean result) {
        // Rebinds every row again so the drag backgrounds are replaced by the normal ones.
        notifyDataSetChanged();
    }


    /**
     * The typed binding gives direct access to the card, sheets, buttons and swipe layout used in
     * onBindViewHolder.
     */
    static class MyViewHolder extends AbstractDraggableItemViewHolder {
        SwipeRevealLayout srl;

        private ItemRecyclerScheduleBinding binding;

        MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }


    /**
     * Eight views are shown one per task in the fixed order c1, c4, c3, c8, c5, c6, c7, c2. The
     * rest are INVISIBLE, so they keep their space. Example: 3 tasks show c1, c4 and c3 only, and
     * 8 or more show all eight.
     */
    public void showTaskCount(ViewDataBinding binding, Schedule schedule) {
        int taskCount = schedule.getTasks().size();
        binding.getRoot().findViewById(R.id.c1).setVisibility(taskCount >= 1 ? View.VISIBLE : View.INVISIBLE);
        binding.getRoot().findViewById(R.id.c4).setVisibility(taskCount >= 2 ? View.VISIBLE : View.INVISIBLE);
        binding.getRoot().findViewById(R.id.c3).setVisibility(taskCount >= 3 ? View.VISIBLE : View.INVISIBLE);

        binding.getRoot().findViewById(R.id.c8).setVisibility(taskCount >= 4 ? View.VISIBLE : View.INVISIBLE);
        binding.getRoot().findViewById(R.id.c5).setVisibility(taskCount >= 5 ? View.VISIBLE : View.INVISIBLE);
        binding.getRoot().findViewById(R.id.c6).setVisibility(taskCount >= 6 ? View.VISIBLE : View.INVISIBLE);
        binding.getRoot().findViewById(R.id.c7).setVisibility(taskCount >= 7 ? View.VISIBLE : View.INVISIBLE);
        // The same threshold written the other way round: this view is visible from 8 tasks up.
        binding.getRoot().findViewById(R.id.c2).setVisibility(taskCount < 8 ? View.INVISIBLE : View.VISIBLE);

    }
}
