/*
 * Maps layout resource ids to binding classes and answers the other lookups the AndroidX data
 * binding library asks of a mapper. getDataBinder first turns the resource id into a small local
 * number through INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of two switch methods by that
 * number's group of 50, and the chosen case checks the root view's tag string before it builds the
 * matching binding class. getLayoutId goes the other way, from a tag string to the resource id,
 * and convertBrIdToString turns a binding variable id into its name; both read static tables held
 * in nested classes that are built on first use. collectDependencies returns two further mappers
 * for the library to consult besides this one.
 */
package com.britebex.app.desk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.desk.databinding.ActivityAddExpenseBindingImpl;
import com.britebex.app.desk.databinding.ActivityAddNoteBindingImpl;
import com.britebex.app.desk.databinding.ActivityAddTicketBindingImpl;
import com.britebex.app.desk.databinding.ActivityAppendixBindingImpl;
import com.britebex.app.desk.databinding.ActivityChangeStatusBindingImpl;
import com.britebex.app.desk.databinding.ActivityDashboardBindingImpl;
import com.britebex.app.desk.databinding.ActivityDefaultSbSelectionBindingImpl;
import com.britebex.app.desk.databinding.ActivityImagePreviewBindingImpl;
import com.britebex.app.desk.databinding.ActivityIntroScreenBindingImpl;
import com.britebex.app.desk.databinding.ActivityNewsCriticalBindingImpl;
import com.britebex.app.desk.databinding.ActivityPlayVideoBindingImpl;
import com.britebex.app.desk.databinding.ActivitySettingBindingImpl;
import com.britebex.app.desk.databinding.ActivityShareTicketBindingImpl;
import com.britebex.app.desk.databinding.ActivityShowPdfBindingImpl;
import com.britebex.app.desk.databinding.ActivityTicketDetailsBindingImpl;
import com.britebex.app.desk.databinding.ActivityTicketDetailsBindingSw600dpImpl;
import com.britebex.app.desk.databinding.ActivityTicketListBindingImpl;
import com.britebex.app.desk.databinding.ActivityTicketSuccessBindingImpl;
import com.britebex.app.desk.databinding.ActivityWebViewBindingImpl;
import com.britebex.app.desk.databinding.DialogAlertBindingImpl;
import com.britebex.app.desk.databinding.DialogFragmentActionsBindingImpl;
import com.britebex.app.desk.databinding.DialogFragmentBottomSheetBindingImpl;
import com.britebex.app.desk.databinding.DialogFragmentEmployeeListBindingImpl;
import com.britebex.app.desk.databinding.DialogFragmentItemSelectionBindingImpl;
import com.britebex.app.desk.databinding.DialogFragmentPlayAudioBindingImpl;
import com.britebex.app.desk.databinding.DialogFragmentRecorderBindingImpl;
import com.britebex.app.desk.databinding.DialogLoadingBindingImpl;
import com.britebex.app.desk.databinding.FragmentBlankBindingImpl;
import com.britebex.app.desk.databinding.FragmentDateRangeSelectionBindingImpl;
import com.britebex.app.desk.databinding.FragmentServiceBoardListBindingImpl;
import com.britebex.app.desk.databinding.FragmentServiceBoardSplitViewBindingImpl;
import com.britebex.app.desk.databinding.FragmentServiceBoardSplitViewBindingSw600dpImpl;
import com.britebex.app.desk.databinding.FragmentServiceBoardSummaryBindingImpl;
import com.britebex.app.desk.databinding.FragmentTicketDetailsActivityTabBindingImpl;
import com.britebex.app.desk.databinding.FragmentTicketDetailsBindingImpl;
import com.britebex.app.desk.databinding.FragmentTicketListBindingImpl;
import com.britebex.app.desk.databinding.FragmentWebViewBindingImpl;
import com.britebex.app.desk.databinding.ItemDateRangeBindingImpl;
import com.britebex.app.desk.databinding.LayServiceBoardItemBindingImpl;
import com.britebex.app.desk.databinding.LayTicketDetailsBindingImpl;
import com.britebex.app.desk.databinding.LayoutActionItemBindingImpl;
import com.britebex.app.desk.databinding.LayoutAppHeaderBindingImpl;
import com.britebex.app.desk.databinding.LayoutAppendixListItemBindingImpl;
import com.britebex.app.desk.databinding.LayoutAttachmentBindingImpl;
import com.britebex.app.desk.databinding.LayoutCommonHeaderBindingImpl;
import com.britebex.app.desk.databinding.LayoutCrossHeaderBindingImpl;
import com.britebex.app.desk.databinding.LayoutEmployeeHeaderBindingImpl;
import com.britebex.app.desk.databinding.LayoutHeaderCrossBindingImpl;
import com.britebex.app.desk.databinding.LayoutHeaderWithBackBtnBindingImpl;
import com.britebex.app.desk.databinding.LayoutHeaderWithCrossBindingImpl;
import com.britebex.app.desk.databinding.LayoutImagePreviewPagerItemBindingImpl;
import com.britebex.app.desk.databinding.LayoutIntroScreenPagerItemBindingImpl;
import com.britebex.app.desk.databinding.LayoutLoadingBindingImpl;
import com.britebex.app.desk.databinding.LayoutSearchBindingImpl;
import com.britebex.app.desk.databinding.LayoutSelectionHeaderBindingImpl;
import com.britebex.app.desk.databinding.LayoutTicketActivityListItemBindingImpl;
import com.britebex.app.desk.databinding.LayoutTicketListItemBindingImpl;
import com.britebex.app.desk.databinding.RowEmployeeListBindingImpl;
import com.britebex.app.desk.databinding.RowServiceBoardDetailsBindingImpl;
import com.britebex.app.desk.databinding.RowTicketDetailsFileBindingImpl;
import com.britebex.app.desk.databinding.RowTitleListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static: the tables are filled by static blocks and read by the methods below, so
 * instances carry no fields of their own and every instance answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it lacks and
   * getDataBinder treats any value not above 0 as an unknown layout. The numbers run without gaps
   * so that (n - 1) / 50 picks the right switch method.
   */
  private static final int LAYOUT_ACTIVITYADDEXPENSE = 1;

  private static final int LAYOUT_ACTIVITYADDNOTE = 2;

  private static final int LAYOUT_ACTIVITYADDTICKET = 3;

  private static final int LAYOUT_ACTIVITYAPPENDIX = 4;

  private static final int LAYOUT_ACTIVITYCHANGESTATUS = 5;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 6;

  private static final int LAYOUT_ACTIVITYDEFAULTSBSELECTION = 7;

  private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 8;

  private static final int LAYOUT_ACTIVITYINTROSCREEN = 9;

  private static final int LAYOUT_ACTIVITYNEWSCRITICAL = 10;

  private static final int LAYOUT_ACTIVITYPLAYVIDEO = 11;

  private static final int LAYOUT_ACTIVITYSETTING = 12;

  private static final int LAYOUT_ACTIVITYSHARETICKET = 13;

  private static final int LAYOUT_ACTIVITYSHOWPDF = 14;

  private static final int LAYOUT_ACTIVITYTICKETDETAILS = 15;

  private static final int LAYOUT_ACTIVITYTICKETLIST = 16;

  private static final int LAYOUT_ACTIVITYTICKETSUCCESS = 17;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 18;

  private static final int LAYOUT_DIALOGALERT = 19;

  private static final int LAYOUT_DIALOGFRAGMENTACTIONS = 20;

  private static final int LAYOUT_DIALOGFRAGMENTBOTTOMSHEET = 21;

  private static final int LAYOUT_DIALOGFRAGMENTEMPLOYEELIST = 22;

  private static final int LAYOUT_DIALOGFRAGMENTITEMSELECTION = 23;

  private static final int LAYOUT_DIALOGFRAGMENTPLAYAUDIO = 24;

  private static final int LAYOUT_DIALOGFRAGMENTRECORDER = 25;

  private static final int LAYOUT_DIALOGLOADING = 26;

  private static final int LAYOUT_FRAGMENTBLANK = 27;

  private static final int LAYOUT_FRAGMENTDATERANGESELECTION = 28;

  private static final int LAYOUT_FRAGMENTSERVICEBOARDLIST = 29;

  private static final int LAYOUT_FRAGMENTSERVICEBOARDSPLITVIEW = 30;

  private static final int LAYOUT_FRAGMENTSERVICEBOARDSUMMARY = 31;

  private static final int LAYOUT_FRAGMENTTICKETDETAILS = 32;

  private static final int LAYOUT_FRAGMENTTICKETDETAILSACTIVITYTAB = 33;

  private static final int LAYOUT_FRAGMENTTICKETLIST = 34;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 35;

  private static final int LAYOUT_ITEMDATERANGE = 36;

  private static final int LAYOUT_LAYSERVICEBOARDITEM = 37;

  private static final int LAYOUT_LAYTICKETDETAILS = 38;

  private static final int LAYOUT_LAYOUTACTIONITEM = 39;

  private static final int LAYOUT_LAYOUTAPPHEADER = 40;

  private static final int LAYOUT_LAYOUTAPPENDIXLISTITEM = 41;

  private static final int LAYOUT_LAYOUTATTACHMENT = 42;

  private static final int LAYOUT_LAYOUTCOMMONHEADER = 43;

  private static final int LAYOUT_LAYOUTCROSSHEADER = 44;

  private static final int LAYOUT_LAYOUTEMPLOYEEHEADER = 45;

  private static final int LAYOUT_LAYOUTHEADERCROSS = 46;

  private static final int LAYOUT_LAYOUTHEADERWITHBACKBTN = 47;

  private static final int LAYOUT_LAYOUTHEADERWITHCROSS = 48;

  private static final int LAYOUT_LAYOUTIMAGEPREVIEWPAGERITEM = 49;

  /**
   * Number 50 is the last one handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_LAYOUTINTROSCREENPAGERITEM = 50;

  /**
   * Number 51 opens the second group: (51 - 1) / 50 = 1, so layout_loading and every later
   * constant must have its case in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LAYOUTLOADING = 51;

  private static final int LAYOUT_LAYOUTSEARCH = 52;

  private static final int LAYOUT_LAYOUTSELECTIONHEADER = 53;

  private static final int LAYOUT_LAYOUTTICKETACTIVITYLISTITEM = 54;

  private static final int LAYOUT_LAYOUTTICKETLISTITEM = 55;

  private static final int LAYOUT_ROWEMPLOYEELIST = 56;

  private static final int LAYOUT_ROWSERVICEBOARDDETAILS = 57;

  private static final int LAYOUT_ROWTICKETDETAILSFILE = 58;

  /**
   * 59 is the highest number and equals the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP. A
   * new layout would take 60, a put in the static block and a case in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ROWTITLELIST = 59;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. Each layout has one
   * entry even where two tag variants exist, because both variants share one resource id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(59);

  static {
    // Filled once when the class is initialised, before any getDataBinder call can read it. If two
    // layouts were given the same number, the switch would build only one layout's binding for
    // both resource ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_expense, LAYOUT_ACTIVITYADDEXPENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_note, LAYOUT_ACTIVITYADDNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_ticket, LAYOUT_ACTIVITYADDTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appendix, LAYOUT_ACTIVITYAPPENDIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_status, LAYOUT_ACTIVITYCHANGESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_default_sb_selection, LAYOUT_ACTIVITYDEFAULTSBSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro_screen, LAYOUT_ACTIVITYINTROSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_critical, LAYOUT_ACTIVITYNEWSCRITICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_video, LAYOUT_ACTIVITYPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_ticket, LAYOUT_ACTIVITYSHARETICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_pdf, LAYOUT_ACTIVITYSHOWPDF);
    // Only one entry for activity_ticket_details: its wide-screen variant has the same resource id
    // and is told apart later by its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_details, LAYOUT_ACTIVITYTICKETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_list, LAYOUT_ACTIVITYTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_success, LAYOUT_ACTIVITYTICKETSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert, LAYOUT_DIALOGALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_actions, LAYOUT_DIALOGFRAGMENTACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_bottom_sheet, LAYOUT_DIALOGFRAGMENTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_employee_list, LAYOUT_DIALOGFRAGMENTEMPLOYEELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_item_selection, LAYOUT_DIALOGFRAGMENTITEMSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_play_audio, LAYOUT_DIALOGFRAGMENTPLAYAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_recorder, LAYOUT_DIALOGFRAGMENTRECORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blank, LAYOUT_FRAGMENTBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_range_selection, LAYOUT_FRAGMENTDATERANGESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_board_list, LAYOUT_FRAGMENTSERVICEBOARDLIST);
    // As with activity_ticket_details, the sw600dp variant of this layout shares the entry and is
    // separated by tag in internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_board_split_view, LAYOUT_FRAGMENTSERVICEBOARDSPLITVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_board_summary, LAYOUT_FRAGMENTSERVICEBOARDSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_details, LAYOUT_FRAGMENTTICKETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_details_activity_tab, LAYOUT_FRAGMENTTICKETDETAILSACTIVITYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_list, LAYOUT_FRAGMENTTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_date_range, LAYOUT_ITEMDATERANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_service_board_item, LAYOUT_LAYSERVICEBOARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_ticket_details, LAYOUT_LAYTICKETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_action_item, LAYOUT_LAYOUTACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_header, LAYOUT_LAYOUTAPPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_appendix_list_item, LAYOUT_LAYOUTAPPENDIXLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_attachment, LAYOUT_LAYOUTATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_header, LAYOUT_LAYOUTCOMMONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cross_header, LAYOUT_LAYOUTCROSSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_employee_header, LAYOUT_LAYOUTEMPLOYEEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_cross, LAYOUT_LAYOUTHEADERCROSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_with_back_btn, LAYOUT_LAYOUTHEADERWITHBACKBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_with_cross, LAYOUT_LAYOUTHEADERWITHCROSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_preview_pager_item, LAYOUT_LAYOUTIMAGEPREVIEWPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_intro_screen_pager_item, LAYOUT_LAYOUTINTROSCREENPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading, LAYOUT_LAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search, LAYOUT_LAYOUTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_selection_header, LAYOUT_LAYOUTSELECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ticket_activity_list_item, LAYOUT_LAYOUTTICKETACTIVITYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ticket_list_item, LAYOUT_LAYOUTTICKETLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_employee_list, LAYOUT_ROWEMPLOYEELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_service_board_details, LAYOUT_ROWSERVICEBOARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ticket_details_file, LAYOUT_ROWTICKETDETAILSFILE);
    // The last put; its number, 59, is also the entry count, since the numbers run from 1 with no
    // gaps.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_title_list, LAYOUT_ROWTITLELIST);
  }

  /**
   * Builds the binding for local numbers 1 to 50. Each case accepts only the tag strings listed
   * for that layout and returns a new binding over the given view. A tag that matches none of them
   * ends in IllegalArgumentException naming the layout and the tag received, and a number with no
   * case here falls through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYADDEXPENSE: {
        // Calling equals on the literal means a tag that is not a String, such as an Integer,
        // simply compares unequal and reaches the throw below instead of failing on a cast.
        if ("layout/activity_add_expense_0".equals(tag)) {
          return new ActivityAddExpenseBindingImpl(component, view);
        }
        // Reached when the layout id says activity_add_expense but the root view's tag holds any
        // other value. The message includes the received tag so the mismatch can be seen in the
        // exception.
        throw new IllegalArgumentException("The tag for activity_add_expense is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDNOTE: {
        if ("layout/activity_add_note_0".equals(tag)) {
          return new ActivityAddNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_note is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDTICKET: {
        if ("layout/activity_add_ticket_0".equals(tag)) {
          return new ActivityAddTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPENDIX: {
        if ("layout/activity_appendix_0".equals(tag)) {
          return new ActivityAppendixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appendix is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGESTATUS: {
        if ("layout/activity_change_status_0".equals(tag)) {
          return new ActivityChangeStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDASHBOARD: {
        if ("layout/activity_dashboard_0".equals(tag)) {
          return new ActivityDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEFAULTSBSELECTION: {
        if ("layout/activity_default_sb_selection_0".equals(tag)) {
          return new ActivityDefaultSbSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_default_sb_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEPREVIEW: {
        if ("layout/activity_image_preview_0".equals(tag)) {
          return new ActivityImagePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTROSCREEN: {
        if ("layout/activity_intro_screen_0".equals(tag)) {
          return new ActivityIntroScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intro_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSCRITICAL: {
        if ("layout/activity_news_critical_0".equals(tag)) {
          return new ActivityNewsCriticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_critical is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYVIDEO: {
        if ("layout/activity_play_video_0".equals(tag)) {
          return new ActivityPlayVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHARETICKET: {
        if ("layout/activity_share_ticket_0".equals(tag)) {
          return new ActivityShareTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWPDF: {
        if ("layout/activity_show_pdf_0".equals(tag)) {
          return new ActivityShowPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_pdf is invalid. Received: " + tag);
      }
      // Two tag variants share this number. The plain layout tag selects
      // ActivityTicketDetailsBindingImpl, while the layout-sw600dp tag selects
      // ActivityTicketDetailsBindingSw600dpImpl; that tag comes from the resource folder used on
      // screens whose smallest width is at least 600dp.
      case  LAYOUT_ACTIVITYTICKETDETAILS: {
        if ("layout/activity_ticket_details_0".equals(tag)) {
          return new ActivityTicketDetailsBindingImpl(component, view);
        }
        // Tried only after the plain tag fails; a view inflated from the sw600dp folder carries
        // this tag and so gets the wide-screen binding class.
        if ("layout-sw600dp/activity_ticket_details_0".equals(tag)) {
          return new ActivityTicketDetailsBindingSw600dpImpl(component, view);
        }
        // Neither variant matched, so the tag is rejected for this layout.
        throw new IllegalArgumentException("The tag for activity_ticket_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETLIST: {
        if ("layout/activity_ticket_list_0".equals(tag)) {
          return new ActivityTicketListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETSUCCESS: {
        if ("layout/activity_ticket_success_0".equals(tag)) {
          return new ActivityTicketSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALERT: {
        if ("layout/dialog_alert_0".equals(tag)) {
          return new DialogAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTACTIONS: {
        if ("layout/dialog_fragment_actions_0".equals(tag)) {
          return new DialogFragmentActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_actions is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTBOTTOMSHEET: {
        if ("layout/dialog_fragment_bottom_sheet_0".equals(tag)) {
          return new DialogFragmentBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTEMPLOYEELIST: {
        if ("layout/dialog_fragment_employee_list_0".equals(tag)) {
          return new DialogFragmentEmployeeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_employee_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTITEMSELECTION: {
        if ("layout/dialog_fragment_item_selection_0".equals(tag)) {
          return new DialogFragmentItemSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_item_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTPLAYAUDIO: {
        if ("layout/dialog_fragment_play_audio_0".equals(tag)) {
          return new DialogFragmentPlayAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_play_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTRECORDER: {
        if ("layout/dialog_fragment_recorder_0".equals(tag)) {
          return new DialogFragmentRecorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_recorder is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOADING: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new DialogLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLANK: {
        if ("layout/fragment_blank_0".equals(tag)) {
          return new FragmentBlankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATERANGESELECTION: {
        if ("layout/fragment_date_range_selection_0".equals(tag)) {
          return new FragmentDateRangeSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date_range_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICEBOARDLIST: {
        if ("layout/fragment_service_board_list_0".equals(tag)) {
          return new FragmentServiceBoardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_board_list is invalid. Received: " + tag);
      }
      // Same two-variant choice as activity_ticket_details: the plain tag builds
      // FragmentServiceBoardSplitViewBindingImpl, and the sw600dp tag builds the Sw600dp class
      // below.
      case  LAYOUT_FRAGMENTSERVICEBOARDSPLITVIEW: {
        if ("layout/fragment_service_board_split_view_0".equals(tag)) {
          return new FragmentServiceBoardSplitViewBindingImpl(component, view);
        }
        // Matched only when the view was inflated from the layout-sw600dp folder.
        if ("layout-sw600dp/fragment_service_board_split_view_0".equals(tag)) {
          return new FragmentServiceBoardSplitViewBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_board_split_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICEBOARDSUMMARY: {
        if ("layout/fragment_service_board_summary_0".equals(tag)) {
          return new FragmentServiceBoardSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_board_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETDETAILS: {
        if ("layout/fragment_ticket_details_0".equals(tag)) {
          return new FragmentTicketDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETDETAILSACTIVITYTAB: {
        if ("layout/fragment_ticket_details_activity_tab_0".equals(tag)) {
          return new FragmentTicketDetailsActivityTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_details_activity_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETLIST: {
        if ("layout/fragment_ticket_list_0".equals(tag)) {
          return new FragmentTicketListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new FragmentWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDATERANGE: {
        if ("layout/item_date_range_0".equals(tag)) {
          return new ItemDateRangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_date_range is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYSERVICEBOARDITEM: {
        if ("layout/lay_service_board_item_0".equals(tag)) {
          return new LayServiceBoardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_service_board_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYTICKETDETAILS: {
        if ("layout/lay_ticket_details_0".equals(tag)) {
          return new LayTicketDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lay_ticket_details is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTACTIONITEM: {
        if ("layout/layout_action_item_0".equals(tag)) {
          return new LayoutActionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_action_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAPPHEADER: {
        if ("layout/layout_app_header_0".equals(tag)) {
          return new LayoutAppHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_app_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAPPENDIXLISTITEM: {
        if ("layout/layout_appendix_list_item_0".equals(tag)) {
          return new LayoutAppendixListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_appendix_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTATTACHMENT: {
        if ("layout/layout_attachment_0".equals(tag)) {
          return new LayoutAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_attachment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMONHEADER: {
        if ("layout/layout_common_header_0".equals(tag)) {
          return new LayoutCommonHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCROSSHEADER: {
        if ("layout/layout_cross_header_0".equals(tag)) {
          return new LayoutCrossHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cross_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPLOYEEHEADER: {
        if ("layout/layout_employee_header_0".equals(tag)) {
          return new LayoutEmployeeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_employee_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEADERCROSS: {
        if ("layout/layout_header_cross_0".equals(tag)) {
          return new LayoutHeaderCrossBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_cross is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEADERWITHBACKBTN: {
        if ("layout/layout_header_with_back_btn_0".equals(tag)) {
          return new LayoutHeaderWithBackBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_with_back_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEADERWITHCROSS: {
        if ("layout/layout_header_with_cross_0".equals(tag)) {
          return new LayoutHeaderWithCrossBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_with_cross is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTIMAGEPREVIEWPAGERITEM: {
        if ("layout/layout_image_preview_pager_item_0".equals(tag)) {
          return new LayoutImagePreviewPagerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_image_preview_pager_item is invalid. Received: " + tag);
      }
      // Number 50, the last case in this method; the next layout, number 51, is handled in
      // internalGetViewDataBinding1.
      case  LAYOUT_LAYOUTINTROSCREENPAGERITEM: {
        if ("layout/layout_intro_screen_pager_item_0".equals(tag)) {
          return new LayoutIntroScreenPagerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_intro_screen_pager_item is invalid. Received: " + tag);
      }
    }
    // Only reached for a number with no case above; getDataBinder does not send such numbers here,
    // because every number from 1 to 50 has a case.
    return null;
  }

  /**
   * Same pattern as internalGetViewDataBinding0, for local numbers 51 to 59, which getDataBinder
   * routes here when (n - 1) / 50 equals 1. A bad tag throws IllegalArgumentException and a number
   * with no case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 51: (51 - 1) / 50 = 1 is what sends it to this method rather than the first one.
      case  LAYOUT_LAYOUTLOADING: {
        if ("layout/layout_loading_0".equals(tag)) {
          return new LayoutLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCH: {
        if ("layout/layout_search_0".equals(tag)) {
          return new LayoutSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSELECTIONHEADER: {
        if ("layout/layout_selection_header_0".equals(tag)) {
          return new LayoutSelectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_selection_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTICKETACTIVITYLISTITEM: {
        if ("layout/layout_ticket_activity_list_item_0".equals(tag)) {
          return new LayoutTicketActivityListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ticket_activity_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTICKETLISTITEM: {
        if ("layout/layout_ticket_list_item_0".equals(tag)) {
          return new LayoutTicketListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ticket_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWEMPLOYEELIST: {
        if ("layout/row_employee_list_0".equals(tag)) {
          return new RowEmployeeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_employee_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSERVICEBOARDDETAILS: {
        if ("layout/row_service_board_details_0".equals(tag)) {
          return new RowServiceBoardDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_service_board_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTICKETDETAILSFILE: {
        if ("layout/row_ticket_details_file_0".equals(tag)) {
          return new RowTicketDetailsFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ticket_details_file is invalid. Received: " + tag);
      }
      // Number 59, the highest local number; a layout numbered 60 would also land in this method,
      // whose group spans 51 to 100.
      case  LAYOUT_ROWTITLELIST: {
        if ("layout/row_title_list_0".equals(tag)) {
          return new RowTitleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_title_list is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 51 to 59.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. It resolves the resource id to a local
   * number, demands a tag on the view and hands off to the switch method for that number's group.
   * The result is the new binding, or null when layoutId is not one of the layouts listed in
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so any resource id not put in the static
    // block yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Skipping 0 returns null without touching the view, so an unknown layoutId never reaches the
    // tag check and never throws.
    if(localizedLayoutId > 0) {
      // The root view's tag records which layout file, and which resource folder variant, was
      // inflated; the switch methods compare it against their expected strings.
      final Object tag = view.getTag();
      // A missing tag stops here with RuntimeException. In a switch method a null tag would only
      // fail every equals check and be reported as an invalid tag instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50 per lookup method.
      switch((localizedLayoutId - 1) / 50) {
        // Example: activity_dashboard has number 6, and (6 - 1) / 50 = 0, so it goes to
        // internalGetViewDataBinding0; row_title_list has 59, and (59 - 1) / 50 = 1, so it goes to
        // internalGetViewDataBinding1.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Group 1 covers numbers 51 to 100; with 59 layouts only 51 to 59 are in use.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layoutId, or for a group with no case, which would need a local
    // number above 100.
    return null;
  }

  /**
   * Variant for an inflation that yields several root views; the first view's tag stands for the
   * whole array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is only read when at
    // least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-number step as the single-view method, with 0 meaning an unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; the tags of the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout whose first view has a tag falls through to the
      // null return below.
      switch(localizedLayoutId) {
      }
    }
    // Every call that passes the array check and does not throw ends here with null.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout resource id. It returns 0 when
   * the tag is null or is not one of the 61 known tag strings. The plain tag and the sw600dp tag
   * of a layout give the same resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for null without touching InnerLayoutIdLookup, so such a call does not trigger
    // that table's initialisation.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block, so the 61-entry map is built
    // on the first non-null lookup rather than when this mapper loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag absent from the map gives null here, which becomes 0; a stored Integer is unboxed to
    // the resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name using the table in InnerBrLookup: 0 gives "_all",
   * and an id outside 0 to 41 gives null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like the layout map, this table is built on the first use of InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns, in a new list on each call, two mappers for the data binding library to consult
   * besides this one: the base adapters mapper from AndroidX and the mapper of the login package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // A fresh instance of each mapper is created on every call; nothing is kept between calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.britebex.app.login.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table of binding variable names by id. As a nested static class it is initialised
   * only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 42 matches the entries below: ids 1 to 41 plus 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(42);

    static {
      sKeys.put(1, "AdminLoginPinScreenViewModel");
      sKeys.put(2, "AppendixViewModel");
      sKeys.put(3, "CriticalNewsViewModel");
      sKeys.put(4, "ForgotPasswordViewModel");
      sKeys.put(5, "ImageId");
      sKeys.put(6, "IntroScreenViewModel");
      sKeys.put(7, "LoginData");
      sKeys.put(8, "LoginHistoryViewModel");
      sKeys.put(9, "LoginPreference");
      sKeys.put(10, "ProfileViewModel");
      sKeys.put(11, "RememberPreference");
      sKeys.put(12, "SettingViewModel");
      sKeys.put(13, "SigninViewModel");
      sKeys.put(14, "TicketDetailsActivityListAdapter");
      sKeys.put(15, "TicketDetailsActivityTabViewModel");
      sKeys.put(16, "TicketDetailsFragmentViewModel");
      sKeys.put(17, "TicketDetailsViewModel");
      sKeys.put(18, "TicketListAdapter");
      sKeys.put(19, "TicketListViewModel");
      sKeys.put(20, "ViewListener");
      // Id 0 is "_all". It sits between ids 20 and 21 because the entries run in character order
      // of their names, where the underscore falls after capital letters and before lower-case
      // ones, while every other name gets an id from 1 up.
      sKeys.put(0, "_all");
      sKeys.put(21, "activityAttachmentCount");
      sKeys.put(22, "activityFileAdapter");
      sKeys.put(23, "adapter");
      sKeys.put(24, "audioOrPdfadapter");
      sKeys.put(25, "clickHandler");
      sKeys.put(26, "dateRangeSelection");
      sKeys.put(27, "imagePreviewVm");
      sKeys.put(28, "lastIndex");
      sKeys.put(29, "listener");
      sKeys.put(30, "menuType");
      sKeys.put(31, "model");
      sKeys.put(32, "position");
      sKeys.put(33, "sbAdapter");
      sKeys.put(34, "showBack");
      sKeys.put(35, "statusList");
      sKeys.put(36, "ticketAttachmentCount");
      sKeys.put(37, "ticketDetailsCommonViewModel");
      sKeys.put(38, "ticketDetailsResponse");
      sKeys.put(39, "view");
      sKeys.put(40, "viewListener");
      // 41 is the highest id; convertBrIdToString returns null for any larger one.
      sKeys.put(41, "viewModel");
    }
  }

  /**
   * Holds the tag-string-to-resource-id map for getLayoutId, built when that method first reads
   * sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 61 entries: one per layout, 59 in all, plus a second, sw600dp tag each for
     * activity_ticket_details and fragment_service_board_split_view.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(61);

    static {
      // Each key is the exact tag string a switch case accepts for that layout, so a tag that
      // getDataBinder accepts also resolves here.
      sKeys.put("layout/activity_add_expense_0", R.layout.activity_add_expense);
      sKeys.put("layout/activity_add_note_0", R.layout.activity_add_note);
      sKeys.put("layout/activity_add_ticket_0", R.layout.activity_add_ticket);
      sKeys.put("layout/activity_appendix_0", R.layout.activity_appendix);
      sKeys.put("layout/activity_change_status_0", R.layout.activity_change_status);
      sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      sKeys.put("layout/activity_default_sb_selection_0", R.layout.activity_default_sb_selection);
      sKeys.put("layout/activity_image_preview_0", R.layout.activity_image_preview);
      sKeys.put("layout/activity_intro_screen_0", R.layout.activity_intro_screen);
      sKeys.put("layout/activity_news_critical_0", R.layout.activity_news_critical);
      sKeys.put("layout/activity_play_video_0", R.layout.activity_play_video);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_share_ticket_0", R.layout.activity_share_ticket);
      sKeys.put("layout/activity_show_pdf_0", R.layout.activity_show_pdf);
      sKeys.put("layout/activity_ticket_details_0", R.layout.activity_ticket_details);
      // A second key for the same resource id: getLayoutId gives R.layout.activity_ticket_details
      // for either tag, while getDataBinder builds a different binding class for each.
      sKeys.put("layout-sw600dp/activity_ticket_details_0", R.layout.activity_ticket_details);
      sKeys.put("layout/activity_ticket_list_0", R.layout.activity_ticket_list);
      sKeys.put("layout/activity_ticket_success_0", R.layout.activity_ticket_success);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/dialog_alert_0", R.layout.dialog_alert);
      sKeys.put("layout/dialog_fragment_actions_0", R.layout.dialog_fragment_actions);
      sKeys.put("layout/dialog_fragment_bottom_sheet_0", R.layout.dialog_fragment_bottom_sheet);
      sKeys.put("layout/dialog_fragment_employee_list_0", R.layout.dialog_fragment_employee_list);
      sKeys.put("layout/dialog_fragment_item_selection_0", R.layout.dialog_fragment_item_selection);
      sKeys.put("layout/dialog_fragment_play_audio_0", R.layout.dialog_fragment_play_audio);
      sKeys.put("layout/dialog_fragment_recorder_0", R.layout.dialog_fragment_recorder);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/fragment_blank_0", R.layout.fragment_blank);
      sKeys.put("layout/fragment_date_range_selection_0", R.layout.fragment_date_range_selection);
      sKeys.put("layout/fragment_service_board_list_0", R.layout.fragment_service_board_list);
      sKeys.put("layout/fragment_service_board_split_view_0", R.layout.fragment_service_board_split_view);
      // As with activity_ticket_details, both split-view tags resolve to one resource id here.
      sKeys.put("layout-sw600dp/fragment_service_board_split_view_0", R.layout.fragment_service_board_split_view);
      sKeys.put("layout/fragment_service_board_summary_0", R.layout.fragment_service_board_summary);
      sKeys.put("layout/fragment_ticket_details_0", R.layout.fragment_ticket_details);
      sKeys.put("layout/fragment_ticket_details_activity_tab_0", R.layout.fragment_ticket_details_activity_tab);
      sKeys.put("layout/fragment_ticket_list_0", R.layout.fragment_ticket_list);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/item_date_range_0", R.layout.item_date_range);
      sKeys.put("layout/lay_service_board_item_0", R.layout.lay_service_board_item);
      sKeys.put("layout/lay_ticket_details_0", R.layout.lay_ticket_details);
      sKeys.put("layout/layout_action_item_0", R.layout.layout_action_item);
      sKeys.put("layout/layout_app_header_0", R.layout.layout_app_header);
      sKeys.put("layout/layout_appendix_list_item_0", R.layout.layout_appendix_list_item);
      sKeys.put("layout/layout_attachment_0", R.layout.layout_attachment);
      sKeys.put("layout/layout_common_header_0", R.layout.layout_common_header);
      sKeys.put("layout/layout_cross_header_0", R.layout.layout_cross_header);
      sKeys.put("layout/layout_employee_header_0", R.layout.layout_employee_header);
      sKeys.put("layout/layout_header_cross_0", R.layout.layout_header_cross);
      sKeys.put("layout/layout_header_with_back_btn_0", R.layout.layout_header_with_back_btn);
      sKeys.put("layout/layout_header_with_cross_0", R.layout.layout_header_with_cross);
      sKeys.put("layout/layout_image_preview_pager_item_0", R.layout.layout_image_preview_pager_item);
      sKeys.put("layout/layout_intro_screen_pager_item_0", R.layout.layout_intro_screen_pager_item);
      sKeys.put("layout/layout_loading_0", R.layout.layout_loading);
      sKeys.put("layout/layout_search_0", R.layout.layout_search);
      sKeys.put("layout/layout_selection_header_0", R.layout.layout_selection_header);
      sKeys.put("layout/layout_ticket_activity_list_item_0", R.layout.layout_ticket_activity_list_item);
      sKeys.put("layout/layout_ticket_list_item_0", R.layout.layout_ticket_list_item);
      sKeys.put("layout/row_employee_list_0", R.layout.row_employee_list);
      sKeys.put("layout/row_service_board_details_0", R.layout.row_service_board_details);
      sKeys.put("layout/row_ticket_details_file_0", R.layout.row_ticket_details_file);
      // Last entry. A tag string listed here but missing from the switch cases would resolve in
      // getLayoutId, yet getDataBinder would still reject a view carrying it.
      sKeys.put("layout/row_title_list_0", R.layout.row_title_list);
    }
  }
}
