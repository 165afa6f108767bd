/* Stand-in for the Qualtrics Digital SDK (com.qualtrics.digital, not served by any registry): no intercept ever passes, so no survey is shown. */
package com.qualtrics.digital;

public interface IQualtricsCallback {
    void run(TargetingResult targetingResult);
}
