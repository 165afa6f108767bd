/*
 * Builds Country and Language objects from Android typed-array resources and picks defaults from
 * the SIM, the device locale and a default language array. A master country array holds one
 * resource ID per country; each country array keeps code, name, a languages-array reference,
 * domain and two further values at fixed indexes, and each language array keeps code then name.
 * Lookups by code build a resource name from a configured prefix plus the code and resolve it
 * through the resources repository. Each TypedArray obtained is recycled in a finally block, and a
 * missing ID or empty result raises IllegalStateException instead of returning null.
 */
package com.stepstone.base.util;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.telephony.TelephonyManager;

import com.stepstone.base.core.common.data.SCResourcesRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.model.locale.Country;
import app.model.locale.Language;
import app.resources10.ArrayResources;
import app.resources10.LocaleConfig;
import app.resources10.StringResources;
import app.util.CollectionUtils;

@Singleton
public class SCLocaleUtil {
	private Application application;
	private SCResourcesRepository resourcesRepository;
	/**
	 * Fetched once in the constructor and read only for the SIM country ISO in getDefaultCountry.
	 */
	private TelephonyManager telephonyManager;
	/**
	 * Lazily cached answer of hasMultipleCountries; null means not yet computed, hence the boxed
	 * type.
	 */
	private Boolean multipleCountries;

	@Inject
	public SCLocaleUtil(Application application, SCResourcesRepository scResourcesRepository) {
		this.application = application;
		this.resourcesRepository = scResourcesRepository;
		telephonyManager = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
	}

	/**
	 * getResourceId returns the default 0 for a slot that is not a resource reference, so a
	 * misconfigured country array fails loudly here instead of producing a bogus country.
	 */
	private void addCountry(List<Country> countries, int resID) {
		if (resID <= 0) {
			throw new IllegalStateException("Couldn't find country resource ID: " + resID);
		}
		Country country = createCountry(resID);
		countries.add(country);
	}

	/**
	 * Walks the master country array in resource order, building one Country per entry; that order
	 * is what getDefaultCountry falls back to at index 0. Resources are re-read on every call.
	 */
	public List<Country> getCountries() {
		Resources resources = application.getResources();
		TypedArray countriesArray = resources.obtainTypedArray(ArrayResources.sc_settings_country_array);
		int count = countriesArray.length();
		List<Country> value = new ArrayList(count);
		try {
			for (int i = 0; i < count; ++i) {
				int id = countriesArray.getResourceId(i, 0);
				addCountry(value, id);
			}
		} finally {
			// Recycled in finally so the TypedArray is released even when addCountry throws.
			countriesArray.recycle();
		}
		if (value.isEmpty()) {
			throw new IllegalStateException("No countries found");
		}
		return value;
	}

	/**
	 * Appends the code to the configured prefix string and resolves that name as an "array"
	 * resource; an unknown code yields an ID of zero or less and an IllegalStateException.
	 */
	public Country getCountryByCode(String code) {
		String resourceKey = application.getString(StringResources.sc_settings_country_id_prefix) + code;
		int resID = resourcesRepository.getResourceId(resourceKey, "array");

		if (resID <= 0) {
			throw new IllegalStateException("Couldn't find country resource ID for country code: " + code);
		}
		Country value = createCountry(resID);
		return value;

	}

	/**
	 * Takes the part after a single underscore and lower-cases it with a fixed locale, so the
	 * result does not depend on the device locale: "en_GB" gives "gb", while "en" or "en_GB_x"
	 * give an empty string.
	 */
	public String getRegionFromLocale(String locale) {
		String[] values = locale.split("_");
		return (values.length == 2) ? values[1].toLowerCase(Locale.UK) : "";
	}

	/**
	 * Reads fixed slots: 0 code, 1 name, 3 domain, 4 ssaOriginId, 5 ssaSitemapId (-1 when that
	 * slot holds no integer). Slot 2, the languages reference, is not read here and Country gets
	 * null in its place.
	 */
	public Country createCountry(int id) {
		Resources resources = application.getResources();
		TypedArray countryArray = resources.obtainTypedArray(id);
		try {
			String code = countryArray.getString(0);
			String name = countryArray.getString(1);
			String domain = countryArray.getString(3);
			String ssaOriginId = countryArray.getString(4);

			long ssaSitemapId = countryArray.getInt(5, -1);

			return new Country(code, name, null, domain, ssaOriginId, ssaSitemapId);
		} finally {
			countryArray.recycle();
		}
	}

