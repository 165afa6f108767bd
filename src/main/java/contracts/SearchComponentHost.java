/*
 * Implementers save their state into a Bundle and restore it from one.
 */
package contracts;

import android.os.Bundle;

public interface SearchComponentHost {

	void restoreState(Bundle bundle);

	void saveState(Bundle bundle);
}
