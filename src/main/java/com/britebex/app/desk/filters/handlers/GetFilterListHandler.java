/*
 * Fetches the selectable items for the ticket category, employee title or ticket priority filter
 * through a new FilterRepository on each call, and passes them to the FilterCallback given to the
 * constructor. A result reaches the callback only when it is non-null with status code 200; any
 * other result leads to no callback at all. Any other option type throws IllegalArgumentException.
 * mFilterList keeps the last list delivered.
 */
package com.britebex.app.desk.filters.handlers;

import com.britebex.app.desk.filters.defined_data_types.FilterOptionDataType;
import com.britebex.app.desk.filters.interfaces.FilterSubCategories;
import com.britebex.app.desk.filters.repositories.FilterRepository;
import com.britebex.app.desk.homepage.v2.enums.MenuType;

import java.util.ArrayList;
import java.util.List;

public class GetFilterListHandler {
    private static final String LOG_TAG = "GetFilterListHandler";
    private List<? extends FilterSubCategories> mFilterList;
    private FilterCallback mFilterCallback;

    public GetFilterListHandler(FilterCallback filterCallback) {
        mFilterCallback = filterCallback;
        mFilterList = new ArrayList<>();
    }

    public void getFilterList(FilterOptionDataType optionDataType, String serviceBoardId, MenuType moduleType) {
        switch (optionDataType) {
            case OPTION_TYPE_TICKET_CATEGORY:
                FilterRepository ticketCategoryRepository = new FilterRepository();
                // The module type is sent as the string form of its numeric value.
                ticketCategoryRepository.getCategoryList(serviceBoardId, String.valueOf(moduleType.getValue()), result -> {
                    if (result != null && result.getStatusCode() == 200) {
                        // The response body is cast to a raw List, so its element type is not
                        // checked here.
                        mFilterList = (List) result.getBody();
                        mFilterCallback.onSuccess(mFilterList);
                    }
                });
                break;
            case OPTION_TYPE_EMPLOYEE_TITLE:
                FilterRepository empTitleRepository = new FilterRepository();
                empTitleRepository.getEmpTitleList(result -> {
                    if (result != null && result.getStatusCode() == 200) {
                        mFilterList = (List) result.getBody();
                        mFilterCallback.onSuccess(mFilterList);
                    }
                });
                break;
            case OPTION_TYPE_TICKET_PRIORITY:
                FilterRepository priorityRepository = new FilterRepository();
                // The false argument is passed straight to getPriorities.
                priorityRepository.getPriorities(serviceBoardId, String.valueOf(moduleType.getValue()), false, result -> {
                    if (result != null && result.getStatusCode() == 200) {
                        mFilterList = (List) result.getBody();
                        mFilterCallback.onSuccess(mFilterList);
                    }
                });
                break;
            default:
                // The exception is thrown right away, before any request is made.
                throw new IllegalArgumentException("Wrong option selected");
        }
    }

    public interface FilterCallback {
        void onSuccess(List<? extends FilterSubCategories> optionList);
    }
}
