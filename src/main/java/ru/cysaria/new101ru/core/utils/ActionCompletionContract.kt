/*
 * Callbacks reporting an item dragged from one position to another, or swiped away.
 */
package ru.cysaria.new101ru.core.utils

interface ActionCompletionContract {
    fun onViewMoved(oldPosition: Int, newPosition: Int)
    fun onViewSwiped(position: Int)
}
