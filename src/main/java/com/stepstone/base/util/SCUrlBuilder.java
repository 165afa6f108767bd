/*
 * Assembles request and web URLs: API URLs get host, path, common query parameters and the
 * request's own parameters, while web page URLs get analytics identifiers and a fromApp flag.
 * Register and forgot-password URLs come from a stored preference or, when that is empty, a
 * per-language format string from SCLocaleUtil, filled with country, tracking tag, report suite
 * and analytics SDK state. The constructor supplies only Resources; the other collaborators are
 * set by field injection afterwards, so no other method may run from the constructor.
 */
package com.stepstone.base.util;

import android.app.Application;
import android.content.res.Resources;
import android.net.Uri;

import com.stepstone.base.core.common.os.SCBase64EncoderDecoder;
import com.stepstone.base.core.tracking.wrapper.AdobeAnalyticsApiWrapper;
import com.stepstone.base.network.generic.BaseRequest;

import repository.AppPreferences;
import repository.ConfigRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.resources10.ArrayResources;
import app.resources10.LocaleConfig;
import app.resources10.StringResources;

import search.tracking.SCSearchAndListingTrackingInfo;

@Singleton
public class SCUrlBuilder {
    protected final Resources resources;
    @Inject
    AppPreferences preferencesRepository;
    @Inject
    ConfigRepository configRepository;
    @Inject
    AdobeAnalyticsApiWrapper adobeAnalyticsApiWrapper;
    @Inject
    SCLocaleUtil localeUtil;
    @Inject
    SCBase64EncoderDecoder base64EncoderDecoder;
    @Inject
    SCUserProvider userProvider;

    @Inject
    public SCUrlBuilder(Application application) {
        resources = application.getResources();
    }

    /**
     * Adds the analytics visitor ID, taken from the SDK state, and the configured report suite;
     * appendQueryParameter percent-encodes both values.
     */
    private void appendAnalyticsParams(Uri.Builder builder) {
        String sdkState = adobeAnalyticsApiWrapper.getSdkState();
        String reportSuite = configRepository.getReportSuiteId();
        builder.appendQueryParameter("app_visitor_id", sdkState)
                .appendQueryParameter("report_suite_id", reportSuite);
    }

    /**
     * Adds app name, client type and install ID, then the configurable extra parameters, in that
     * order.
     */
    private void appendCommonParams(Uri.Builder builder, BaseRequest baseRequest) {
        builder.appendQueryParameter("appname", resources.getString(StringResources.sc_settings_host_app_name));
        builder.appendQueryParameter("client", "ANDROID");
        builder.appendQueryParameter("installId", preferencesRepository.getInstallId());

        appendExtraParams(builder);
    }

    /**
     * Keys and values come from two parallel string arrays paired by index. No keys means no
     * extras, and a length mismatch throws rather than misaligning pairs.
     */
    private void appendExtraParams(Uri.Builder builder) {
        String[] extraParamsKeys = resources.getStringArray(ArrayResources.sc_host_extra_params_keys);

        if (extraParamsKeys == null || extraParamsKeys.length == 0) return;

        String[] extraParamsValues = resources.getStringArray(ArrayResources.sc_host_extra_params_values);

        if (extraParamsKeys.length != extraParamsValues.length) {
            throw new IllegalArgumentException("length of keys and values array differs");
        }

        for (int i = 0; i < extraParamsKeys.length; i++) {
            builder.appendQueryParameter(extraParamsKeys[i], extraParamsValues[i]);
        }
    }

    private void appendTrackingParam(Uri.Builder builder, SCSearchAndListingTrackingInfo searchAndListingTrackingInfo) {

        if (searchAndListingTrackingInfo != null) {
            // Produces values such as "3-2" for position 3 on page 2; a null tracking info adds
            // nothing.
            final String TRACKING_PARAM_FORMAT = "%s-%s";
            builder.appendQueryParameter(
                    "r",
                    String.format(TRACKING_PARAM_FORMAT,
                            searchAndListingTrackingInfo.getRecommendationPosition(),
                            searchAndListingTrackingInfo.getRecommendationPage())
            ).build();
        }

    }

    /**
     * Keeps the given URL and any query it already has, appending the analytics and fromApp
     * parameters after it.
     */
    private Uri.Builder buildBaseUri(String baseUrl) {
        Uri baseUri = Uri.parse(baseUrl);
        Uri.Builder builder = baseUri.buildUpon();

        appendAnalyticsParams(builder);
        appendFromAppParam(builder);

        return builder;
    }

    /**
     * Host and request path are concatenated with no separator added, so one of them must supply
     * the slash.
     */
    private StringBuilder createBaseUrl(BaseRequest baseRequest) {
        return new StringBuilder().append(getHost(baseRequest)).append(baseRequest.getUrl());
    }

