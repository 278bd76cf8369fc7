/*
 * Holds one track as an immutable value whose five string fields together define its identity.
 */
package ru.cysaria.new101ru.features.model

data class TrackDO(val title:String, val artist : String, val srcImg : String, val sample : String, val time : String){
    /**
     * Equal only when all five fields match. A track differing only in time counts as distinct.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackDO) return false

        if (title != other.title) return false
        if (artist != other.artist) return false
        if (srcImg != other.srcImg) return false
        if (sample != other.sample) return false
        if (time != other.time) return false

        return true
    }

    /**
     * Folds each field's hash in the same order equals checks them, multiplying by 31 at each
     * step.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + artist.hashCode()
        result = 31 * result + srcImg.hashCode()
        result = 31 * result + sample.hashCode()
        result = 31 * result + time.hashCode()
        return result
    }
}
