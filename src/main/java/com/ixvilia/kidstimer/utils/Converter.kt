package com.ixvilia.kidstimer.utils

import androidx.room.TypeConverter

/**
 * Stores id lists as comma-separated text: [3, 1, 3] is "3,1,3", an empty list is "" and null
 * stays null.
 */
class Converter {

    @TypeConverter
    fun fromList(list: ArrayList<Int>?): String? {
        return list?.joinToString(",")
    }

    @TypeConverter
    fun toList(value: String?): ArrayList<Int>? {
        if (value == null) return null
        if (value.isEmpty()) return ArrayList()
        return value.split(",").mapTo(ArrayList()) { it.toInt() }
    }
}
