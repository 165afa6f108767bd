/*
 * Wraps a caller's Uri.Builder and appends query parameters to it, with variants that skip empty
 * strings or zero ints. Every variant ends in appendParam, which writes into that shared builder.
 */
package com.stepstone.base.util;

import android.net.Uri;
import android.text.TextUtils;

public class UriQueryBuilder {

  private Uri.Builder builder;

  public UriQueryBuilder(Uri.Builder builder) {
    this.builder = builder;
  }

  /**
   * TextUtils.isEmpty treats both null and "" as empty, so neither adds the key.
   */
  public void appendIfNotEmpty(String parameterKey, String parameterValue) {
    if (!TextUtils.isEmpty(parameterValue)) {
      appendParam(parameterKey, parameterValue);
    }
  }

  public void appendInt(String parameterKey, int parameterValue) {
    appendParam(parameterKey, String.valueOf(parameterValue));
  }

  public void appendParam(String parameterKey, String value) {
    builder.appendQueryParameter(parameterKey, value);
  }

  public void appendIfNonZero(String parameterKey, int parameterValue) {
    if (parameterValue != 0) {
      appendParam(parameterKey, String.valueOf(parameterValue));
    }
  }

}
