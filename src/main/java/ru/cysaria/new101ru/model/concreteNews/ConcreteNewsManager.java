/*
 * Response wrapper extending BaseResponce that carries a single ConcreteNews result and exposes it
 * through a read-only getter.
 */
package ru.cysaria.new101ru.model.concreteNews;

import ru.cysaria.new101ru.model.BaseResponce;

public class ConcreteNewsManager extends BaseResponce {
    private ConcreteNews result;



    public ConcreteNews getResult() {
        return result;
    }
}
