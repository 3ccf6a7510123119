/*
 * Sends a status-change request through TicketListApiRepository and publishes the reply's status
 * code on changeStatusResponse. Its expense formatting matches the add-expense flow:
 * setFormattedExpense stores the text that getFormattedExpense later returns.
 */
package com.britebex.app.desk.ticket_listing.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.britebex.app.desk.ticket_listing.models.requests.ChangeStatusRequest
import com.britebex.app.desk.ticket_listing.repositories.TicketListApiRepository

import java.text.DecimalFormat

class ChangeStatusViewModel : ViewModel() {

    var currencySign: String? = null
    private var formattedExpense: String? = null
    /**
     * The value is set inside the repository callback rather than posted, so that callback must
     * run on the main thread.
     */
    var changeStatusResponse = MutableLiveData<Int>()

    fun changeStatus(changeStatusRequest: ChangeStatusRequest?) {
        TicketListApiRepository().changeStatus(changeStatusRequest) {
            changeStatusResponse.value = it.statusCode
        }
    }

    fun setFormattedExpense(expense: String?) {
        // Everything but digits and minus is dropped, so the digits are read as hundredths
        var expenseStr = expense.toString()
        expenseStr = expenseStr.replace(Regex("[^0-9-]"), "")
        var formattedValue = 0.0

        try {
            formattedValue = expenseStr.toDouble()
        } catch (e1: NumberFormatException) {
            try {
                // Retry without the leading character, e.g. a currency sign
                expenseStr = expenseStr.substring(1)
                formattedValue = expenseStr.toDouble()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The output decimal separator follows the default locale.
        val decimalFormat = DecimalFormat("#0.00")
        formattedExpense = currencySign + decimalFormat.format(formattedValue / 100)
    }

    fun getFormattedExpense(): String {
        return formattedExpense!!
    }
}
