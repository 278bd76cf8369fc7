/*
 * Bridge callable from a WebView's JavaScript that forwards a ticket into StaticValues.
 */
package ru.cysaria.new101ru.utils

import android.content.Context
import android.webkit.JavascriptInterface

import ru.cysaria.new101ru.StaticValues

class WebAppInterface(private val mContext: Context) {
    @JavascriptInterface
    fun setTicket(ticket: String) {
        StaticValues.ticket.postValue(ticket)
    }
}
