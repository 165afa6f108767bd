/*
 * Resolves the alerts feature's data-binding layouts in three steps. A layout resource id is
 * mapped through a sparse table to a local code from 1 to 8. The root view's tag is then checked
 * against the expected "layout/<name>_0" string, and only on a match is the binding class built.
 * Ids not in the table give null, so the framework can try the mappers from collectDependencies.
 * Two holder tables, filled on first use, answer the reverse lookups: tag to layout id, and
 * binding-variable id to its name.
 */
package com.stepstone.feature.alerts;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.drawable3.BindingVariables;
import app.resources10.LayoutIds;

import alert.databinding.AlertFrequencyBindingImpl;
import alert.databinding.AlertListBindingImpl;
import alert.databinding.CreateAlertBindingImpl;
import alert.databinding.EditAlertFormBindingImpl;
import alert.databinding.EmptyAlertListBindingImpl;
import alert.databinding.NotificationSettingsBindingImpl;
import alert.databinding.NotificationSettingsItemLabelBindingImpl;
import alert.databinding.NotificationSettingsItemSwitcherBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means the
   * layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYCREATEALERT = 1;
  private static final int LAYOUT_ACTIVITYEDITALERT = 2;
  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTINS = 3;
  private static final int LAYOUT_FRAGMENTALERTLIST = 4;
  private static final int LAYOUT_FRAGMENTEMPTYALERTLIST = 5;
  private static final int LAYOUT_NOTIFICATIONSETTINGSITEMLABEL = 6;
  private static final int LAYOUT_NOTIFICATIONSETTINGSITEMSWITCHER = 7;
  private static final int LAYOUT_VIEWJOBALERTFREQUENCY = 8;
  /**
   * Holds the eight layout resource ids, each mapped to its local code; the initial capacity
   * matches those eight entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_create_alert, LAYOUT_ACTIVITYCREATEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_edit_alert, LAYOUT_ACTIVITYEDITALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_notification_settins, LAYOUT_ACTIVITYNOTIFICATIONSETTINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_alert_list, LAYOUT_FRAGMENTALERTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_empty_alert_list, LAYOUT_FRAGMENTEMPTYALERTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.notification_settings_item_label, LAYOUT_NOTIFICATIONSETTINGSITEMLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.notification_settings_item_switcher, LAYOUT_NOTIFICATIONSETTINGSITEMSWITCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_job_alert_frequency, LAYOUT_VIEWJOBALERTFREQUENCY);
  }
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.stepstone.base.DataBinderMapperImpl());
    return result;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch; each code stored in the table has a case, so null is reached
      // only for ids the table does not hold.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCREATEALERT: {
          if ("layout/activity_create_alert_0".equals(tag)) {
            return new CreateAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITALERT: {
          if ("layout/activity_edit_alert_0".equals(tag)) {
            return new EditAlertFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONSETTINS: {
          if ("layout/activity_notification_settins_0".equals(tag)) {
            return new NotificationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_settins is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALERTLIST: {
          if ("layout/fragment_alert_list_0".equals(tag)) {
            return new AlertListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alert_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMPTYALERTLIST: {
          if ("layout/fragment_empty_alert_list_0".equals(tag)) {
            return new EmptyAlertListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_empty_alert_list is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSETTINGSITEMLABEL: {
          if ("layout/notification_settings_item_label_0".equals(tag)) {
            return new NotificationSettingsItemLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_item_label is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSETTINGSITEMSWITCHER: {
          if ("layout/notification_settings_item_switcher_0".equals(tag)) {
            return new NotificationSettingsItemSwitcherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_item_switcher is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWJOBALERTFREQUENCY: {
          if ("layout/view_job_alert_frequency_0".equals(tag)) {
            return new AlertFrequencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_job_alert_frequency is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Tags are "layout/<name>_0" as stamped on each bound layout's root; other tags give 0.
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for an unlisted tag; the ternary tests for null before unboxing, so
    // such a tag cannot raise NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A nested holder, so the JVM fills the table only when sKeys is first accessed, not when the
   * outer mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(BindingVariables.adapter, "adapter");
      sKeys.put(BindingVariables.editViewModel, "editViewModel");
      sKeys.put(BindingVariables.instantSelected, "instantSelected");
      sKeys.put(BindingVariables.itemListener, "itemListener");
      sKeys.put(BindingVariables.toggleEnabled, "toggleEnabled");
      sKeys.put(BindingVariables.viewModel, "viewModel");
    }
  }

  /**
   * Each key here is exactly the tag string that getDataBinder tests, mapped to its layout
   * resource id; the two must change together for getLayoutId and getDataBinder to agree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_create_alert_0", LayoutIds.activity_create_alert);
      sKeys.put("layout/activity_edit_alert_0", LayoutIds.activity_edit_alert);
      sKeys.put("layout/activity_notification_settins_0", LayoutIds.activity_notification_settins);
      sKeys.put("layout/fragment_alert_list_0", LayoutIds.fragment_alert_list);
      sKeys.put("layout/fragment_empty_alert_list_0", LayoutIds.fragment_empty_alert_list);
      sKeys.put("layout/notification_settings_item_label_0", LayoutIds.notification_settings_item_label);
      sKeys.put("layout/notification_settings_item_switcher_0", LayoutIds.notification_settings_item_switcher);
      sKeys.put("layout/view_job_alert_frequency_0", LayoutIds.view_job_alert_frequency);
    }
  }
}
