/*
 * Binds app:srcCompat to setImageDrawable, skipping a null view; a null drawable clears the image.
 */
package com.ixvilia.kidstimer.binding

import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.databinding.BindingAdapter

@BindingAdapter("app:srcCompat")
fun bindSrcCompat(imageView: ImageView?, drawable: Drawable?) {
    if (imageView != null) {
        imageView.setImageDrawable(drawable)
    }
}
