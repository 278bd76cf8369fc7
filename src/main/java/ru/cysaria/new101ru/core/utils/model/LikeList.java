/*
 * Holds the liked-track entries that PersDO saves to pers.json.
 */
package ru.cysaria.new101ru.core.utils.model;

import java.util.ArrayList;

public class LikeList {

    public ArrayList<LikeDO> likeList;
}
