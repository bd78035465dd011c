package com.ixvilia.kidstimer.utils

import com.ixvilia.kidstimer.model.TaskIcon
import java.util.AbstractList

/**
 * The current default icon list of AppColors.kt. Its JVM name is iconList so that it never clashes
 * with the getter of the `icons` property.
 */
@JvmName("iconList")
fun getIcons(): AbstractList<TaskIcon> = icons
