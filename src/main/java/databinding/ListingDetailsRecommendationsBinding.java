/*
 * Binds the recycler view of a merge layout, whose views land directly in the given parent. The
 * parent therefore serves as the binding's root, and both inflate and bind work on it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.saongroup.careerjunction.R;

/**
 * View binding of layout listing_details_recommendations (a merge layout: its views go straight
 * into the parent).
 */
public final class ListingDetailsRecommendationsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private ListingDetailsRecommendationsBinding(@NonNull View rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ListingDetailsRecommendationsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A merge layout must be inflated into a parent. The views are attached at once, and the
        // parent, not a layout root, is what bind receives.
        inflater.inflate(R.layout.listing_details_recommendations, parent);
        return bind(parent);
    }

    @NonNull
    public static ListingDetailsRecommendationsBinding bind(@NonNull View rootView) {
        // findViewById searches the parent's whole tree, and a missing recycler_view throws
        // NullPointerException.
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recycler_view));
        }
        return new ListingDetailsRecommendationsBinding(rootView, recyclerView);
    }
}
