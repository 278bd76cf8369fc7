/*
 * Callback contract for reporting a list item moved between positions or swiped away.
 */
package ru.cysaria.new101ru.utils

interface ActionCompletionContract {
    fun onViewMoved(oldPosition: Int, newPosition: Int)
    fun onViewSwiped(position: Int)
}
