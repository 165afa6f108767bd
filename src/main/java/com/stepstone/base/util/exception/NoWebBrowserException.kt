/*
 * Plain Exception with a fixed message for a missing browser handler.
 */
package com.stepstone.base.util.exception

class NoWebBrowserException : Exception("Cannot find open Web Browser intent handler")
