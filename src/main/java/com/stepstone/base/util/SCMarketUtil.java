/*
 * Builds store URLs for this app's listing and for search queries, in web and market: scheme
 * forms, and returns a marketplace URL taken from the config repository.
 */
package com.stepstone.base.util;

import android.app.Application;

import javax.inject.Inject;
import javax.inject.Singleton;

import repository.ConfigRepository;

@Singleton
public class SCMarketUtil {
	/**
	 * Set by field injection after construction, so getConfiguredMarketUrl works only once that
	 * has happened and must not be called from the constructor.
	 */
	@Inject
	ConfigRepository configRepository;
	private Application application;

	@Inject
	public SCMarketUtil(Application application) {
		this.application = application;
	}

	public String getPlayStoreAppUrl() {
		return "http://play.google.com/store/apps/details?id=" + application.getPackageName();
	}

	public String getPlayStoreSearchUrl(String query) {
		return "http://play.google.com/store/search?q=" + query + "&c=apps";
	}

	public String getConfiguredMarketUrl() {
		return configRepository.getIosMarketplaceUrl();
	}

	public String getMarketAppUrl() {
		return "market://details?id=" + application.getPackageName();
	}

	public String getMarketSearchUrl(String query) {
		return "market://search?q=" + query + "&c=apps";
	}


}
