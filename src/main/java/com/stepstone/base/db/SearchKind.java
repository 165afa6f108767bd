/*
 * Chooses, for each kind of saved search, which SCDatabaseHelper DAO serves it and how its id is
 * put on an Intent. SEARCH uses the search DAO with Integer ids, and ALERT uses the alert DAO with
 * String ids, both under the extra key "searchId".
 */
package com.stepstone.base.db;

import android.content.Intent;

import app.db.dao.BaseDao;
import com.stepstone.base.db.model.SCAbstractSearch;

public enum SearchKind {

    SEARCH {
        @Override
        @SuppressWarnings("unchecked")
        public <CRITERIA extends SCAbstractSearch, ID> BaseDao<CRITERIA, ID> getDao(SCDatabaseHelper dbHelper) {
            // The unchecked cast lets callers pick CRITERIA and ID freely. Nothing checks them at
            // runtime, so they must match the DAO actually returned.
            return (BaseDao<CRITERIA, ID>) dbHelper.getSearchDao();
        }

        @Override
        public void putSearchId(Intent intent, Object id) {
            // id must be a non-null Integer: it is unboxed to int, so a String throws
            // ClassCastException and null throws NullPointerException.
            intent.putExtra("searchId", (Integer) id);
        }
    },

    ALERT {
        @Override
        @SuppressWarnings("unchecked")
        public <CRITERIA extends SCAbstractSearch, ID> BaseDao<CRITERIA, ID> getDao(SCDatabaseHelper dbHelper) {
            return (BaseDao<CRITERIA, ID>) dbHelper.getAlertDao();
        }

        @Override
        public void putSearchId(Intent intent, Object id) {
            // Uses the same key as SEARCH but stores a String value, so the type of the "searchId"
            // extra depends on the kind.
            intent.putExtra("searchId", (String) id);
        }
    };

    public abstract <CRITERIA extends SCAbstractSearch, ID> BaseDao<CRITERIA, ID> getDao(SCDatabaseHelper dbHelper);

    public abstract void putSearchId(Intent intent, Object id);
}
