/*
 * Inflates the result list layout with DataBindingUtil and the activity's inflater and checks that
 * the generated ResultListBindingImpl and its shimmer include come back. It then sets the scroll
 * listener twice to show that the recycler view ends with only the latest item decoration.
 */
package databinding.resultlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.saongroup.careerjunction.R;
import com.stepstone.base.common.activity.SCActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The result list screen's layout inflated as JobSearchResultFragment inflates it (DataBindingUtil
 * with its activity's inflater, through the app's data binding mappers), then one bound variable
 * carried to its view.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultListBindingTest {

    @Test
    public void inflatesThroughTheMappersAndSwapsTheScrollDecoration() {
        // setup() runs the activity through its start-up so its layout inflater is ready.
        SCActivity activity = Robolectric.buildActivity(SCActivity.class).setup().get();
        ResultListBinding binding = DataBindingUtil.inflate(
                activity.getLayoutInflater(), R.layout.fragment_job_search_result, null, false);

        assertTrue(binding instanceof ResultListBindingImpl);
        // The shimmer include is bound through the mappers too.
        assertNotNull(binding.shimmerBinding);

        RecyclerView.ItemDecoration first = new RecyclerView.ItemDecoration() { };
        RecyclerView.ItemDecoration second = new RecyclerView.ItemDecoration() { };
        binding.setScrollListener(first);
        // Applies the first value at once, so the second set replaces a decoration already
        // attached.
        binding.executePendingBindings();
        binding.setScrollListener(second);
        binding.executePendingBindings();

        // The binding swaps the decoration: the old one goes when the new one comes.
        assertEquals(1, binding.recyclerView.getItemDecorationCount());
        // The remaining decoration is the second object itself, not an equal copy.
        assertSame(second, binding.recyclerView.getItemDecorationAt(0));
    }
}
