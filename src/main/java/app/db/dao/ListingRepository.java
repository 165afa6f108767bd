package app.db.dao;

import com.stepstone.base.db.DaoTransactionCallable;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.Criterion;
import com.stepstone.base.db.model.FilterItem;
import com.stepstone.base.db.model.FilterSection;
import com.stepstone.base.db.model.FilterSectionDefinition;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stores criteria as the items of a {@link FilterSection} and reads them back.
 */
public class ListingRepository {

    private final SCDatabaseHelper helper;

    public ListingRepository(final SCDatabaseHelper helper) {
        this.helper = helper;
    }

    /**
     * Deactivates the items of the matching {@link FilterSection} and stores the given criteria
     * as its items, in one transaction.
     *
     * @return the given list, each {@link Criterion} having the id of its stored {@link FilterItem}
     * @throws SQLException
     */
    public List<Criterion> syncItems(final List<Criterion> listings, final String countryCode,
                             final String languageCode, final FilterSectionDefinition sectionDefinition) throws SQLException {
        // Both DAOs come from the same helper, and the transaction is opened on the location DAO's
        // connection.
        final SectionDao sectionDao = helper.getSectionDao();
        final LocationDao locationDaoRef = helper.getLocationDao();
        final DaoTransactionCallable<List<Criterion>> buildStagedTransaction = new DaoTransactionCallable<List<Criterion>>(locationDaoRef) {
            @Override
            protected List<Criterion> execute() throws SQLException {

                // The section is created if it is missing, so the item ids assigned below always
                // have a parent to belong to.
                final FilterSection root = locationDaoRef.getOrCreate(countryCode, languageCode,sectionDefinition);
                // Old items are kept but marked inactive before the new ones are written. Items
                // that match an existing row are reactivated by the update, and the rest stay
                // inactive.
                sectionDao.deactivateBySection(root.getId());

                final List<FilterItem> filterItems = FilterItem.fromCriteria(listings, root);

                // Indexing assumes that fromCriteria returns one item per criterion in the same
                // order; a shorter or reordered list would put ids on the wrong criteria.
                for (int index = 0; index < filterItems.size(); index++) {

                    sectionDao.createOrUpdate(filterItems.get(index));
                    // The id is only known after createOrUpdate has stored the item, so it must be
                    // copied after that call.
                    listings.get(index).setId(Integer.toString(filterItems.get(index).getId()));
                }

                return listings;
            }
        };
        // If any step throws, the deactivation and all writes are rolled back together.
        return buildStagedTransaction.executeInTransaction();
    }

    /**
     * Returns a {@link Criterion} for each active item of the matching {@link FilterSection},
     * or an empty list if there is no such section.
     *
     * @throws SQLException
     */
    public List<Criterion> getLocalItems(final String countryCode, final String languageCode,
                 final FilterSectionDefinition sectionDefinition) throws SQLException {
        List<Criterion> data = new ArrayList<>();
        final LocationDao locationDao = helper.getLocationDao();
        final FilterSection localLocation = locationDao.findLocationByTemplate(countryCode, languageCode,sectionDefinition);

        if (localLocation != null) {
            // Inactive items, such as those left over from the last sync, are skipped.
            for (FilterItem item : localLocation.getItems()) {
                if (item.isActive())
                    data.add(new Criterion(item));
            }
        }
        return data;
    }
}
