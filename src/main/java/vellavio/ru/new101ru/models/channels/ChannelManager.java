/*
 * Response wrapper carrying the channel list as its result, alongside the base error code and
 * status.
 */
package vellavio.ru.new101ru.models.channels;

import ru.cysaria.new101ru.features.model.BaseResponce;

import java.util.ArrayList;

public class ChannelManager extends BaseResponce {

    private ArrayList<Channel> result;

    public ArrayList<Channel> getResult() {
        return result;
    }
}
