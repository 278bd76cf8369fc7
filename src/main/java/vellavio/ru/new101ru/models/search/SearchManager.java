/*
 * Response wrapper on BaseResponce whose result is a ResultSearch holding the items.
 */
package vellavio.ru.new101ru.models.search;

import vellavio.ru.new101ru.models.BaseResponce;

public class SearchManager extends BaseResponce {
    private ResultSearch result;

    public ResultSearch getResult() {
        return result;
    }
}
