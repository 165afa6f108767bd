/*
 * Receives a send's outcome: an int code and exception, or a result.
 */
package com.melvarel.sdk;

public interface SendCallback {
	 void onFailure(int ex, Exception e);
	 void onSuccess(String result);
}
