/*
 * Adapter for Criterion items shown in single-choice rows; it keeps the base binding and then
 * shows each item's name.
 */
package app.ui.choice;

import android.content.Context;

import com.stepstone.base.common.adapter.ItemHolder;
import com.stepstone.base.common.adapter.SingleChoiceAdapter;
import com.stepstone.base.common.component.SCSingleChoiceItem;
import com.stepstone.base.db.model.Criterion;

public class SingleChoiceItemAdapter extends SingleChoiceAdapter<Criterion> {

    public SingleChoiceItemAdapter(Criterion model) {
        super(model);
    }

    @Override
    protected void bindHolder(ItemHolder<SCSingleChoiceItem> viewHolder, Criterion item, Context context, int position){
        super.bindHolder(viewHolder, item, context, position);
        // Runs after the base binding, so this name replaces any name the base class set on the
        // row.
        viewHolder.view.setName(item.getName());
    }
}
