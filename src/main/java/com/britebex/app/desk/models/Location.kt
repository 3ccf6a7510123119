/*
 * Describes a location with address, contact, region and geo fields, and acts as a checkable
 * FilterItem whose category ID is id and category name is locationAbbr. It has two orderings:
 * compareTo ranks by sequence, while compare ranks two other locations by name.
 */
package com.britebex.app.desk.models

import com.britebex.app.desk.filters.interfaces.FilterItem

import java.util.Comparator

class Location : Comparator<Location>, FilterItem {
    var locationName: String? = null
    var locationDesc: String? = null
    var address1: String? = null
    var address2: String? = null
    var city: String? = null
    var state: String? = null
    var zip: String? = null
    var countryId = 0

    var countryName: String? = null
    var shortAddress: String? = null
    var phone: String? = null
    var email: String? = null
    var status = false
    var tktAssignTo = 0
    var posTypeId = 0
    var salesDataSource = 0
    var accessId: String? = null
    var sequence = 0
    var lat = 0.0
    var lng = 0.0

    /**
     * Non-null with default "0", so getCategoryId and getTrnId never see a null id.
     */
    var id: String = "0"
    var ids: String = "0"
    var name: String? = null
    var color: String? = null

    var locationAbbr: String? = null
    var locationDes: String? = null

    var pcNumber: String? = null

    var regionId: String? = null
    var subRegionId: String? = null
    var regionName: String? = null
    var subRegionName: String? = null
    /**
     * Holds the filter selection state, read and written through the FilterItem overrides below.
     */
    private var isChecked = false
    override fun isChecked() = isChecked
    override fun setChecked(isChecked: Boolean) { this.isChecked = isChecked }
    var geoEnable = 0
    var geoRadius = 0

    override fun getCategoryId() = id

    /**
     * Sorts ascending by sequence: sequence 2 against 5 returns -3, so the first location sorts
     * earlier.
     */
    operator fun compareTo(other: Location): Int {
        return sequence - other.sequence
    }

    /**
     * Ignores the receiver and orders the two arguments by name; both names must be non-null or !!
     * throws NullPointerException.
     */
    override fun compare(location1: Location, location2: Location): Int {
        return location1.name!!.compareTo(location2.name!!)
    }

    /**
     * Joins id and accessId with no separator: id "12" and accessId "A7" give "12A7", and a null
     * accessId appears as the text null.
     */
    override fun getTrnId(): String {
        return "$id$accessId"
    }

    /**
     * Throws NullPointerException when locationAbbr is null.
     */
    override fun getCategoryName(): String {
        return locationAbbr!!
    }

    override fun toString(): String {
        return "Location{" +
                "sequence=" + sequence +
                ", lat=" + lat +
                ", lng=" + lng +
                ", id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", color='" + color + '\'' +
                ", locationAbbr='" + locationAbbr + '\'' +
                ", locationDes='" + locationDes + '\'' +
                ", pcNumber='" + pcNumber + '\'' +
                ", regionId='" + regionId + '\'' +
                ", subRegionId='" + subRegionId + '\'' +
                ", regionName='" + regionName + '\'' +
                ", subRegionName='" + subRegionName + '\'' +
                ", isChecked=" + isChecked +
                ", geoEnable=" + geoEnable +
                ", geoRadius=" + geoRadius +
                '}'
    }
}
