/*
 * Re-exposes R.layout ids for the login, registration, check-status, password and CV screens as
 * constants of this class, so code reads them from here. Each value is a layout resource id, not a
 * view. It is what setContentView or LayoutInflater.inflate takes.
 */
package app.resources;

import com.saongroup.careerjunction.R;

/**
 * The app's layouts under the names the code reads.
 */
public final class LayoutResources {
    /**
     * Each name matches its R name, so a layout renamed in resources must be renamed here too, or
     * this line stops compiling.
     */
    public static final int activity_cv_verification_steps = R.layout.activity_cv_verification_steps;
    public static final int fragment_cv_skills_list = R.layout.fragment_cv_skills_list;
    public static final int fragment_cv_work_experience_list = R.layout.fragment_cv_work_experience_list;
    public static final int sc_activity_login_flow = R.layout.sc_activity_login_flow;
    public static final int sc_component_check_status = R.layout.sc_component_check_status;
    public static final int sc_component_login_form = R.layout.sc_component_login_form;
    public static final int sc_component_login_info = R.layout.sc_component_login_info;
    public static final int sc_component_registration_form = R.layout.sc_component_registration_form;
    public static final int sc_fragment_check_status = R.layout.sc_fragment_check_status;
    public static final int sc_fragment_login_wall = R.layout.sc_fragment_login_wall;
    public static final int sc_fragment_magic_link = R.layout.sc_fragment_magic_link;
    public static final int sc_fragment_registration_form = R.layout.sc_fragment_registration_form;
    public static final int sc_fragment_type_password = R.layout.sc_fragment_type_password;
}
