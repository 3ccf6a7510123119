/*
 * Answers data-binding lookups for the login module. Binder and layout-id queries are declined. BR
 * id lookups read a static table of names. The base adapters mapper is reported as a dependency,
 * so the combined lookup consults it as well.
 */
package com.britebex.app.login;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The login module's mapper, collected by the app's mapper. The login screens use plain layouts,
 * so no layout id or tag belongs to this module and every lookup answers "not mine" (null / 0);
 * only the BR names are resolved here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Null leaves this layout to another mapper in the collection.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 means no layout id belongs to this tag.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in the table, such as 42 or a negative
    // id, so callers get null rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The names of com.britebex.app.login.BR, by id.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 42 fits ids 0 to 41, one for each put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(42);

    static {
      // The ids are put in name order, not id order. SparseArray keeps its keys sorted on insert,
      // so lookup by id still works.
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
      // Id 0 is the _all entry. It sits here because of where its name falls in the sort.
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
      sKeys.put(41, "viewModel");
    }
  }
}
