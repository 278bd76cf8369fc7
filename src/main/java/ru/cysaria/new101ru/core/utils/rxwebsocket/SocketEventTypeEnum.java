package ru.cysaria.new101ru.core.utils.rxwebsocket;

/**
 * Kind of socket event; SocketMessageEvent always uses MESSAGE, the others mark connection
 * lifecycle changes.
 */
public enum SocketEventTypeEnum{

    OPEN,                //Open channel
    CLOSING,             //communication termination
    CLOSED,              //Channel closes
    FAILURE,             //Connection failed
    MESSAGE              //received message
}
