package salary

import android.view.ViewGroup
import android.widget.TextView

/**
 * The predicted salary block of the listing screen: its title and the group that holds the details.
 */
class PredictedSalary(val title: TextView, val details: ViewGroup)
