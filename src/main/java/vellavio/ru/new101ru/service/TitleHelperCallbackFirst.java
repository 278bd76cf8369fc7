/*
 * Runnable base exposing a public untyped response field for subclasses.
 */
package vellavio.ru.new101ru.service;

public abstract class TitleHelperCallbackFirst implements Runnable {
    public Object response;
}
