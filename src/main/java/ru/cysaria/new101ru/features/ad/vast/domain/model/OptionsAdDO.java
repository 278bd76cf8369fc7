/*
 * Holds the ad options read from JSON by Gson, with each field bound to its key by SerializedName.
 * All fields are boxed types, so any key missing from the response leaves its field null rather
 * than zero or false.
 */
package ru.cysaria.new101ru.features.ad.vast.domain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OptionsAdDO {

    /**
     * Seconds between ads. Both filters multiply it by 1000 and require more elapsed milliseconds
     * than that since the last ad, so 300 gives a 300000 ms gap. They return false while it is
     * null.
     */
    @SerializedName("advInterval")
    @Expose
    private Integer advInterval;
    @SerializedName("actionsLimit")
    @Expose
    private Integer actionsLimit;
    /**
     * The middle-roll filter unboxes this flag as one of its required conditions. The pre-roll
     * filter does not read it.
     */
    @SerializedName("titlesTrigger")
    @Expose
    private Boolean titlesTrigger;
    @SerializedName("fadeOverlay")
    @Expose
    private Integer fadeOverlay;
    @SerializedName("hideBannerInterval")
    @Expose
    private Integer hideBannerInterval;
    /**
     * The JSON key starts with upper-case VAST while the Java field starts with a lower-case v.
     * The explicit name is what makes the mapping work.
     */
    @SerializedName("VASTRequestTimeout")
    @Expose
    private Integer vASTRequestTimeout;
    @SerializedName("bannerBottomMargin")
    @Expose
    private Integer bannerBottomMargin;
    @SerializedName("playerVolume")
    @Expose
    private Integer playerVolume;
    @SerializedName("usePriceRank")
    @Expose
    private Boolean usePriceRank;

    public Integer getAdvInterval() {
        return advInterval;
    }

    public void setAdvInterval(Integer advInterval) {
        this.advInterval = advInterval;
    }

    public Integer getActionsLimit() {
        return actionsLimit;
    }

    public void setActionsLimit(Integer actionsLimit) {
        this.actionsLimit = actionsLimit;
    }

    public Boolean getTitlesTrigger() {
        return titlesTrigger;
    }

    public void setTitlesTrigger(Boolean titlesTrigger) {
        this.titlesTrigger = titlesTrigger;
    }

    public Integer getFadeOverlay() {
        return fadeOverlay;
    }

    public void setFadeOverlay(Integer fadeOverlay) {
        this.fadeOverlay = fadeOverlay;
    }

    public Integer getHideBannerInterval() {
        return hideBannerInterval;
    }

    public void setHideBannerInterval(Integer hideBannerInterval) {
        this.hideBannerInterval = hideBannerInterval;
    }

    public Integer getVASTRequestTimeout() {
        return vASTRequestTimeout;
    }

    public void setVASTRequestTimeout(Integer vASTRequestTimeout) {
        this.vASTRequestTimeout = vASTRequestTimeout;
    }

    public Integer getBannerBottomMargin() {
        return bannerBottomMargin;
    }

    public void setBannerBottomMargin(Integer bannerBottomMargin) {
        this.bannerBottomMargin = bannerBottomMargin;
    }

    public Integer getPlayerVolume() {
        return playerVolume;
    }

    public void setPlayerVolume(Integer playerVolume) {
        this.playerVolume = playerVolume;
    }

    public Boolean getUsePriceRank() {
        return usePriceRank;
    }

    public void setUsePriceRank(Boolean usePriceRank) {
        this.usePriceRank = usePriceRank;
    }

}
