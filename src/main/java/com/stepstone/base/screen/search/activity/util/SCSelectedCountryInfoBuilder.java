/*
 * Keeps the Application given to its constructor, and receives AppPreferences and SCLocaleUtil
 * afterwards through field injection; it declares no methods of its own.
 */
package com.stepstone.base.screen.search.activity.util;

import android.app.Application;

import com.stepstone.base.util.SCLocaleUtil;

import repository.AppPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SCSelectedCountryInfoBuilder {

	private final Application application;

	/**
	 * Still null inside the constructor, because the member injector runs only after construction.
	 */
	@Inject
	AppPreferences preferencesRepository;

	@Inject
	SCLocaleUtil localeUtil;

	@Inject
	public SCSelectedCountryInfoBuilder(Application application) {
		this.application = application;
	}
}
