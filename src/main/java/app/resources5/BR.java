package app.resources5;

/**
 * Each name spells its value, so keep the two in step.
 */
public class BR {

  public static final int valueZero = 0;
  public static final int valueSix = 6;
  public static final int valueThirteen = 13;

  // Data binding variable ids of the salary planner layouts: 0 is the whole binding, the rest in name order.
  public static final int _all = 0;

  public static final int all = _all;

  public static final int item = 1;

  public static final int state = 2;

  public static final int viewModel = 3;

  public static final int adapter = 4;

  public static final int component = 5;

  public static final int descriptionRes = 6;

  public static final int iconRes = 7;

  public static final int name = 8;

  public static final int titleRes = 9;

  public static final int scrollListener = 10;

  // The jobs login wall's variables (FragmentJobsLoginWallBinding).
  public static final int contentImage = 11;

  public static final int contentSubtitle = 12;

  public static final int contentTitle = 13;

}
