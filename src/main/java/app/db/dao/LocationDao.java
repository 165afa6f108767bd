/*
 * Stores location filter sections per country and language, together with their filter items,
 * which are written through the SectionDao from the database helper. When a section is saved, its
 * top-level items are written first, then each item's parent id is synced, then the children of
 * the top-level items. Lookups match a section by country, language and server id; createOrUpdate
 * uses such a lookup to choose between the update path and create. Deactivation and the active
 * listing both skip the section whose server id is "locations".
 */
package app.db.dao;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.stepstone.base.db.DaoTransactionCallable;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.FilterItem;
import com.stepstone.base.db.model.FilterSection;
import com.stepstone.base.db.model.FilterSectionDefinition;

import app.util.CollectionUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class LocationDao extends BaseOrmDao<FilterSection, Integer> {

    private final SCDatabaseHelper databaseHelper;

    public LocationDao(SCDatabaseHelper databaseHelper) throws SQLException {
        super(databaseHelper.getConnectionSource(), FilterSection.class);
        this.databaseHelper = databaseHelper;
    }

    /**
     * Items are written only when the section insert reported a row and the section has items.
     * Only two levels are written: top-level items, then the direct children of each.
     */
    @Override
    public int create(FilterSection filterSection) throws SQLException {
        int created = super.create(filterSection);
        if (created > 0 && CollectionUtils.isNotEmpty(filterSection.getItems())) {
            Collection<FilterItem> items = filterSection.getItemsWithoutParent();
            SectionDao dao = databaseHelper.getSectionDao();
            dao.create(items);
            for (FilterItem item : filterSection.getItems()) {
                // This runs after the top-level items are created and before their children are,
                // so children are written after their parents.
                item.syncParentItemId();
            }
            for (FilterItem item : items) {
                ArrayList<FilterItem> children = item.getChildren();
                dao.create(children);
            }
        }
        return created;
    }

    @Override
    public Dao.CreateOrUpdateStatus createOrUpdate(FilterSection filterSection) throws SQLException {
        // A stored section with the same country, language and server id is updated under its
        // stored id; otherwise the section goes through create and is reported as one or more
        // created rows.
        FilterSection filterSectionFromDb = findLocation(filterSection.getCountryCode(), filterSection.getLanguageCode(), filterSection.getServerId());
        if (filterSectionFromDb != null) {
            filterSection.setId(filterSectionFromDb.getId());
            Collection<FilterItem> items = filterSection.getItemsWithoutParent();
            SectionDao dao = databaseHelper.getSectionDao();
            // The items follow the same parent-first order as in create, and the section row
            // itself is written last here.
            dao.createOrUpdateAll(items);
            for (FilterItem item : filterSection.getItems()) {
                item.syncParentItemId();
            }
            for (FilterItem item : items) {
                Collection<FilterItem> itemChildren = item.getChildren();
                dao.createOrUpdateAll(itemChildren);
            }
            return super.createOrUpdate(filterSection);

        } else {
            int create = create(filterSection);
            return new Dao.CreateOrUpdateStatus(true, false, create);
        }
    }

    @Deprecated
    public FilterSection getOrCreate(String countryCode, String languageCode, FilterSectionDefinition sectionDefinition)
            throws SQLException {
        // Matches on the section identifier of the definition; a missing section is built from the
        // definition and inserted with its items.
        FilterSection section = findLocationByTemplate(countryCode, languageCode, sectionDefinition);
        if (section == null) {
            section = sectionDefinition.createFilterSection(countryCode, languageCode);
            create(section);
        }
        return section;
    }

    public void deactivateLocations(final String countryCode, final String languageCode) throws SQLException {
        new DaoTransactionCallable<Void>(this) {
            @Override
            protected Void execute() throws SQLException {
                QueryBuilder<FilterSection, Integer> sectionsOfActiveLocationsQuery = queryBuilder();
                sectionsOfActiveLocationsQuery.where().eq("active", true).and()
                        .eq("country_code", countryCode).and()
                        .eq("language_code", languageCode).and()
                        .ne("server_id", "locations");
                sectionsOfActiveLocationsQuery.selectColumns("id");

                UpdateBuilder<FilterItem, Integer> deactivateSectionItems = databaseHelper.getSectionDao().updateBuilder();
                deactivateSectionItems.updateColumnValue("active", false);
                // The items must be deactivated first: the subquery selects active sections, so
                // once those are deactivated it would match nothing.
                deactivateSectionItems.where().in("parent_section", sectionsOfActiveLocationsQuery);
                deactivateSectionItems.update();//result of update is not used

                UpdateBuilder<FilterSection, Integer> deactivateSection = updateBuilder();
                deactivateSection.where().eq("active", true).and().eq("country_code", countryCode).and()
                        .eq("language_code", languageCode)
                        .and().ne("server_id", "locations");
                deactivateSection.updateColumnValue("active", false);
                deactivateSection.update();
                return null;
            }
        }.executeInTransaction();
    }

    /*
     * Active sections of the given country and language, without the "locations" section,
     * ordered by position; each section keeps only its active items.
     */
    public List<FilterSection> getActiveLocations(String countryCode, String languageCode) throws SQLException {
        QueryBuilder<FilterSection, Integer> qb = queryBuilder();
        qb.where().eq("country_code", new SelectArg(countryCode)).and()
                .eq("language_code", new SelectArg(languageCode)).and()
                .eq("active", true).and()
                .ne("server_id", "locations");
        qb.orderBy("position", true);
        List<FilterSection> filterSections = qb.query();
        FilterItem.ActivePredicate filter = new FilterItem.ActivePredicate();
        for (FilterSection section : filterSections) {
            // Inactive items are dropped in memory with ActivePredicate rather than in SQL, and
            // the filtered list replaces the items on each returned section.
            section.setItems(new ArrayList<FilterItem>(CollectionUtils.filter(section.getItems(), filter)));
        }
        return new ArrayList<FilterSection>(filterSections);
    }

    public FilterSection findLocation(String countryCode, String languageCode, String serverId) throws SQLException {
        QueryBuilder<FilterSection, Integer> qb = queryBuilder();
        qb.where().eq("country_code", new SelectArg(countryCode)).and()
                .eq("language_code", new SelectArg(languageCode)).and()
                .eq("server_id", new SelectArg(serverId));
        // Returns null when no section matches, which createOrUpdate treats as a new section.
        return qb.queryForFirst();
    }

    @Deprecated
    public FilterSection findLocationByTemplate(String countryCode, String languageCode, FilterSectionDefinition sectionDefinition)
            throws SQLException {
        return findLocation(countryCode, languageCode, sectionDefinition.getSectionIdentifier());
    }
}
