package com.ixvilia.kidstimer.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.ixvilia.kidstimer.BR

class TaskIcon(res: Int, text: String) : BaseObservable() {
    /**
     * Each setter notifies only its own property, so only views bound to that field refresh.
     */
    @get:Bindable
    var res: Int = res
        set (value){
            field= value
            notifyPropertyChanged(BR.res)
        }

    @get:Bindable
    var text: String = text
        set(value){ field = value
            notifyPropertyChanged(BR.text)
        }

}
