/*
 * Holds one executor entry as Gson reads it: an id, an executor uid and moder under "mdb"-prefixed
 * keys, a title and a type title. Accessors only store and return the parsed values.
 */
package ru.cysaria.new101ru.features.model.blockPoll;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContainExecutor {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * The keys carry an "mdb" prefix, while ItemOfArtists reads plain "uidExecutor", so JSON for
     * one class leaves these fields of the other null.
     */
    @SerializedName("mdbUidExecutor")
    @Expose
    private Integer mdbUidExecutor;
    @SerializedName("titleExecutor")
    @Expose
    private String titleExecutor;
    @SerializedName("typeTitle")
    @Expose
    private String typeTitle;
    @SerializedName("mdbExecutorModer")
    @Expose
    private String mdbExecutorModer;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getMdbUidExecutor() {
        return mdbUidExecutor;
    }

    public void setMdbUidExecutor(Integer mdbUidExecutor) {
        this.mdbUidExecutor = mdbUidExecutor;
    }

    public String getTitleExecutor() {
        return titleExecutor;
    }

    public void setTitleExecutor(String titleExecutor) {
        this.titleExecutor = titleExecutor;
    }

    public String getTypeTitle() {
        return typeTitle;
    }

    public void setTypeTitle(String typeTitle) {
        this.typeTitle = typeTitle;
    }

    public String getMdbExecutorModer() {
        return mdbExecutorModer;
    }

    public void setMdbExecutorModer(String mdbExecutorModer) {
        this.mdbExecutorModer = mdbExecutorModer;
    }


}
