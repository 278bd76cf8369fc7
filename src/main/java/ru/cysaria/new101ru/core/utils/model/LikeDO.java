package ru.cysaria.new101ru.core.utils.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * One liked track. Two entries are equal when their track ids are equal, so a like list holds each
 * track once; hashCode follows the same id.
 */
public class LikeDO {

    @Expose
    @SerializedName("idTrack")
    private Long idTrack;

    public LikeDO(Long idTrack) {
        this.idTrack = idTrack;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LikeDO && Objects.equals(idTrack, ((LikeDO) o).idTrack);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(idTrack);
    }
}
