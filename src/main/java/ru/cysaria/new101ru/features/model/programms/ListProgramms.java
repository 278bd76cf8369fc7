/*
 * Page of Programm entries with allCount held as a String plus the list, each read from the JSON
 * key of the same name.
 */
package ru.cysaria.new101ru.features.model.programms;

import java.util.ArrayList;

public class ListProgramms {
    private String allCount;
    private ArrayList<Programm> list;

    public ArrayList<Programm> getList() {
        return list;
    }

    public String getAllCount() {
        return allCount;
    }


}
