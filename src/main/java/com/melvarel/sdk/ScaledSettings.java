/*
 * ActionButton subclass adding a scale factor, 1.4 by default, left out of serialization.
 */
package com.melvarel.sdk;

public class ScaledSettings extends ActionButton
{
  static final long serialVersionUID = 1L;

  
  transient double scaleFactor = 1.4D;
}