	/**
	 * phoneNumber is compared with each country's slot-0 code. Returns the language whose code
	 * equals the device language exactly, else the default language array; getLanguagesForCountry
	 * throws first if the country is unknown or has no languages.
	 */
	public Language getMatchingLanguage(String phoneNumber) {
		String matchingCode = getDeviceLanguage();
		List<Language> languages = getLanguagesForCountry(phoneNumber);
		for (Language language : languages) {
			if (language.getCode().equals(matchingCode)) {
				return language;
			}
		}

		return createLanguage(ArrayResources.sc_setting_language_default);
	}

	/**
	 * Matches by prefix, so device "pt" matches a supported entry "pt_BR" and "PT" is returned; if
	 * nothing matches, the code of the default language array is returned.
	 */
	public String getDefaultLanguageCode() {
		List<String> enabledLanguages = Arrays.asList(LocaleConfig.supportedLocales);
		String deviceLocale = getDeviceLanguage();
		for (String element : enabledLanguages) {
			if (element.startsWith(deviceLocale)) {
				return deviceLocale.toUpperCase(Locale.UK);
			}
		}
		return createLanguage(ArrayResources.sc_setting_language_default).getCode();
	}

	/**
	 * Tries to get default country based on SimCountryCode and if that fails uses
	 * current locale.
	 *
	 * @return default Country or available's first Country from supported list
	 */
	public Country getDefaultCountry() {
		// Loaded first so both lookups and the final fallback use one list; getCountries throws on
		// an empty list, so get(0) below always has an element.
		List<Country> availableCountries = getCountries();
		// Country codes are compared exactly and case-sensitively, so the SIM ISO must match their
		// case; an empty ISO just fails the check.
		String countryIso = telephonyManager.getSimCountryIso();
		if (isCountryAvailable(countryIso)) {
			return availableCountries.get(Country.indexOfCode(countryIso, availableCountries));
		}
		// The locale country is typically upper case, such as "DE", so it is lower-cased to "de"
		// with a fixed locale before the same check.
		countryIso = getDeviceCountry().toLowerCase(Locale.UK);
		if (isCountryAvailable(countryIso)) {
			return availableCountries.get(Country.indexOfCode(countryIso, availableCountries));
		}

		return availableCountries.get(0);
	}

	/**
	 * Ignores the device language and takes the country's first listed language, falling back to
	 * the default language array.
	 */
	public Language getFirstLanguageForCountry(String phoneNumber) {
		List<Language> languages = getLanguagesForCountry(phoneNumber);
		if (CollectionUtils.isNotEmpty(languages)) {
			return languages.get(0);
		}
		return createLanguage(ArrayResources.sc_setting_language_default);
	}

	/**
	 * Same exact match as getMatchingLanguage, but when nothing matches it returns the country's
	 * first language instead of the default array; get(0) has an element because
	 * getLanguagesForCountry throws on an empty list.
	 */
	public Language getDeviceLanguageForCountry(String phoneNumber) {
		String deviceLanguage = Locale.getDefault().getLanguage();
		List<Language> languages = getLanguagesForCountry(phoneNumber);
		for(Language language: languages) {
			if(language.getCode().equals(deviceLanguage)) {
				return language;
			}
		}

		return languages.get(0);
	}

	/**
	 * Falls back to the prefix plus "default" array when the name resolves to 0. The code read
	 * from the chosen array must equal the requested one, so an unknown code that lands on the
	 * default array throws IllegalArgumentException unless the default's code is the same.
	 */
	public Language getLanguageByCode(String code) {
		String resourceKey = application.getString(StringResources.sc_setting_language_id_prefix) + code;
		int resID = resourcesRepository.getResourceId(resourceKey, "array");
		if (resID == 0) {
			resID = resourcesRepository.getResourceId(application.getString(StringResources.sc_setting_language_id_prefix) + "default", "array");
		}
		Language language = createLanguage(resID);
		if (!language.getCode().equals(code)) {
			throw new IllegalArgumentException("Unexpected language, should be: " + code + " got: " + language.getCode());
		}

		return language;
	}

