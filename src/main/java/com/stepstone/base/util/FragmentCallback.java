/*
 * Callback that receives either a result or a cancellation. EMPTY ignores both calls, for callers
 * needing no reaction.
 */
package com.stepstone.base.util;

import androidx.fragment.app.Fragment;

public interface FragmentCallback<T> {

  FragmentCallback EMPTY = new FragmentCallback<Fragment>() {
    @Override
    public void onComplete(Fragment result) {
    }

    @Override
    public void onCancel() {
    }
  };

  void onComplete(T result);

  void onCancel();

}
