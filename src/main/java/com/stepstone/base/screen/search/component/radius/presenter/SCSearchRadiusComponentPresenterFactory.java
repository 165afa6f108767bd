/*
 * Creates a radius presenter for a given view. The presenter is passed to
 * ScopeManager.injectApplication before bindView, because bindView reads the injected config
 * repository. The caller receives it only as a SeriesRenderer.
 */
package com.stepstone.base.screen.search.component.radius.presenter;

import app.scope2.ScopeManager;
import app.scope2.ScreenScope;

import javax.inject.Singleton;

import app.chart.RadiusConfigurable;
import app.chart.SeriesRenderer;

/**
 * Factory creates a new instance of SCSearchRadiusComponentPresenter
 */
@ScreenScope
@Singleton
public class SCSearchRadiusComponentPresenterFactory {

    public <T extends RadiusConfigurable> SeriesRenderer createPresenter(final T view) {
        SCSearchRadiusComponentPresenter presenter = new SCSearchRadiusComponentPresenter();
        ScopeManager.injectApplication(presenter);
        presenter.bindView(view);
        return presenter;
    }
}