	/**
	 * Element 0 is the code and 1 the name, so the array needs at least two strings;
	 * Resources.getStringArray throws for an unknown ID.
	 */
	public Language createLanguage(int nameResID) {
		Resources resources = application.getResources();
		String[] languageEntry = resources.getStringArray(nameResID);
		String code = languageEntry[0];
		String name = languageEntry[1];
		return new Language(code, name);
	}

	/**
	 * Same name resolution and default fallback as getLanguageByCode, but returns the raw strings;
	 * SCUrlBuilder reads elements 2 and 3 as register and forgot-password URL formats.
	 */
	public String[] getLanguageStrings(String languageName) {
		String key = application.getString(StringResources.sc_setting_language_id_prefix) + languageName;
		int resID = resourcesRepository.getResourceId(key, "array");
		if (resID == 0) {
			resID = resourcesRepository.getResourceId(application.getString(StringResources.sc_setting_language_id_prefix) + "default", "array");
		}
		return resourcesRepository.getStringArray(resID);
	}

	/**
	 * Scans the master array for the first country whose slot-0 code equals phoneNumber, then
	 * loads the languages referenced in its slot 2. No match, or an empty languages array, ends in
	 * IllegalStateException.
	 */
	public List<Language> getLanguagesForCountry(String phoneNumber) {
		Resources resources = application.getResources();
		TypedArray countriesArray = resources.obtainTypedArray(ArrayResources.sc_settings_country_array);
		int count = countriesArray.length();
		List<Language> languages = null;
		try {
			for (int i = 0; i < count; ++i) {
				int resID = countriesArray.getResourceId(i, 0);
				if (resID <= 0) {
					throw new IllegalStateException("Couldn't find country resource ID: " + resID);
				}

				// Each country's TypedArray is recycled in its own finally, on the break and on
				// exceptions alike, before the outer array is recycled.
				TypedArray countryArray = resources.obtainTypedArray(resID);
				try {
					String code = countryArray.getString(0);
					if (code.equals(phoneNumber)) {
						int languagesArrayResID = countryArray.getResourceId(2, 0);
						languages = getLanguages(languagesArrayResID);
						break;
					}
				} finally {
					countryArray.recycle();
				}
			}
		} finally {
			countriesArray.recycle();
		}
		if (CollectionUtils.isEmpty(languages)) {
			throw new IllegalStateException("No languages found for country code: " + phoneNumber);
		}
		return languages;
	}

	/**
	 * Builds languages in array order from a TypedArray of language-array references; an entry
	 * that is not a reference throws, and an empty array gives an empty list.
	 */
	public List<Language> getLanguages(int languagesArrayResID) {
		Resources resources = application.getResources();
		TypedArray languagesArray = resources.obtainTypedArray(languagesArrayResID);
		int languageCount = languagesArray.length();
		List<Language> languages = new ArrayList(languageCount);
		try {
			for (int i = 0; i < languageCount; ++i) {
				int languageResID = languagesArray.getResourceId(i, 0);
				if (languageResID <= 0) {
					throw new IllegalStateException("Couldn't find language resource ID: " + languageResID);
				}
				Language language = createLanguage(languageResID);
				languages.add(language);
			}
		} finally {
			languagesArray.recycle();
		}
		return languages;
	}

	/**
	 * Rebuilds the country list on every call; getDefaultCountry may call this twice on top of its
	 * own getCountries call, re-reading resources each time.
	 */
	public boolean isCountryAvailable(String countryCode) {
		return Country.extractCodes(getCountries()).contains(countryCode);
	}

	/**
	 * Computed once and cached; true only for two or more countries.
	 */
	public boolean hasMultipleCountries() {
		if (multipleCountries == null) {
			multipleCountries = getCountries().size() > 1;
		}
		return multipleCountries;
	}

	/**
	 * Read fresh on each call, so a runtime locale change is seen by later lookups.
	 */
	public String getDeviceCountry() {
		return Locale.getDefault().getCountry();
	}

	public String getDeviceLanguage() {
		return Locale.getDefault().getLanguage();
	}
}
