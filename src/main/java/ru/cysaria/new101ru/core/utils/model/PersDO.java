/*
 * Root object that Gson writes to and reads from pers.json through PersistenceHelper. It holds the
 * chosen channel, the added themes, liked tracks, the active block and track ids, and an ad time.
 * addToLikeList creates the like containers when they are missing and skips an id that is already
 * present. containsInLikeList is null-safe. Both use List.contains, so whether two likes match
 * depends on LikeDO.equals. Boxed Long ids stay null until they are set or read from JSON.
 */
package ru.cysaria.new101ru.core.utils.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PersDO {

    /**
     * Gson uses this no-arg constructor, so adTime stays 0 when the key is absent from pers.json.
     */
    public PersDO() {
        this.adTime=0L;
    }

    @Expose
    @SerializedName("thematicalChoice")
    private ThematicalChoice thematicalChoice;
    @Expose
    @SerializedName("thematicalAdditionList")
    private ThematicalAdditionList thematicalAdditionList;
    @Expose
    @SerializedName("likeList")
    private LikeList likeList;
    @Expose
    @SerializedName("activeBlockUIDBlock")
    private Long activeBlockUIDBlock;
    @Expose
    @SerializedName("activeBlockUIDTrack")
    private Long activeBlockUIDTrack;
    @Expose
    @SerializedName("adTime")
    public Long adTime;

    public ThematicalChoice getThematicalChoice() {
        return thematicalChoice;
    }

    public void setThematicalChoice(ThematicalChoice thematicalChoice) {
        this.thematicalChoice = thematicalChoice;
    }

    public ThematicalAdditionList getThematicalAdditionList() {
        return thematicalAdditionList;
    }

    public void setThematicalAdditionList(ThematicalAdditionList thematicalAdditionList) {
        this.thematicalAdditionList = thematicalAdditionList;
    }

    public LikeList getLikeList() {
        return likeList;
    }

    public void setLikeList(LikeList likeList) {
        this.likeList = likeList;
    }

    /**
     * Creates the outer LikeList and its inner list as needed, so this works on a freshly loaded
     * or new object. A new LikeDO is built for the check because contains relies on equals.
     */
    public void addToLikeList(Long idTrack) {
        if (this.likeList==null) this.likeList=new LikeList();
        if (this.likeList.likeList==null) {
            this.likeList.likeList=new ArrayList<>();
        }
        if (!this.likeList.likeList.contains(new LikeDO(idTrack))) {
            this.likeList.likeList.add(new LikeDO(idTrack));
        }
    }

    /**
     * Returns false instead of throwing when nothing has been liked yet.
     */
    public boolean containsInLikeList(LikeDO likeDO) {
        if (this.likeList==null || this.likeList.likeList==null) return false;
        return this.likeList.likeList.contains(likeDO);
    }

    public Long getactiveBlockUIDBlock() {
        return activeBlockUIDBlock;
    }

    public void setactiveBlockUIDBlock(Long uidBlock) {
        this.activeBlockUIDBlock = uidBlock;
    }

    public Long getactiveBlockUIDTrack() {
        return activeBlockUIDTrack;
    }

    public void setactiveBlockUIDTrack(Long uidTrack) {
        this.activeBlockUIDTrack = uidTrack;
    }

}
