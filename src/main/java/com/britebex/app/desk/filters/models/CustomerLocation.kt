/*
 * Plain holder pairing a customer's organization name and access ID with its locations, each
 * carrying id, locationAbbr and pcNumber.
 */
package com.britebex.app.desk.filters.models

class CustomerLocation {

    var locationIds: Any? = null

    var orgName: String? = null
    var accessId: String? = null

    var locations: List<Location>? = null


    class Location {
        var id = 0
        var locationAbbr: String? = null
        var pcNumber: String? = null
    }
}
