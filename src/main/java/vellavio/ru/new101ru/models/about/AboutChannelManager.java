/*
 * Response wrapper pairing the base error code and status with a single AboutChannel result.
 */
package vellavio.ru.new101ru.models.about;

import ru.cysaria.new101ru.features.model.BaseResponce;

public class AboutChannelManager extends BaseResponce {

    private AboutChannel result;

    public AboutChannel getResult() {
        return result;
    }
}
