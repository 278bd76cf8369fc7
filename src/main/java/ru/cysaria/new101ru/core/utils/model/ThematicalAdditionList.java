/*
 * List of Theme entries, serialized by Gson under "theme".
 */
package ru.cysaria.new101ru.core.utils.model;

import java.util.ArrayList;

public class ThematicalAdditionList {

    public ArrayList<Theme> theme;
}
