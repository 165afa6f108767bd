/*
 * Carries a status code, exception, message and details as one result.
 */
package com.melvarel.sdk;

class StatusInfo {
	public int statusCode;
	public Exception exception;
	public String message;
	public String details;
}
