/*
 * Uses the platform spinner layouts and overrides both view getters to write each FilterItem's
 * title over the toString text that ArrayAdapter sets.
 */
package spinner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.stepstone.base.db.model.FilterItem;

import java.util.List;

/**
 * Spinner adapter over filter items; each row shows the item's title.
 */
public class FilterSpinnerAdapter extends ArrayAdapter<FilterItem> {

    public FilterSpinnerAdapter(Context context, List<FilterItem> items) {
        super(context, android.R.layout.simple_spinner_item, items);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return withTitle(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return withTitle(super.getDropDownView(position, convertView, parent), position);
    }

    /**
     * The cast to TextView holds because both platform layouts used here are a single TextView;
     * with another layout the row would need a lookup for its text view.
     */
    private View withTitle(View view, int position) {
        ((TextView) view).setText(getItem(position).getTitle());
        return view;
    }
}
