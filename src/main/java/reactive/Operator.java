/*
 * Maps an RxJava Single of Upstream to a SingleSource of Downstream.
 */
package reactive;

import io.reactivex.Single;
import io.reactivex.SingleSource;

public interface Operator<Upstream extends Object, Downstream extends Object> {

	SingleSource<Downstream> apply(Single<Upstream> upstream);
}
