/*
 * Shows schedules as swipeable rows without dragging, binding each schedule to the variable id
 * given at construction. Each holder sets its button listeners once in its constructor, and they
 * look up the schedule by adapter position when clicked. The view-task button is wired on each
 * bind, and only once a presenter has been set. A ViewBinderHelper keyed by schedule id keeps each
 * row's swipe state across recycling.
 */
package com.ixvilia.kidstimer.ui.schedulesList.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.ixvilia.kidstimer.R;
import com.ixvilia.kidstimer.model.repo.Schedule;
import com.ixvilia.kidstimer.ui.schedulesList.ScheduleListPresenter;

import java.util.AbstractList;
import java.util.ArrayList;

public class RecyclerBindingAdapter extends RecyclerView.Adapter<RecyclerBindingAdapter.BindingHolder> {

    private AbstractList<Schedule> items = new ArrayList<>();
    private int holderLayout;
    private  int variableId;
    private ScheduleListPresenter presenter;
    /**
     * Stores the open or closed state per key, so a recycled row shows the state of the schedule
     * it now displays.
     */
    private final ViewBinderHelper viewBinderHelper = new ViewBinderHelper();

    public RecyclerBindingAdapter(int holderLayout, int variableId, AbstractList<Schedule> items  ) {

        this.holderLayout = holderLayout;
        this.variableId = variableId;
        this.items = items;
    }


    /**
     * The holder listeners read this field when clicked, so it has to be set before any row's
     * buttons are used.
     */
    public void setPresenter(ScheduleListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(holderLayout, parent, false);
        return new BindingHolder(view);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, final int position) {
        Schedule s = items.get(position);
        // The key is the schedule id as a string, so the swipe state belongs to the schedule, not
        // to the view.
        viewBinderHelper.bind(holder.srl, "" + s.getId());

        if (presenter != null) {
            holder.getBinding().getRoot().findViewById(R.id.view_task)
                    .setOnClickListener(view -> {
                      // Captures the schedule bound now; a later bind of this row replaces the
                      // listener.
                      presenter.viewTask(s);
                    });
            
        }

        holder.showTaskCount(holder.binding, s);
        // The schedule is bound last, after the task markers are set.
        holder.getBinding().setVariable(variableId, s);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Inner rather than static, so the click listeners can reach this adapter's items, presenter
     * and notify methods.
     */
    public class BindingHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding binding;
        SwipeRevealLayout srl;

        public BindingHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
            srl = binding.getRoot().findViewById(R.id.srl);
            // The presenter is told first, then the entry is removed by index. notifyItemRemoved
            // gets the same index because the adapter has not yet been notified.
            binding.getRoot().findViewById(R.id.remove).setOnClickListener(view1 -> {
                presenter.remove(items.get(getAdapterPosition()));
                items.remove(getAdapterPosition());
                notifyItemRemoved(getAdapterPosition());
        });

            binding.getRoot().findViewById(R.id.edit).setOnClickListener(view1 -> {
                // Rebinds the row so it shows the result of the presenter's edit.
                presenter.edit(items.get(getAdapterPosition()));
                notifyItemChanged(getAdapterPosition());
            });

            binding.getRoot().findViewById(R.id.oval).setOnClickListener(view1 -> {
                Log.d("TAG", "BindingHolder: on start click" );
                presenter.starSchedule(items.get(getAdapterPosition()));
            });

            binding.getRoot().findViewById(R.id.play_icon).setOnClickListener(view1 -> {
                Log.d("TAG", "BindingHolder: on start click" );
                presenter.starSchedule(items.get(getAdapterPosition()));
            });


        }

        /**
         * Shows one view per task in the fixed order c1, c4, c3, c8, c5, c6, c7, c2 and hides the
         * rest as INVISIBLE. Example: 5 tasks show c1, c4, c3, c8 and c5.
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
            binding.getRoot().findViewById(R.id.c2).setVisibility(taskCount < 8 ? View.INVISIBLE : View.VISIBLE);

        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
