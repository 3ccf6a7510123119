/*
 * Declares five private string fields and no methods or constructor, so only reflection, such as
 * Gson uses, can read or set them.
 */
package com.britebex.app.desk.ticket_listing.models.dto;

import java.io.Serializable;

public class shareTicketDto implements Serializable {

    private String expense;

    private String ticketId;

    private String status;

    private String serviceBoardTypeId;

    private String serviceBoardId;

}
