/*
 * Keeps one reply's status code and body, both fixed when the object is built.
 */
package app.network2;

/**
 * Result of an HttpGetRequest: the status code and the body read from the connection.
 */
public class HttpResponse {

  private final int code;
  private final String body;

  public HttpResponse(int code, String body) {
    this.code = code;
    this.body = body;
  }
}
