package com.stepstone.base.util;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Tree matcher: the first level holds hosts, deeper levels hold path segments; "#" matches
 * all-digit segments and "*" matches any segment.
 */
public class UriMatchNode {

  private SCUriUtil uriUtil = new SCUriUtil();

  private int code;
  private int matchType;
  private ArrayList<UriMatchNode> children;
  private String segment;

  private UriMatchNode() {
    // -1 is the code returned for nodes that were created only as path steps.
    this.code = -1;
    this.matchType = -1;
    this.children = new ArrayList<UriMatchNode>();
    this.segment = null;
  }

  public UriMatchNode(int code) {
    this.code = code;
    this.matchType = -1;
    this.children = new ArrayList<UriMatchNode>();
    this.segment = null;
  }

  /**
   * Add a URI to match, and the code to return when this URI is
   * matched. URI nodes are created for each segment of the path and
   * the host.
   *
   * @param host to match against
   * @param path can be null
   * @param code the code that is returned when a URI is matched
   *             against the given components. Must not be negative.
   */
  public void addUri(String host, String path, int code) {
    // Negative codes are rejected because -1 is reserved for no match.
    if (code < 0) {
      throw new IllegalArgumentException("code " + code + " is invalid: it must be positive");
    }

    String[] tokens = null;
    if (path != null) {
      // A leading slash is dropped so "/a/b" yields the tokens a, b and not an empty first token.
      String newPath = path.length() > 0 && path.charAt(0) == '/' ? path.substring(1) : path;
      tokens = newPath.length() > 0 ? newPath.split("/") : null;
    }

    int numTokens = tokens != null ? tokens.length : 0;
    UriMatchNode node = this;
    // Index -1 is the host, so the walk always inserts the host before any path token.
    for (int i = -1; i < numTokens; i++) {
      String token;
      if (i < 0) {
        token = host;
      } else {
        token = tokens[i];
      }
      ArrayList<UriMatchNode> children = node.children;
      int numChildren = children.size();
      int j = 0;
      for (; j < numChildren; ++j) {
        // An existing segment is reused, so a later addUri on the same path overwrites its code.
        if (token.equals(children.get(j).segment)) {
          node = children.get(j);
          break;
        }
      }
      if (j == numChildren) {
        // Child not found, create it
        UriMatchNode child = new UriMatchNode();
        if (token.equals("#")) {
          child.matchType = 1;
        } else if (token.equals("*")) {
          child.matchType = 2;
        } else {
          child.matchType = 0;
        }
        child.segment = token;
        node.children.add(child);
        node = child;
      }
    }
    // Only the final node gets the code; its intermediate nodes keep -1.
    node.code = code;
  }

  /**
   * Try to match the URI's host and path segments against this tree.
   * At each level the first child that matches is taken.
   *
   * @param uri to match against
   * @return The code of the matched node, or -1 if no node matches.
   */

  public int match(Uri uri) {
    List<String> pathSegments = uriUtil.getPathSegments(uri);
    int li = pathSegments.size();

    // No host and no path segments: return the root code
    if (li == 0 && uri.getAuthority() == null) {
      return this.code;
    }

    UriMatchNode node = this;

    for (int i = -1; i < li; i++) {
      String u;
      if (i < 0) {
        u = uri.getAuthority();
      } else {
        u = pathSegments.get(i);
      }
      ArrayList<UriMatchNode> list = node.children;
      if (list == null) {
        break;
      }
      node = null;
      int lj = list.size();
      // Children are tried in insertion order and the first match wins, so a "*" added early hides
      // later literal siblings.
      for (int j = 0; j < lj; j++) {
        UriMatchNode n = list.get(j);
        int type = n.matchType;
        switch (type) {
          case 0:
            if (n.segment.equals(u)) {
              node = n;
            }
            break;
          case 1: {
            boolean allDigits = true;
            // An empty segment passes this loop, so "#" also matches "".
            for (int k = 0; k < u.length(); k++) {
              final char charAt = u.charAt(k);
              if (charAt < '0' || charAt > '9') {
                allDigits = false;
                break;
              }
            }
            if (allDigits) {
              // we have found a positive match
              node = n;
            }
            break;
          }
          case 2:
            node = n;
            break;
        }
        if (node != null) {
          break;
        }
      }
      if (node == null) {
        return -1;
      }
    }
    // Returns the code of the last matched node, which is -1 when that node only lies on the way
    // to deeper registered paths.
    return node.code;
  }
}
