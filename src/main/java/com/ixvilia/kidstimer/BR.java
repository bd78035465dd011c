/*
 * Gives each bindable property name a fixed integer id, numbered 0 through 19. The mapper's
 * InnerBrLookup table maps these same numbers back to the names, so the two lists must change
 * together.
 */
package com.ixvilia.kidstimer;

public class BR {
  public static final int _all = 0;

  public static final int res = 1;

  public static final int visible = 2;

  public static final int visualAlert = 3;

  public static final int presenter = 4;

  public static final int color = 5;

  public static final int taskColor = 6;

  public static final int icon = 7;

  public static final int audioAlert = 8;

  public static final int description = 9;

  public static final int title = 10;

  public static final int duration = 11;

  public static final int schedule = 12;

  public static final int taskCount = 13;

  public static final int task = 14;

  public static final int isEdit = 15;

  public static final int taskIcon = 16;

  public static final int id = 17;

  public static final int text = 18;

  public static final int position = 19;
}
