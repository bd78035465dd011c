/*
 * Fills a RecyclerView with one row per TaskIcon by inflating the given layout and pushing values
 * into its data binding. Every row gets the same task and presenter, plus its own drawable,
 * position and text. With these the layout can compare the row against the task and pass clicks to
 * the presenter.
 */
package com.ixvilia.kidstimer.ui.new_task.pickers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.ixvilia.kidstimer.BR;
import com.ixvilia.kidstimer.R;
import com.ixvilia.kidstimer.model.TaskIcon;
import com.ixvilia.kidstimer.model.repo.Task;
import com.ixvilia.kidstimer.ui.new_task.CreateTaskPresenter;

import java.util.AbstractList;
import java.util.ArrayList;

public class IconPickerAdapter extends RecyclerView.Adapter<IconPickerAdapter.BindingHolder> {

    /**
     * The caller's list is kept by reference, so later changes to it show only once the adapter is
     * notified.
     */
    private AbstractList<TaskIcon> items = new ArrayList<>();
    private int holderLayout;
    private  int variableId;
    private final Task task;
    CreateTaskPresenter presenter;

    public IconPickerAdapter(int holderLayout, AbstractList<TaskIcon> items, Task task, CreateTaskPresenter presenter) {
        this.task = task;
        this.presenter = presenter;
        this.holderLayout = holderLayout;
        this.items = items;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the layout's params take effect.
        final View view = LayoutInflater.from(parent.getContext()).inflate(holderLayout, parent, false);
        return new BindingHolder(view);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, final int position) {
        holder.getBinding().setVariable(BR.task, task);
        // The item's resource id is resolved to a Drawable in the row's own context before
        // binding, so the layout receives a ready drawable, not an id.
        holder.getBinding().setVariable(BR.res, AppCompatResources.getDrawable( holder.itemView.getContext(), items.get(position).getRes()));
        // This is the index at bind time, and it holds only until the list changes without a
        // rebind.
        holder.getBinding().setVariable(BR.position, position);
        holder.getBinding().setVariable(BR.text, items.get(position).getText());
        holder.getBinding().setVariable(BR.presenter, presenter);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class BindingHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding binding;
        SwipeRevealLayout srl;

        public BindingHolder(View itemView) {
            super(itemView);

            // DataBindingUtil.bind attaches the generated binding to the inflated view;
            // onBindViewHolder reaches it through getBinding.
            binding = DataBindingUtil.bind(itemView);
            srl = binding.getRoot().findViewById(R.id.srl);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
