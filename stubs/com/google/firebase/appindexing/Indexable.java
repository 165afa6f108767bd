/* Stand-in for Firebase App Indexing (com.google.firebase:firebase-appindexing, not served by any registry): nothing is indexed; the tasks complete at once. */
package com.google.firebase.appindexing;

public interface Indexable {
    class Builder {
        public Builder setName(String name) {
            return this;
        }

        public Builder setUrl(String url) {
            return this;
        }

        public Indexable build() {
            return new Indexable() {
            };
        }
    }
}
