package listingresources;

import com.saongroup.careerjunction.R;

/**
 * Layouts of the listing screen's optional blocks under the names the code reads.
 */
public final class Layouts {
    public static final int component_create_alert = R.layout.component_create_alert;
    public static final int component_predicted_salary = R.layout.component_predicted_salary;
    public static final int component_listing_recommendations = R.layout.component_listing_recommendations;
    public static final int component_listing_recruiter_contact = R.layout.component_listing_recruiter_contact;
    public static final int component_web_view = R.layout.component_web_view;
}
