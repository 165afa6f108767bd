/*
 * Maps this module's ten data-bound layouts to their binding classes. getDataBinder turns a layout
 * resource ID into a local index 1–10 through LAYOUT_ID_LOOKUP, checks the root view's tag against
 * the expected "layout/<name>_0" string and constructs the matching binding. getLayoutId goes the
 * other way, from tag to resource ID, through InnerLayoutIdLookup. convertBrIdToString names
 * binding variable IDs through InnerBrLookup. Both layout tables and the switch must list the same
 * layouts, so adding a layout means editing all three.
 */
package com.stepstone.feature.zenteto;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources10.LayoutIds;

import zenteto.databinding.CurrentJobBinding;
import zenteto.databinding.ExperienceAnswerFooterBindingImpl;
import zenteto.databinding.ExperienceAnswerItemBindingImpl;
import zenteto.databinding.ZenteToAboutYouBinding;
import zenteto.databinding.ZenteToExperienceBindingImpl;
import zenteto.databinding.ZenteToSalaryBinding;
import zenteto.databinding.ZenteToSummaryBindingImpl;
import zenteto.databinding.ZenteToTrainingBindingImpl;
import zenteto.databinding.ZenteToWelcomeBindingImpl;
import zenteto.databinding.SpinnerItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout resource ID to a local index 1–10. Index 0 stays unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not one of these
   * layouts".
   */
  private static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    LAYOUT_ID_LOOKUP.put(LayoutIds.sc_fragment_salary_planner_about_you, 1);
    LAYOUT_ID_LOOKUP.put(LayoutIds.sc_fragment_salary_planner_current_job, 2);
    LAYOUT_ID_LOOKUP.put(LayoutIds.sc_fragment_salary_planner_experience, 3);
    LAYOUT_ID_LOOKUP.put(LayoutIds.sc_fragment_salary_planner_salary, 4);
    LAYOUT_ID_LOOKUP.put(LayoutIds.sc_fragment_salary_planner_summary, 5);
    LAYOUT_ID_LOOKUP.put(LayoutIds.sc_fragment_salary_planner_training, 6);
    LAYOUT_ID_LOOKUP.put(LayoutIds.sc_fragment_salary_planner_welcome, 7);
    LAYOUT_ID_LOOKUP.put(LayoutIds.sc_layout_experience_answer_footer, 8);
    LAYOUT_ID_LOOKUP.put(LayoutIds.sc_layout_experience_answer_item, 9);
    LAYOUT_ID_LOOKUP.put(LayoutIds.sc_layout_spinner_item, 10);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below. They are returned alongside this one
    // as further sources of bindings.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.stepstone.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    // An unknown layoutId yields 0, skips the switch and reaches the final return null.
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout the root view must carry its layout tag. A missing tag throws before
      // any binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own "_0" tag; any other tag throws IllegalArgumentException
      // naming the layout and the received tag. Example: LayoutIds.sc_layout_spinner_item maps to
      // 10, and tag "layout/sc_layout_spinner_item_0" yields a SpinnerItemBindingImpl.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/sc_fragment_salary_planner_about_you_0".equals(tag)) {
            return new ZenteToAboutYouBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for sc_fragment_salary_planner_about_you is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/sc_fragment_salary_planner_current_job_0".equals(tag)) {
            return new CurrentJobBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for sc_fragment_salary_planner_current_job is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/sc_fragment_salary_planner_experience_0".equals(tag)) {
            return new ZenteToExperienceBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for sc_fragment_salary_planner_experience is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/sc_fragment_salary_planner_salary_0".equals(tag)) {
            return new ZenteToSalaryBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for sc_fragment_salary_planner_salary is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/sc_fragment_salary_planner_summary_0".equals(tag)) {
            return new ZenteToSummaryBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for sc_fragment_salary_planner_summary is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/sc_fragment_salary_planner_training_0".equals(tag)) {
            return new ZenteToTrainingBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for sc_fragment_salary_planner_training is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/sc_fragment_salary_planner_welcome_0".equals(tag)) {
            return new ZenteToWelcomeBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for sc_fragment_salary_planner_welcome is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/sc_layout_experience_answer_footer_0".equals(tag)) {
            return new ExperienceAnswerFooterBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for sc_layout_experience_answer_footer is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/sc_layout_experience_answer_item_0".equals(tag)) {
            return new ExperienceAnswerItemBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for sc_layout_experience_answer_item is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/sc_layout_spinner_item_0".equals(tag)) {
            return new SpinnerItemBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for sc_layout_spinner_item is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper does not handle the layout.
    return null;
  }

  /**
   * The multi-root variant returns null for a null or empty array. For a known layout it checks
   * only the first view's tag, and every path that does not throw returns null, so none of these
   * layouts gets a binding from several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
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
    // The match is an exact string match. For example, "layout/sc_layout_spinner_item_0" gives
    // LayoutIds.sc_layout_spinner_item, the reverse of the tag check in getDataBinder.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 gives "_all". An id absent from the table gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A nested holder whose static block runs on first access to sKeys, so the table is built only
   * when convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(app.resources5.BR.item, "item");
      sKeys.put(app.resources5.BR.state, "state");
      sKeys.put(app.resources5.BR.viewModel, "viewModel");
    }
  }

  /**
   * Every key here must equal the tag string compared in getDataBinder for the same layout, or the
   * two directions of lookup disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/sc_fragment_salary_planner_about_you_0", LayoutIds.sc_fragment_salary_planner_about_you);
      sKeys.put("layout/sc_fragment_salary_planner_current_job_0", LayoutIds.sc_fragment_salary_planner_current_job);
      sKeys.put("layout/sc_fragment_salary_planner_experience_0", LayoutIds.sc_fragment_salary_planner_experience);
      sKeys.put("layout/sc_fragment_salary_planner_salary_0", LayoutIds.sc_fragment_salary_planner_salary);
      sKeys.put("layout/sc_fragment_salary_planner_summary_0", LayoutIds.sc_fragment_salary_planner_summary);
      sKeys.put("layout/sc_fragment_salary_planner_training_0", LayoutIds.sc_fragment_salary_planner_training);
      sKeys.put("layout/sc_fragment_salary_planner_welcome_0", LayoutIds.sc_fragment_salary_planner_welcome);
      sKeys.put("layout/sc_layout_experience_answer_footer_0", LayoutIds.sc_layout_experience_answer_footer);
      sKeys.put("layout/sc_layout_experience_answer_item_0", LayoutIds.sc_layout_experience_answer_item);
      sKeys.put("layout/sc_layout_spinner_item_0", LayoutIds.sc_layout_spinner_item);
    }
  }
}
