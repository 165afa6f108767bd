/* Stand-in for Firebase App Indexing (com.google.firebase:firebase-appindexing, not served by any registry): nothing is indexed; the tasks complete at once. */
package com.google.firebase.appindexing;

public interface Action {
}
