/*
 * Stores FilterItem rows, identifying an item not by its id but by its value, or by its items URL
 * param when the value is null, together with its parent item or parent section. createOrUpdate
 * resolves that identity through findExisting. If a row is found, it copies that row's id onto the
 * entity and updates it; otherwise it hands the entity to the base create-or-update.
 * createOrUpdateAll applies this to each element in turn. deactivateBySection marks all items of a
 * section inactive, and ListingRepository calls it before storing a section's items again.
 */
package app.db.dao;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.FilterItem;

import java.sql.SQLException;
import java.util.Collection;

public class SectionDao extends BaseOrmDao<FilterItem, Integer> {

    public SectionDao(final SCDatabaseHelper databaseHelper) throws SQLException {
        super(databaseHelper.getConnectionSource(), FilterItem.class);
    }

    /**
     * Updates an existing item matched by {@link FilterItem#getValue()} or
     * {@link FilterItem#getItemsUrlParam()} and its parent, otherwise creates it.
     */
    @Override
    public CreateOrUpdateStatus createOrUpdate(final FilterItem entity) throws SQLException {
        // A missing parent section or parent item becomes 0, which findExisting reads as "no
        // parent". Because of this, a real parent id of 0 cannot be matched.
        final int parentSectionId = entity.getParentSection() != null ? entity.getParentSection().getId() : 0,
                parentItemId = entity.getParentItemId() != null ? entity.getParentItemId() : 0;

        final FilterItem existing = findExisting(entity.getValue(), entity.getItemsUrlParam(), parentSectionId, parentItemId);
        CreateOrUpdateStatus status;
        if (existing != null) {
            entity.setId(existing.getId());
            // A found item is always updated in place, so the returned status reports created
            // false, updated true and the updated row count.
            int numLines = super.update(entity);
            status = new CreateOrUpdateStatus(false, true, numLines);
        } else {
            // With no match, the entity goes to the base method, which decides whether to create
            // or update from the entity's own id.
            status = super.createOrUpdate(entity);
        }
        return status;
    }

    public void createOrUpdateAll(final Collection<FilterItem> filterItems) throws SQLException {
        for (final FilterItem filterItem : filterItems) {
            // Each item is matched and saved separately, with no transaction here, so callers that
            // need all-or-nothing wrap the call themselves.
            createOrUpdate(filterItem);
        }
    }

    public int deactivateBySection(final int sectionId) throws SQLException {
        final UpdateBuilder<FilterItem, Integer> updateBuilder = updateBuilder();
        // Every item whose parent_section is the given id is marked inactive, and the number of
        // rows changed is returned. Items attached only through parent_item are not touched.
        updateBuilder.where().eq("parent_section", new SelectArg(sectionId));
        updateBuilder.updateColumnValue("active", false);
        return updateBuilder.update();
    }

    public FilterItem findExisting(final String value, final String itemsUrlParam, final int parentSectionId,
                                   final int parentItemId) throws SQLException {
        final QueryBuilder<FilterItem, Integer> queryBuilder = queryBuilder();
        Where<FilterItem, Integer> where;

        // A null value is matched on a null value column plus items_url_param, which may itself be
        // null or equal. A non-null value is matched on value alone, and items_url_param is
        // ignored.
        if (value == null) {
            where = queryBuilder.where().isNull("value");
            if (itemsUrlParam == null) {
                where.and().isNull("items_url_param");
            } else {
                where.and().eq("items_url_param", new SelectArg(itemsUrlParam));
            }
        } else {
            where = queryBuilder.where().eq("value", new SelectArg(value));
        }

        // a parent item takes precedence over a parent section
        if (parentItemId != 0) {
            where.and().eq("parent_item", new SelectArg(parentItemId));
        } else if (parentSectionId != 0) {
            where.and().eq("parent_section", new SelectArg(parentSectionId));
        } else {
            where.and().isNull("parent_section").and().isNull("parent_item");
        }

        // The first match is returned if several rows qualify; with both parent ids 0, only items
        // without a parent section or parent item match.
        return queryBuilder.queryForFirst();
    }
}
