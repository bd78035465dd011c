/*
 * Declares the view handles and the two bound variables for the alarm screen layout, along with
 * the static ways to get a binding for it. The inflate and bind overloads all go through
 * DataBindingUtil with R.layout.fragment_alarm. The object they return is a concrete subclass,
 * which fills every field in its constructor and implements setSchedule and setPresenter.
 * Overloads without a DataBindingComponent pass DataBindingUtil.getDefaultComponent(), so each
 * pair behaves the same apart from that argument.
 */
package com.ixvilia.kidstimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvilia.kidstimer.R;
import com.ixvilia.kidstimer.model.repo.Schedule;
import com.ixvilia.kidstimer.ui.alarm.AlarmPresenter;
import com.ixvilia.kidstimer.utils.view.DirogressCircle;
import com.ixvilia.kidstimer.utils.view.ProgressCircle;
import com.ixvilia.kidstimer.utils.view.TextViewBoldFont;
import com.ixvilia.kidstimer.utils.view.TextViewMediumFont;
import com.github.mikephil.charting.charts.PieChart;

public abstract class FragmentAlarmBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final View bgSoundOf;
    @NonNull
    public final View bgSoundOn;
    @NonNull
    public final View bgStop;
    @NonNull
    public final View btnPlay;
    @NonNull
    public final View btnStop;
    @NonNull
    public final View btnVolume;
    @NonNull
    public final ProgressCircle circleDisplay;
    @NonNull
    public final ImageView clock;
    @NonNull
    public final ConstraintLayout clockContainer;
    @NonNull
    public final ImageView currentIcon;
    @NonNull
    public final TextViewMediumFont currentTaskDetails;
    @NonNull
    public final TextViewMediumFont currentTaskTitle;
    @NonNull
    public final View forward;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextViewBoldFont minutes;
    @NonNull
    public final ImageView pauseIcon;
    @NonNull
    public final PieChart piechart;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final DirogressCircle progress;
    @NonNull
    public final TextViewBoldFont seconds;
    @NonNull
    public final ImageView timeCircle;
    @NonNull
    public final TextViewBoldFont tvDots;
    /**
     * Holds the last presenter passed to setPresenter. It is null until one is set.
     */
    @Bindable
    protected AlarmPresenter mPresenter;
    /**
     * Holds the last schedule passed to setSchedule. Subclasses read it in executeBindings to fill
     * the title text.
     */
    @Bindable
    protected Schedule mSchedule;

    /**
     * Stores each view handle once, and the fields never change after this. Subclasses pass the
     * views in exactly this parameter order from their bindings array, so adding a view means
     * changing both sides together.
     */
    protected FragmentAlarmBinding(DataBindingComponent _bindingComponent, View _root,
                                   int _localFieldCount, ImageView back, View bgSoundOf, View bgSoundOn, View bgStop, View btnPlay,
                                   View btnStop, View btnVolume, ProgressCircle circleDisplay, ImageView clock,
                                   ConstraintLayout clockContainer, ImageView currentIcon, TextViewMediumFont currentTaskDetails,
                                   TextViewMediumFont currentTaskTitle, View forward, FrameLayout frameLayout,
                                   TextViewBoldFont minutes, ImageView pauseIcon, PieChart piechart, ImageView playIcon,
                                   DirogressCircle progress, TextViewBoldFont seconds, ImageView timeCircle,
                                   TextViewBoldFont tvDots) {
        // _localFieldCount tells the superclass how many observed objects the subclass tracks by
        // local field id.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.bgSoundOf = bgSoundOf;
        this.bgSoundOn = bgSoundOn;
        this.bgStop = bgStop;
        this.btnPlay = btnPlay;
        this.btnStop = btnStop;
        this.btnVolume = btnVolume;
        this.circleDisplay = circleDisplay;
        this.clock = clock;
        this.clockContainer = clockContainer;
        this.currentIcon = currentIcon;
        this.currentTaskDetails = currentTaskDetails;
        this.currentTaskTitle = currentTaskTitle;
        this.forward = forward;
        this.frameLayout = frameLayout;
        this.minutes = minutes;
        this.pauseIcon = pauseIcon;
        this.piechart = piechart;
        this.playIcon = playIcon;
        this.progress = progress;
        this.seconds = seconds;
        this.timeCircle = timeCircle;
        this.tvDots = tvDots;
    }

    /**
     * Implementations store the schedule, mark it dirty and request a rebind. Null is accepted.
     */
    public abstract void setSchedule(@Nullable Schedule schedule);

    /**
     * Returns whatever setSchedule last stored, or null before the first call.
     */
    @Nullable
    public Schedule getSchedule() {
        return mSchedule;
    }

    /**
     * Implementations store the presenter without scheduling a rebind.
     */
    public abstract void setPresenter(@Nullable AlarmPresenter presenter);

    @Nullable
    public AlarmPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches the inflated layout to root only when attachToRoot is true, and root may be null.
     */
    @NonNull
    public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<FragmentAlarmBinding>inflate(inflater, R.layout.fragment_alarm, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy itself.
        return DataBindingUtil.<FragmentAlarmBinding>inflate(inflater, R.layout.fragment_alarm, null, false, component);
    }

    public static FragmentAlarmBinding bind(@NonNull View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that was already inflated from fragment_alarm. The cast assumes the view came
     * from that layout.
     */
    public static FragmentAlarmBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentAlarmBinding)bind(component, view, R.layout.fragment_alarm);
    }
}
