/* Stand-in for the Qualtrics Digital SDK (com.qualtrics.digital, not served by any registry): no intercept ever passes, so no survey is shown. */
package com.qualtrics.digital;

public class TargetingResult {
    private final boolean passed;
    private final String surveyUrl;

    public TargetingResult(boolean passed, String surveyUrl) {
        this.passed = passed;
        this.surveyUrl = surveyUrl;
    }

    public boolean passed() {
        return passed;
    }

    public String getSurveyUrl() {
        return surveyUrl;
    }

    /**
     * Both record nothing; the SDK reports them to Qualtrics.
     */
    public void recordImpression() {
    }

    public void recordClick() {
    }
}
