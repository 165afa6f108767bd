package app.resources5;

/**
 * Each name spells its value, so keep the two in step.
 */
public class BR {

  public static final int valueZero = 0;
  public static final int valueSix = 6;
  public static final int valueThirteen = 13;

}