    /**
     * Element 2 of the language strings is the register URL format and element 3 the
     * forgot-password format, so the array needs at least four elements.
     */
    private String getRegisterLocalePath(String languageName) {
        return localeUtil.getLanguageStrings(languageName)[2];
    }

    private String getForgotLocalePath(String languageName) {
        return localeUtil.getLanguageStrings(languageName)[3];
    }

    /**
     * The query is built on an empty Uri.Builder, so uri.toString() is just
     * "?appname=...&client=...", appended after host and path. Common parameters come first, then
     * the request's own, then its locale parameters.
     */
    public String buildUrl(BaseRequest baseRequest) {
        StringBuilder urlBuilder = createBaseUrl(baseRequest);
        Uri.Builder builder = new Uri.Builder();
        appendCommonParams(builder, baseRequest);
        UriQueryBuilder uriBuilder = new UriQueryBuilder(builder);
        baseRequest.addRequestParams(uriBuilder);
        baseRequest.addLocaleParams(uriBuilder);
        Uri uri = builder.build();
        urlBuilder.append(uri.toString());
        return urlBuilder.toString();
    }

    /**
     * With locale config enabled, the request's base URL is used as is; otherwise it is passed to
     * the preferences' getStringOrDefaultValue, which decides the host.
     */
    protected String getHost(BaseRequest baseRequest) {
        String host = baseRequest.getBaseUrl();
        return LocaleConfig.enabled ? host : preferencesRepository.getStringOrDefaultValue(host);
    }

    public String buildUrlWithTracking(String url, SCSearchAndListingTrackingInfo searchAndListingTrackingInfo) {
        Uri.Builder builder = buildBaseUri(url);
        appendTrackingParam(builder, searchAndListingTrackingInfo);
        return builder.build().toString();
    }

    /**
     * The format receives country code, tracking tag, report suite ID and SDK state in that order,
     * so a stored or locale format must consume them in that order, for example four %s.
     */
    public String getRegisterUrl() {
        String phoneCountryCode = preferencesRepository.getCountry();
        String languageName = localeUtil.getMatchingLanguage(phoneCountryCode).getCode();

        String reportSuiteId = configRepository.getReportSuiteId();
        String sdkState = adobeAnalyticsApiWrapper.getSdkState();
        String registerPath = preferencesRepository.getRegisterUserPref();
        String eVar4 = "B2C_Androidapp_Register";
        // An empty stored path falls back to the locale format of the language getMatchingLanguage
        // picks for the stored country.
        registerPath = registerPath.isEmpty() ? getRegisterLocalePath(languageName) : registerPath;

        return String.format(registerPath, phoneCountryCode, eVar4, reportSuiteId, sdkState);
    }

    /**
     * Mirrors getRegisterUrl, using the lost-password preference, format element 3 and its own
     * tracking tag.
     */
    public String getForgotPasswordUrl() {
        String phoneCountryCode = preferencesRepository.getCountry();
        String languageName = localeUtil.getMatchingLanguage(phoneCountryCode).getCode();

        String reportSuiteId = configRepository.getReportSuiteId();
        String sdkState = adobeAnalyticsApiWrapper.getSdkState();
        String forgotPath = preferencesRepository.getLostPasswordPref();
        String eVar4 = "B2C_Androidapp_Forgot";
        forgotPath = forgotPath.isEmpty() ? getForgotLocalePath(languageName) : forgotPath;

        return String.format(forgotPath, phoneCountryCode, eVar4, reportSuiteId, sdkState);
    }

    /**
     * A non-empty stored profile preference replaces startPath as the base; only analytics
     * parameters are added, not fromApp.
     */
    public Uri buildStartUrl(String startPath) {
        String userEmailValue = preferencesRepository.getMyProfilePref();
        String baseUrl = userEmailValue.isEmpty() ? startPath : userEmailValue;
        Uri uri = Uri.parse(baseUrl);
        Uri.Builder uriBuilder = uri.buildUpon();
        appendAnalyticsParams(uriBuilder);
        return uriBuilder.build();
    }

    private void appendFromAppParam(Uri.Builder builder) {
        builder.appendQueryParameter("fromApp", Boolean.TRUE.toString())
                .build();
    }

    /**
     * Same as buildUrlWithTracking without the tracking parameter.
     */
    public String buildSimpleUrl(String url) {
        return buildBaseUri(url).build().toString();
    }

    /**
     * Returns the default host string resource unchanged, with no query parameters added.
     */
    public String getHomepageUrl() {
        return resources.getString(com.saongroup.careerjunction.R.string.sc_default_host);
    }
}
