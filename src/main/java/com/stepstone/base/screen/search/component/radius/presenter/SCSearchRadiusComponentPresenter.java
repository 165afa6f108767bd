/*
 * Maps radius values from the configuration to positions on a radius control and back. bindView
 * attaches the view and loads the default radius and the array of allowed values, which every
 * other method reads, so it must run first. drawItem writes the value at a position into a
 * criteria model, or -1 when no location is set. drawLabel moves the view to the position of the
 * model's radius.
 */
package com.stepstone.base.screen.search.component.radius.presenter;

import android.text.TextUtils;

import app.chart.RadiusConfigurable;
import app.model.SCSearchCriteriaModel;

import app.util.StringUtils;

import repository.ConfigRepository;

import javax.inject.Inject;

import mvp.BasePresenter;

import app.chart.SeriesRenderer;

/**
 * Presenter for the search radius component view
 */
public class SCSearchRadiusComponentPresenter extends BasePresenter<RadiusConfigurable> implements SeriesRenderer {

    private int defaultRadiusIndex;
    private int[] radiusValues;

    @Inject
    ConfigRepository configRepository;

    public void bindView(RadiusConfigurable view) {
        super.attachView(view);
        defaultRadiusIndex = configRepository.getDefaultSearchRadius();
        radiusValues = configRepository.getSearchCriteriaRadiusValues();
    }

    @Override
    public int getWidth() {
        // Highest valid position; for example, five allowed values give 4.
        return radiusValues.length-1;
    }

    @Override
    public int getHeight() {
        // defaultRadiusIndex is matched against the values, so it holds a radius value; for
        // example, values {5,10,25} with a default of 10 give position 1.
        return indexOfRadius(defaultRadiusIndex);
    }

    @Override
    public int valueAt(int index) {
        return radiusValues[index];
    }

    @Override
    public void drawItem(SCSearchCriteriaModel criteriaModel, int value) {
        String criteriaWhere = criteriaModel.getWhere();
        if(StringUtils.isNullOrEmpty(criteriaWhere)){
            criteriaModel.setRadius(-1);
        }else {
            criteriaModel.setRadius(valueAt(value));
        }
    }

    @Override
    public void drawLabel(SCSearchCriteriaModel criteriaModel) {
        int criteriaRadius = criteriaModel.getRadius();
        String criteriaWhere = criteriaModel.getWhere();
        int position;
        // A negative radius or an empty location means no radius applies, so the control goes to
        // the default position.
        if(criteriaRadius >= 0 && !TextUtils.isEmpty(criteriaWhere)) {
            position = indexOfRadius(criteriaRadius);
        }else {
            position = getHeight();
        }
        getView().setRadius(position);
    }

    private int indexOfRadius(int value){
        for(int i=0; i < radiusValues.length; ++i) {
            if(value == radiusValues[i]) {
                return i;
            }
        }
        // Unknown values fall back to the default position; a default value that is not among
        // radiusValues falls back to the first position.
        return value == defaultRadiusIndex ? 0 : getHeight();
    }
}
