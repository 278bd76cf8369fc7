/*
 * Declares a single back-button callback that returns a Boolean to its caller.
 */
package ru.cysaria.new101ru.ui.fragments

interface FrEvent {
    fun onBackBtn(): Boolean
}
