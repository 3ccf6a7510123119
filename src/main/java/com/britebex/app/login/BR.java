/*
 * Declares a fixed table of named integer identifiers and holds no behaviour of its own. The
 * fields are listed in ASCII order of their names, so capitalized names come first, then _all,
 * then lowercase names. Each field except _all takes the next value from 1 to 41 in that order, so
 * every value is distinct.
 */
package com.britebex.app.login;

/**
 * Each field is a static final int set from a literal, so Java copies its value into any class
 * that reads it, and renumbering here needs those classes recompiled.
 */
public class BR {
  public static final int AdminLoginPinScreenViewModel = 1;

  public static final int AppendixViewModel = 2;

  public static final int CriticalNewsViewModel = 3;

  public static final int ForgotPasswordViewModel = 4;

  public static final int ImageId = 5;

  public static final int IntroScreenViewModel = 6;

  public static final int LoginData = 7;

  public static final int LoginHistoryViewModel = 8;

  public static final int LoginPreference = 9;

  public static final int ProfileViewModel = 10;

  public static final int RememberPreference = 11;

  public static final int SettingViewModel = 12;

  public static final int SigninViewModel = 13;

  public static final int TicketDetailsActivityListAdapter = 14;

  public static final int TicketDetailsActivityTabViewModel = 15;

  public static final int TicketDetailsFragmentViewModel = 16;

  public static final int TicketDetailsViewModel = 17;

  public static final int TicketListAdapter = 18;

  public static final int TicketListViewModel = 19;

  public static final int ViewListener = 20;

  /**
   * Zero lies outside the 1 to 41 run, so it never matches another field.
   */
  public static final int _all = 0;

  public static final int activityAttachmentCount = 21;

  public static final int activityFileAdapter = 22;

  public static final int adapter = 23;

  public static final int audioOrPdfadapter = 24;

  public static final int clickHandler = 25;

  public static final int dateRangeSelection = 26;

  public static final int imagePreviewVm = 27;

  public static final int lastIndex = 28;

  public static final int listener = 29;

  public static final int menuType = 30;

  public static final int model = 31;

  public static final int position = 32;

  public static final int sbAdapter = 33;

  public static final int showBack = 34;

  public static final int statusList = 35;

  public static final int ticketAttachmentCount = 36;

  public static final int ticketDetailsCommonViewModel = 37;

  public static final int ticketDetailsResponse = 38;

  public static final int view = 39;

  public static final int viewListener = 40;

  /**
   * The top value, 41, equals the count of fields other than _all.
   */
  public static final int viewModel = 41;
}
