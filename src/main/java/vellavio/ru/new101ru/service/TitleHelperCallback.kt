/*
 * Socket listener base: connectSocketWS fills text with each message, then calls run.
 */
package vellavio.ru.new101ru.service

import kotlin.jvm.JvmField

abstract class TitleHelperCallback : Runnable {
    @JvmField
    var text = ""
}
