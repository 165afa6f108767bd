/*
 * Fields shared by every message: title, body, id, optional data, and a type that defaults to
 * push.
 */
package com.melvarel.sdk;

import java.util.Hashtable;

abstract class BaseMessage {
	enum MessageType { push, inAppMessage, inAppContent }

	String title = "";
	String body = "";

	String id = "";
	Hashtable<String,String> data = null;
	MessageType logicalType = MessageType.push;
}
