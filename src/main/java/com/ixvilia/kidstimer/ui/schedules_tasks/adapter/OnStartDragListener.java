package com.ixvilia.kidstimer.ui.schedules_tasks.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks the list's owner to start dragging a row.
 */
public interface OnStartDragListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
