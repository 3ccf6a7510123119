/*
 * Carries the paging, date, service-board, status, priority, category, title and expense filters
 * for a ticket list request, plus a per-customer list of access IDs and locations. Unset fields
 * stay 0 or null.
 */
package com.britebex.app.desk.filters.models

import java.io.Serializable

class TicketListRequestDTO : Serializable {
    var pageNo = 0
    var pageSize = 0
    var serviceBoardId = 0
    var startDate: Any? = null
    var endDate: Any? = null
    var locationIds: String? = null
    var employeeIds: Any? = null
    var searchBy: String? = null
    var customerAccessId: Any? = null
    var serviceBoardTypeId = 0
    var statusIds: String? = null

    var scope = 0

    var priorityIds: String? = null
    var categoryIds: String? = null
    var titleIds: String? = null
    var minExpense: Any? = null
    var maxExpense: Any? = null

    /**
     * Customer and its nested Location implement Serializable because Java serialization of this
     * request also writes every object held in this list.
     */
    var customers: ArrayList<Customer>? = null

    class Customer : Serializable {
        var accessId: String? = null
        var locationIds: List<String>? = null
        var locations: List<Location>? = null
    }

    class Location : Serializable {
        var id = 0
    }
}
