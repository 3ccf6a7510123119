/*
 * Declares a table of named int constants with distinct, consecutive values from 0 to 41. Names
 * starting with an upper-case letter come before lower-case ones, which matches ASCII order. The
 * numbers carry no meaning beyond telling the names apart.
 */
package com.britebex.app.desk;

public class BR {
  /**
   * _all takes 0, so every other name starts from 1.
   */
  public static final int _all = 0;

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
   * Because the values have no gaps, the largest value, 41, is one less than the number of
   * constants, which is 42.
   */
  public static final int viewModel = 41;
}
