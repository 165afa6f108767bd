package com.stepstone.base.util;

import androidx.fragment.app.b_2;

public interface FragmentCallback<T> {

  /**
   * No-op callback for when the caller needs no result; it is a raw type, so any T is accepted.
   */
  FragmentCallback EMPTY = new FragmentCallback<b_2>() {
    @Override
    public void onComplete(b_2 result) {
    }

    @Override
    public void onCancel() {
    }
  };

  void onComplete(T result);

  void onCancel();

}
