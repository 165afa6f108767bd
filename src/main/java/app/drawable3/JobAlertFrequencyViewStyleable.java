package app.drawable3;

import com.saongroup.careerjunction.R;

/**
 * Styleable attributes of the job alert frequency and email components.
 */
public final class JobAlertFrequencyViewStyleable {
    public static final int[] JobAlertEmailComponent = R.styleable.JobAlertEmailComponent;

    public static final int JobAlertEmailComponent_checked = R.styleable.JobAlertEmailComponent_checked;

    public static final int JobAlertEmailComponent_switchVisible = R.styleable.JobAlertEmailComponent_switchVisible;

    public static final int JobAlertEmailComponent_title = R.styleable.JobAlertEmailComponent_title;

    public static final int[] JobAlertFrequencyView = R.styleable.JobAlertFrequencyView;

    public static final int JobAlertFrequencyView_checked = R.styleable.JobAlertFrequencyView_checked;

    public static final int JobAlertFrequencyView_frequency = R.styleable.JobAlertFrequencyView_frequency;

    public static final int JobAlertFrequencyView_title = R.styleable.JobAlertFrequencyView_title;

    public static final int JobAlertFrequencyView_toggleEnabled = R.styleable.JobAlertFrequencyView_toggleEnabled;
}
