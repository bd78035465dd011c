/*
 * Holds the app's fixed palettes as shared top-level lists: sixteen color resource ids and three
 * lists of fifteen task icons, each icon built from a drawable resource id and a text label. The
 * lists are mutable vars declared as AbstractList but built with arrayListOf, which works because
 * ArrayList extends AbstractList. getRandomColor reads from colors and returns a resource id,
 * which callers still have to resolve to an actual color.
 */
package com.ixvilia.kidstimer.utils

import com.ixvilia.kidstimer.R
import com.ixvilia.kidstimer.model.TaskIcon
import java.util.AbstractList
import java.util.Random

/**
 * Entries are R.color resource ids, not ARGB values, indexed 0 to 15 in the same order as their
 * names.
 */
var colors: AbstractList<Int> = arrayListOf(
    R.color.color_0, R.color.color_1, R.color.color_2, R.color.color_3,
    R.color.color_4, R.color.color_5, R.color.color_6, R.color.color_7,
    R.color.color_8, R.color.color_9, R.color.color_10, R.color.color_11,
    R.color.color_12, R.color.color_13, R.color.color_14, R.color.color_15
)

var icons: AbstractList<TaskIcon> = arrayListOf(
    TaskIcon(R.drawable.ic_icon_1, "Dress"),
    TaskIcon(R.drawable.ic_page_1, "Reading"),
    TaskIcon(R.drawable.ic_icon, "Brush teeth"),
    TaskIcon(R.drawable.ic_shower, "Shower"),
    TaskIcon(R.drawable.ic_playing, "Playing"),
    TaskIcon(R.drawable.ic_computer, "Computer"),
    TaskIcon(R.drawable.ic_3, "Sport"),
    TaskIcon(R.drawable.ic_house, "House"),
    TaskIcon(R.drawable.ic_f, "Study"),
    TaskIcon(R.drawable.ic_outdoor, "Outdoor"),
    TaskIcon(R.drawable.ic_sleeping, "Sleeping"),
    TaskIcon(R.drawable.ic_eating, "Eating"),
    TaskIcon(R.drawable.ic_nature, "Nature"),
    TaskIcon(R.drawable.ic_holiday, "Holiday"),
    TaskIcon(R.drawable.ic_jffice, "Office")
)

/**
 * A second icon set kept apart from icons, with the same TaskIcon shape but different drawables.
 */
var premIcons: AbstractList<TaskIcon> = arrayListOf(
    TaskIcon(R.drawable.cooking, "Cooking"),
    TaskIcon(R.drawable.homework, "Home Work"),
    TaskIcon(R.drawable.clean_room, "Cleaning"),
    TaskIcon(R.drawable.artworks, "Art work"),
    TaskIcon(R.drawable.music, "Music"),
    TaskIcon(R.drawable.coffee_break, "Break"),
    TaskIcon(R.drawable.dog, "Dog"),
    TaskIcon(R.drawable.cat, "Cat"),
    TaskIcon(R.drawable.unicorn, "Unicorn"),
    TaskIcon(R.drawable.playground, "Playground"),
    TaskIcon(R.drawable.meditation, "Meditation"),
    TaskIcon(R.drawable.pyjama, "Pyjama"),
    TaskIcon(R.drawable.dolls, "Playing dolls"),
    TaskIcon(R.drawable.parents_time, "Parents time"),
    TaskIcon(R.drawable.soccer, "Soccer")
)
/**
 * A third set of fifteen icons, built the same way as the two lists above.
 */
var premIconsNew: AbstractList<TaskIcon> = arrayListOf(

    TaskIcon(R.drawable.ic_backpack_new, "Backpack"),
    TaskIcon(R.drawable.ic_baking_new, "Baking"),
    TaskIcon(R.drawable.ic_bicycle_33_new, "Bicycle"),
    TaskIcon(R.drawable.ic_brush_new, "Brush"),
    TaskIcon(R.drawable.ic_flower_new, "Flower"),
    TaskIcon(R.drawable.ic_friendship_new, "Friendship"),
    TaskIcon(R.drawable.ic_globe_new, "Globe"),
    TaskIcon(R.drawable.ic_guitare_new, "Guitar"),
    TaskIcon(R.drawable.ic_handycraft_new, "Handycraft"),
    TaskIcon(R.drawable.ic_lego_new, "Lego"),
    TaskIcon(R.drawable.ic_mask_new, "Mask"),
    TaskIcon(R.drawable.ic_math_new, "Math"),
    TaskIcon(R.drawable.ic_piano_new, "Piano"),
    TaskIcon(R.drawable.ic_snack_new, "Snack"),
    TaskIcon(R.drawable.ic_wash_hands_new, "Wash hands")
)

/**
 * Builds a new Random on each call, and nextInt(15) yields an index from 0 to 14, so a draw of 3,
 * for example, returns R.color.color_3.
 */
fun getRandomColor() = colors[Random().nextInt(15)]
