/*
 * Adapter for Criterion items shown in multi-choice rows; it keeps the base binding and then shows
 * each item's name.
 */
package app.ui.choice;

import android.content.Context;

import com.stepstone.base.common.adapter.ItemHolder;
import com.stepstone.base.common.adapter.MultiChoiceAdapter;
import com.stepstone.base.common.component.SCMultiChoiceItem;
import com.stepstone.base.db.model.Criterion;

public class MultiChoiceItemAdapter extends MultiChoiceAdapter<Criterion> {

    public MultiChoiceItemAdapter(Criterion model) {
        super(model);
    }

    @Override
    protected void bindHolder(ItemHolder<SCMultiChoiceItem> viewHolder, Criterion item, Context context, int position){
        super.bindHolder(viewHolder, item, context, position);
        // Runs after the base binding, so this name replaces any name the base class set on the
        // row.
        viewHolder.view.setName(item.getName());
    }
}
