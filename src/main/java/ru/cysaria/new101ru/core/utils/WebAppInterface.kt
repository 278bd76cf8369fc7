/*
 * Exposes a single setTicket method to JavaScript in a WebView, which forwards the received ticket
 * string into StaticValues.ticket.
 */
package ru.cysaria.new101ru.core.utils

import android.content.Context
import android.webkit.JavascriptInterface

import ru.cysaria.new101ru.core.StaticValues

class WebAppInterface(private val mContext: Context) {

    /**
     * Methods marked JavascriptInterface are invoked from page scripts on a WebView background
     * thread, not the main thread.
     */
    @JavascriptInterface
    fun setTicket(ticket: String) {
        StaticValues.ticket.postValue(ticket)
    }
}
