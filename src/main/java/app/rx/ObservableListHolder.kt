/*
 * Shares a replaceable list with subscribers; emit pushes a new list to all of them.
 */
package app.rx

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

abstract class ObservableListHolder<T> {

    /**
     * A BehaviorSubject seeded with an empty list, so each new subscriber at once receives the
     * latest list.
     */
    private val subject: Subject<List<T>> = BehaviorSubject.createDefault<List<T>>(mutableListOf())
    val observable: Observable<List<T>> = subject

    fun emit(items: List<T>) {
        subject.onNext(items)
    }
}
