package ru.cysaria.new101ru.features.model.genreGroup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One genre group. groupId is a primitive int (it goes into Message.arg1), so a missing key reads
 * as 0; the strings stay null when absent.
 */
public class ItemGenreGroupDO {

    @SerializedName("groupId")
    @Expose
    private int groupId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("picUrl")
    @Expose
    private String picUrl;
    @SerializedName("logoGroupApps")
    @Expose
    private String logoGroupApps;

    public int getGroupId() {
        return groupId;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getLogoGroupApps() {
        return logoGroupApps;
    }
}
