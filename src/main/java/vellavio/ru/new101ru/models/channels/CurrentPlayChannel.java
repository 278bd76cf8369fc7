/*
 * Declares an empty class that holds no state and defines no behavior.
 */
package vellavio.ru.new101ru.models.channels;

public class CurrentPlayChannel {
}
