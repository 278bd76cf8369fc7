package vellavio.ru.new101ru.models.about;

import vellavio.ru.new101ru.models.BaseResponce;

/**
 * Response wrapper whose result is a single AboutChannel object.
 */
public class AboutChannelManager extends BaseResponce {

    private AboutChannel result;

    public AboutChannel getResult() {
        return result;
    }
}
