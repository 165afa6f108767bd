package app.drawable;

import com.saongroup.careerjunction.R;

/**
 * The app's layout resources under the names the code reads.
 */
public final class LayoutResources {
    public static final int activity_add_work_experience = R.layout.activity_add_work_experience;
    public static final int empty_work_experience_label_item = R.layout.empty_work_experience_label_item;
    public static final int work_experience_item = R.layout.work_experience_item;
}
