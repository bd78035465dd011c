/*
 * Maps layout resource ids and view tags to binding classes. getDataBinder first turns a layout
 * resource id into a small local constant. For layouts with several resource variants, it then
 * reads the view's tag to pick the binding class for the variant that was inflated. getLayoutId
 * goes the other way, from a tag string to the layout resource id, and convertBrIdToString turns a
 * BR id back into its property name. collectDependencies adds the library's base-adapter mapper as
 * one further mapper.
 */
package com.ixvilia.kidstimer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvilia.kidstimer.databinding.FragmentAlarmBindingImpl;
import com.ixvilia.kidstimer.databinding.FragmentAlarmBindingLandImpl;
import com.ixvilia.kidstimer.databinding.FragmentAlarmBindingLargePortImpl;
import com.ixvilia.kidstimer.databinding.FragmentAlarmBindingXlargeLandImpl;
import com.ixvilia.kidstimer.databinding.FragmentAlarmBindingXlargePortImpl;
import com.ixvilia.kidstimer.databinding.FragmentCreateTaskBindingImpl;
import com.ixvilia.kidstimer.databinding.FragmentNewScheduleBindingImpl;
import com.ixvilia.kidstimer.databinding.FragmentNewScheduleBindingV21Impl;
import com.ixvilia.kidstimer.databinding.FragmentScheduleTasksBindingImpl;
import com.ixvilia.kidstimer.databinding.FragmentSchedulesListBindingImpl;
import com.ixvilia.kidstimer.databinding.FragmentSettingsBindingImpl;
import com.ixvilia.kidstimer.databinding.FragmentSupportBindingImpl;
import com.ixvilia.kidstimer.databinding.ItemRecuclerIconPickerBindingImpl;
import com.ixvilia.kidstimer.databinding.ItemRecyclerScheduleBindingImpl;
import com.ixvilia.kidstimer.databinding.ItemRecyclerTaskBindingImpl;
import com.ixvilia.kidstimer.databinding.ItemRecyclerTaskColorBindingImpl;
import com.ixvilia.kidstimer.databinding.ItemRecyclerTaskPickerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants run from 1 to 12 and none of them is 0. SparseIntArray.get returns 0 for
   * an absent key, so 0 can mean "not one of these layouts", which the checks against 0 below rely
   * on.
   */
  private static final int LAYOUT_FRAGMENTALARM = 1;

  private static final int LAYOUT_FRAGMENTCREATETASK = 2;

  private static final int LAYOUT_FRAGMENTNEWSCHEDULE = 3;

  private static final int LAYOUT_FRAGMENTSCHEDULETASKS = 4;

  private static final int LAYOUT_FRAGMENTSCHEDULESLIST = 5;

  private static final int LAYOUT_FRAGMENTSETTINGS = 6;

  private static final int LAYOUT_FRAGMENTSUPPORT = 7;

  private static final int LAYOUT_ITEMRECUCLERICONPICKER = 8;

  private static final int LAYOUT_ITEMRECYCLERSCHEDULE = 9;

  private static final int LAYOUT_ITEMRECYCLERTASK = 10;

  private static final int LAYOUT_ITEMRECYCLERTASKCOLOR = 11;

  private static final int LAYOUT_ITEMRECYCLERTASKPICKER = 12;

  /**
   * Keyed by R.layout resource id, with a local constant as the value. The capacity of 12 matches
   * the twelve entries added below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Each layout is registered once, even when it has several resource variants such as
    // fragment_alarm; the variant is told apart later by the view tag, not by this id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvilia.kidstimer.R.layout.fragment_alarm, LAYOUT_FRAGMENTALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvilia.kidstimer.R.layout.fragment_create_task, LAYOUT_FRAGMENTCREATETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvilia.kidstimer.R.layout.fragment_new_schedule, LAYOUT_FRAGMENTNEWSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvilia.kidstimer.R.layout.fragment_schedule_tasks, LAYOUT_FRAGMENTSCHEDULETASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvilia.kidstimer.R.layout.fragment_schedules_list, LAYOUT_FRAGMENTSCHEDULESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvilia.kidstimer.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvilia.kidstimer.R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvilia.kidstimer.R.layout.item_recucler_icon_picker, LAYOUT_ITEMRECUCLERICONPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvilia.kidstimer.R.layout.item_recycler_schedule, LAYOUT_ITEMRECYCLERSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvilia.kidstimer.R.layout.item_recycler_task, LAYOUT_ITEMRECYCLERTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvilia.kidstimer.R.layout.item_recycler_task_color, LAYOUT_ITEMRECYCLERTASKCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvilia.kidstimer.R.layout.item_recycler_task_picker, LAYOUT_ITEMRECYCLERTASKPICKER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id absent from the table yields 0, which skips the whole block and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names both the resource folder and the file, for example
      // "layout-land/fragment_alarm_0". Without a tag, no variant can be chosen, so the method
      // throws instead of guessing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTALARM: {
          // fragment_alarm has five variant tags, tested one by one with equals. For example, a
          // view tagged "layout-xlarge-land/fragment_alarm_0" gets
          // FragmentAlarmBindingXlargeLandImpl; the order of the tests does not matter because the
          // tags are all distinct.
          if ("layout-xlarge-port/fragment_alarm_0".equals(tag)) {
            return new FragmentAlarmBindingXlargePortImpl(component, view);
          }
          if ("layout/fragment_alarm_0".equals(tag)) {
            return new FragmentAlarmBindingImpl(component, view);
          }
          if ("layout-xlarge-land/fragment_alarm_0".equals(tag)) {
            return new FragmentAlarmBindingXlargeLandImpl(component, view);
          }
          if ("layout-land/fragment_alarm_0".equals(tag)) {
            return new FragmentAlarmBindingLandImpl(component, view);
          }
          if ("layout-large-port/fragment_alarm_0".equals(tag)) {
            return new FragmentAlarmBindingLargePortImpl(component, view);
          }
          // A registered layout whose view carries an unexpected tag fails here, and the message
          // includes the tag that was received.
          throw new IllegalArgumentException("The tag for fragment_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATETASK: {
          if ("layout/fragment_create_task_0".equals(tag)) {
            return new FragmentCreateTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSCHEDULE: {
          // fragment_new_schedule has two variants, so the "layout-v21" tag selects
          // FragmentNewScheduleBindingV21Impl and the plain "layout" tag selects
          // FragmentNewScheduleBindingImpl.
          if ("layout-v21/fragment_new_schedule_0".equals(tag)) {
            return new FragmentNewScheduleBindingV21Impl(component, view);
          }
          if ("layout/fragment_new_schedule_0".equals(tag)) {
            return new FragmentNewScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULETASKS: {
          if ("layout/fragment_schedule_tasks_0".equals(tag)) {
            return new FragmentScheduleTasksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_tasks is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULESLIST: {
          if ("layout/fragment_schedules_list_0".equals(tag)) {
            return new FragmentSchedulesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedules_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORT: {
          if ("layout/fragment_support_0".equals(tag)) {
            return new FragmentSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
        }
        // The misspelled "recucler" in the resource name, tag and class is used consistently
        // everywhere, so all three must keep matching exactly.
        case  LAYOUT_ITEMRECUCLERICONPICKER: {
          if ("layout/item_recucler_icon_picker_0".equals(tag)) {
            return new ItemRecuclerIconPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recucler_icon_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLERSCHEDULE: {
          if ("layout/item_recycler_schedule_0".equals(tag)) {
            return new ItemRecyclerScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLERTASK: {
          if ("layout/item_recycler_task_0".equals(tag)) {
            return new ItemRecyclerTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLERTASKCOLOR: {
          if ("layout/item_recycler_task_color_0".equals(tag)) {
            return new ItemRecyclerTaskColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_task_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLERTASKPICKER: {
          if ("layout/item_recycler_task_picker_0".equals(tag)) {
            return new ItemRecyclerTaskPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_task_picker is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP, because every case of
    // the switch either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag throws just as in the single-view
      // overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that does not throw returns null, because this overload has no case that builds a
    // binding from an array of views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The match is an exact string match. For example, "layout-land/fragment_alarm_0" returns
    // R.layout.fragment_alarm, and all five alarm tags return that same id; any tag not in the map
    // returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids that are not in the table, so an id such as 20 yields
    // null, not a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds exactly one mapper, so the capacity is set to 1.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The entries must stay in step with the constants in BR, which run from 0 ("_all") to 19
   * ("position"), twenty in all.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "res");
      sKeys.put(2, "visible");
      sKeys.put(3, "visualAlert");
      sKeys.put(4, "presenter");
      sKeys.put(5, "color");
      sKeys.put(6, "taskColor");
      sKeys.put(7, "icon");
      sKeys.put(8, "audioAlert");
      sKeys.put(9, "description");
      sKeys.put(10, "title");
      sKeys.put(11, "duration");
      sKeys.put(12, "schedule");
      sKeys.put(13, "taskCount");
      sKeys.put(14, "task");
      sKeys.put(15, "isEdit");
      sKeys.put(16, "taskIcon");
      sKeys.put(17, "id");
      sKeys.put(18, "text");
      sKeys.put(19, "position");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds one entry per layout variant tag, seventeen in all, and several tags share the same
     * resource id. The keys mirror the tag strings tested in getDataBinder, so adding a variant
     * means updating both places.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout-xlarge-port/fragment_alarm_0", com.ixvilia.kidstimer.R.layout.fragment_alarm);
      sKeys.put("layout/fragment_alarm_0", com.ixvilia.kidstimer.R.layout.fragment_alarm);
      sKeys.put("layout-xlarge-land/fragment_alarm_0", com.ixvilia.kidstimer.R.layout.fragment_alarm);
      sKeys.put("layout-land/fragment_alarm_0", com.ixvilia.kidstimer.R.layout.fragment_alarm);
      sKeys.put("layout-large-port/fragment_alarm_0", com.ixvilia.kidstimer.R.layout.fragment_alarm);
      sKeys.put("layout/fragment_create_task_0", com.ixvilia.kidstimer.R.layout.fragment_create_task);
      sKeys.put("layout-v21/fragment_new_schedule_0", com.ixvilia.kidstimer.R.layout.fragment_new_schedule);
      sKeys.put("layout/fragment_new_schedule_0", com.ixvilia.kidstimer.R.layout.fragment_new_schedule);
      sKeys.put("layout/fragment_schedule_tasks_0", com.ixvilia.kidstimer.R.layout.fragment_schedule_tasks);
      sKeys.put("layout/fragment_schedules_list_0", com.ixvilia.kidstimer.R.layout.fragment_schedules_list);
      sKeys.put("layout/fragment_settings_0", com.ixvilia.kidstimer.R.layout.fragment_settings);
      sKeys.put("layout/fragment_support_0", com.ixvilia.kidstimer.R.layout.fragment_support);
      sKeys.put("layout/item_recucler_icon_picker_0", com.ixvilia.kidstimer.R.layout.item_recucler_icon_picker);
      sKeys.put("layout/item_recycler_schedule_0", com.ixvilia.kidstimer.R.layout.item_recycler_schedule);
      sKeys.put("layout/item_recycler_task_0", com.ixvilia.kidstimer.R.layout.item_recycler_task);
      sKeys.put("layout/item_recycler_task_color_0", com.ixvilia.kidstimer.R.layout.item_recycler_task_color);
      sKeys.put("layout/item_recycler_task_picker_0", com.ixvilia.kidstimer.R.layout.item_recycler_task_picker);
    }
  }
}
