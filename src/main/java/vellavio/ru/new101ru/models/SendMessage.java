/*
 * Response model adding an untyped result to the base error code and status.
 */
package vellavio.ru.new101ru.models;

import ru.cysaria.new101ru.features.model.BaseResponce;

public class SendMessage extends BaseResponce{
    private Object result;
}
