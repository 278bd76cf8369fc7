/*
 * A runnable that receives each socket text message in text before it runs.
 */
package ru.cysaria.new101ru.service

abstract class TitleHelperCallback :Runnable {

    var text: String = ""

}
