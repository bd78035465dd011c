/*
 * Declares the shared binding type for the fragment_create_task layout: it holds public final
 * references to the layout's views and four bindable variables, an edit flag, an icon drawable, a
 * Task and a CreateTaskPresenter. Concrete subclasses supply the views through the protected
 * constructor and implement the four abstract setters, while the getters here return whatever
 * those setters last stored. The static inflate and bind methods pass the work to DataBindingUtil
 * or ViewDataBinding and cast the result to this type. Callers then use the returned object to
 * reach views and set variables.
 */
package com.ixvilia.kidstimer.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilia.kidstimer.R;
import com.ixvilia.kidstimer.model.repo.Task;
import com.ixvilia.kidstimer.ui.new_task.CreateTaskPresenter;
import com.ixvilia.kidstimer.utils.view.EditTextViewMediumFont;
import com.ixvilia.kidstimer.utils.view.TextViewBoldFont;
import com.ixvilia.kidstimer.utils.view.TextViewMediumFont;
import com.warkiz.widget.IndicatorSeekBar;

import de.hdodenhof.circleimageview.CircleImageView;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Callers program against this type; DataBindingUtil creates the concrete subclass for the layout
 * resource, and that subclass decides how variable changes reach the views.
 */
public abstract class FragmentCreateTaskBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout audioDuration;
    @NonNull
    public final IndicatorSeekBar audioTimer;
    @NonNull
    public final ImageView back;
    @NonNull
    public final ExpandableLayout colorPicker;
    @NonNull
    public final RecyclerView colorRecycler;
    @NonNull
    public final Button create;
    @NonNull
    public final ImageView disableColor;
    @NonNull
    public final ImageView disableIcon;
    @NonNull
    public final IndicatorSeekBar durationTimer;
    @NonNull
    public final EditTextViewMediumFont edDescription;
    @NonNull
    public final EditTextViewMediumFont edName;
    @NonNull
    public final LinearLayout eye;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ExpandableLayout iconPicker;
    @NonNull
    public final RecyclerView iconRecycler;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView iv2;
    @NonNull
    public final ImageView iv3;
    @NonNull
    public final ImageView iv4;
    @NonNull
    public final ImageView iv5;
    @NonNull
    public final ImageView iv6;
    @NonNull
    public final View line;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final View line4;
    @NonNull
    public final LinearLayout llAudioDuration;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final View seekLine1;
    @NonNull
    public final View seekLine2;
    @NonNull
    public final View seekLine3;
    @NonNull
    public final TextViewBoldFont seekText1;
    @NonNull
    public final TextViewBoldFont seekText2;
    @NonNull
    public final TextViewBoldFont seekText3;
    @NonNull
    public final CircleImageView taskColor;
    @NonNull
    public final ImageView taskIcon;
    @NonNull
    public final CircleImageView taskIconBg;
    @NonNull
    public final TextViewBoldFont title;
    @NonNull
    public final TextViewBoldFont tvAlerts;
    @NonNull
    public final TextViewBoldFont tvColor;
    @NonNull
    public final TextViewBoldFont tvDescription;
    @NonNull
    public final TextViewBoldFont tvDuration;
    @NonNull
    public final TextViewMediumFont tvDurationDesc;
    @NonNull
    public final TextViewMediumFont tvDurationVal;
    @NonNull
    public final TextViewBoldFont tvIcon;
    @NonNull
    public final TextViewBoldFont tvNameTitle;
    @NonNull
    public final View v1;
    @NonNull
    public final View v2;
    @NonNull
    public final View v3;
    @NonNull
    public final View v4;
    @NonNull
    public final View v5;
    @NonNull
    public final View v6;
    @NonNull
    public final LinearLayout visualDuration;
    @NonNull
    public final IndicatorSeekBar visualTimer;
    @Bindable
    protected Boolean mIsEdit;
    /**
     * Null until a subclass setter stores a drawable.
     */
    @Bindable
    protected Drawable mIcon;
    /**
     * getTask returns exactly the reference a subclass setter stored here, or null before that.
     */
    @Bindable
    protected Task mTask;
    /**
     * Stored by the subclass setPresenter; this class never calls into it.
     */
    @Bindable
    protected CreateTaskPresenter mPresenter;

    /**
     * Each argument is assigned to the field of the same name, so subclasses must pass views in
     * this exact order; swapping two plain View arguments would compile and silently mix up
     * fields. _localFieldCount is how many observable objects the subclass may register listeners
     * for.
     */
    protected FragmentCreateTaskBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        LinearLayout audioDuration, IndicatorSeekBar audioTimer, ImageView back,
        ExpandableLayout colorPicker, RecyclerView colorRecycler, Button create,
        ImageView disableColor, ImageView disableIcon, IndicatorSeekBar durationTimer,
        EditTextViewMediumFont edDescription, EditTextViewMediumFont edName, LinearLayout eye,
        FrameLayout frameLayout, ExpandableLayout iconPicker, RecyclerView iconRecycler,
        ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4, ImageView iv5,
        ImageView iv6, View line, View line1, View line2, View line3, View line4,
        LinearLayout llAudioDuration, ScrollView scrollView, View seekLine1, View seekLine2,
        View seekLine3, TextViewBoldFont seekText1, TextViewBoldFont seekText2,
        TextViewBoldFont seekText3, CircleImageView taskColor, ImageView taskIcon,
        CircleImageView taskIconBg, TextViewBoldFont title, TextViewBoldFont tvAlerts,
        TextViewBoldFont tvColor, TextViewBoldFont tvDescription, TextViewBoldFont tvDuration,
        TextViewMediumFont tvDurationDesc, TextViewMediumFont tvDurationVal,
        TextViewBoldFont tvIcon, TextViewBoldFont tvNameTitle, View v1, View v2, View v3, View v4,
        View v5, View v6, LinearLayout visualDuration, IndicatorSeekBar visualTimer) {
        // The superclass receives the component, root and observable slot count before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.audioDuration = audioDuration;
        this.audioTimer = audioTimer;
        this.back = back;
        this.colorPicker = colorPicker;
        this.colorRecycler = colorRecycler;
        this.create = create;
        this.disableColor = disableColor;
        this.disableIcon = disableIcon;
        this.durationTimer = durationTimer;
        this.edDescription = edDescription;
        this.edName = edName;
        this.eye = eye;
        this.frameLayout = frameLayout;
        this.iconPicker = iconPicker;
        this.iconRecycler = iconRecycler;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.iv5 = iv5;
        this.iv6 = iv6;
        this.line = line;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.llAudioDuration = llAudioDuration;
        this.scrollView = scrollView;
        this.seekLine1 = seekLine1;
        this.seekLine2 = seekLine2;
        this.seekLine3 = seekLine3;
        this.seekText1 = seekText1;
        this.seekText2 = seekText2;
        this.seekText3 = seekText3;
        this.taskColor = taskColor;
        this.taskIcon = taskIcon;
        this.taskIconBg = taskIconBg;
        this.title = title;
        this.tvAlerts = tvAlerts;
        this.tvColor = tvColor;
        this.tvDescription = tvDescription;
        this.tvDuration = tvDuration;
        this.tvDurationDesc = tvDurationDesc;
        this.tvDurationVal = tvDurationVal;
        this.tvIcon = tvIcon;
        this.tvNameTitle = tvNameTitle;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
        this.v5 = v5;
        this.v6 = v6;
        this.visualDuration = visualDuration;
        this.visualTimer = visualTimer;
    }

    /**
     * Abstract so each subclass chooses which dirty bits to set and whether to request a rebind
     * when the flag changes.
     */
    public abstract void setIsEdit(@Nullable Boolean isEdit);

    /**
     * Returns the value last stored by setIsEdit, or null before any call.
     */
    @Nullable
    public Boolean getIsEdit() {
        return mIsEdit;
    }

    /**
     * Implemented by subclasses, which store the drawable in mIcon.
     */
    public abstract void setIcon(@Nullable Drawable icon);

    @Nullable
    public Drawable getIcon() {
        return mIcon;
    }

    /**
     * Subclass implementations are expected to store the task in mTask, which getTask reads.
     */
    public abstract void setTask(@Nullable Task task);

    @Nullable
    public Task getTask() {
        return mTask;
    }

    /**
     * The subclass decides whether a new presenter triggers any rebinding.
     */
    public abstract void setPresenter(@Nullable CreateTaskPresenter presenter);

    @Nullable
    public CreateTaskPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentCreateTaskBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless the app has set one through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCreateTaskBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters. The cast throws ClassCastException if the created binding is of
        // another type.
        return (FragmentCreateTaskBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_create_task, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCreateTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the parentless variant below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCreateTaskBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // No parent and no attaching, so the root view gets no layout parameters from a parent
        // until the caller adds it somewhere.
        return (FragmentCreateTaskBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_create_task, null, false, component);
    }

    /**
     * For a view already inflated from this layout; uses the default component.
     */
    public static FragmentCreateTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCreateTaskBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // The layout id tells ViewDataBinding which binding class to build for the given view.
        return (FragmentCreateTaskBinding)bind(component, view, R.layout.fragment_create_task);
    }
}
