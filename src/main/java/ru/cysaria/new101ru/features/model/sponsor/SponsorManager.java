/*
 * Response wrapper that adds a ResultSponsor result to the fields inherited from BaseResponce.
 */
package ru.cysaria.new101ru.features.model.sponsor;

import ru.cysaria.new101ru.features.model.BaseResponce;

public class SponsorManager extends BaseResponce {
    private ResultSponsor result;

    public ResultSponsor getResult() {
        return result;
    }


}
