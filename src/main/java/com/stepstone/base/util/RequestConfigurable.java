/*
 * Lets callers set content type, headers and body on a request.
 */
package com.stepstone.base.util;

public interface RequestConfigurable {

  void setContentType(String contentType);

  void addHeader(String key, String value);

  void setBody(byte[] body);
}
