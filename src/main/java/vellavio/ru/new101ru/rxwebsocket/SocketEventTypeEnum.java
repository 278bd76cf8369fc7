/*
 * Kinds of socket event: open, closing, closed, failure, message.
 */
package vellavio.ru.new101ru.rxwebsocket;

public enum  SocketEventTypeEnum {
    OPEN, CLOSING, CLOSED, FAILURE, MESSAGE
}
