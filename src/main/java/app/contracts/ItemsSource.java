/*
 * Declares an RxJava stream of items and a no-argument refresh call.
 */
package app.contracts;

import io.reactivex.Observable;

public interface ItemsSource {

    Observable<Item> observeItems();

    void refresh();

    class Item {
    }

}
