/*
 * News-detail response: BaseResponce's fields plus one ConcreteNews read from the key result.
 */
package ru.cysaria.new101ru.features.model.concreteNews;

import ru.cysaria.new101ru.features.model.BaseResponce;

public class ConcreteNewsManager extends BaseResponce {

    private ConcreteNews result;

    public ConcreteNews getResult() {
        return result;
    }
}
