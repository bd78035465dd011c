package com.ixvilia.kidstimer.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

// Values passed to notifyPropertyChanged are the generated data binding property ids.
class TaskIcon(res: Int, text: String) : BaseObservable() {
    /**
     * Each setter notifies only its own generated id, so only views bound to that field refresh.
     */
    @get:Bindable
    var res: Int = res
        set (value){
            field= value
            notifyPropertyChanged(1)
        }

    @get:Bindable
    var text: String = text
        set(value){ field = value
            notifyPropertyChanged(18)
        }

}
