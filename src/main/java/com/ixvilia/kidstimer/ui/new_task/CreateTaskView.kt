/*
 * Screen callbacks the task presenter uses to fill, update, collapse and leave the task form.
 */
package com.ixvilia.kidstimer.ui.new_task

import com.ixvilia.kidstimer.model.repo.Task

interface CreateTaskView {
    fun back()
    fun setTask(task: Task)
    fun changeSelectedIcon(resId: Int)
    fun collapseExpanded()
    fun initView(task: Task)

}
