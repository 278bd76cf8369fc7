/*
 * Carries one JSON object as Gson reads it, copying each annotated key into a field. Plain getters
 * and setters store and return the values as given. Boxed Integer fields stay null when their key
 * is absent, so callers must check for null before unboxing.
 */
package ru.cysaria.new101ru.features.model.topModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContainExecutor {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("uidExecutor")
    @Expose
    private Integer uidExecutor;
    @SerializedName("titleExecutor")
    @Expose
    private String titleExecutor;
    @SerializedName("members")
    @Expose
    private Integer members;
    @SerializedName("idTypeContain")
    @Expose
    private Integer idTypeContain;
    /**
     * Declared as Object, so Gson fills it with whatever JSON shape arrives. By default a string
     * stays a String, a number becomes a Double, an object becomes a LinkedTreeMap and null stays
     * null, so callers must check the runtime type before casting.
     */
    @SerializedName("titleTypeContain")
    @Expose
    private Object titleTypeContain;
    /**
     * Both date fields are kept as raw strings with no parsing, so their format is whatever the
     * JSON sends. The stringDate fields below come from separate keys and are not derived from
     * these.
     */
    @SerializedName("dateBirth")
    @Expose
    private String dateBirth;
    @SerializedName("dateDeath")
    @Expose
    private String dateDeath;
    /**
     * Typed String, so Gson also accepts a JSON number or boolean under this key and stores its
     * text, for example 5 becomes "5".
     */
    @SerializedName("moder")
    @Expose
    private String moder;
    @SerializedName("stringDateBirth")
    @Expose
    private String stringDateBirth;
    @SerializedName("stringDateDeath")
    @Expose
    private String stringDateDeath;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getUidExecutor() {
        return uidExecutor;
    }

    public void setUidExecutor(Integer uidExecutor) {
        this.uidExecutor = uidExecutor;
    }

    public String getTitleExecutor() {
        return titleExecutor;
    }

    public void setTitleExecutor(String titleExecutor) {
        this.titleExecutor = titleExecutor;
    }

    public Integer getMembers() {
        return members;
    }

    public void setMembers(Integer members) {
        this.members = members;
    }

    public Integer getIdTypeContain() {
        return idTypeContain;
    }

    public void setIdTypeContain(Integer idTypeContain) {
        this.idTypeContain = idTypeContain;
    }

    public Object getTitleTypeContain() {
        return titleTypeContain;
    }

    public void setTitleTypeContain(Object titleTypeContain) {
        this.titleTypeContain = titleTypeContain;
    }

    public String getDateBirth() {
        return dateBirth;
    }

    public void setDateBirth(String dateBirth) {
        this.dateBirth = dateBirth;
    }

    public String getDateDeath() {
        return dateDeath;
    }

    public void setDateDeath(String dateDeath) {
        this.dateDeath = dateDeath;
    }

    public String getModer() {
        return moder;
    }

    public void setModer(String moder) {
        this.moder = moder;
    }

    public String getStringDateBirth() {
        return stringDateBirth;
    }

    public void setStringDateBirth(String stringDateBirth) {
        this.stringDateBirth = stringDateBirth;
    }

    public String getStringDateDeath() {
        return stringDateDeath;
    }

    public void setStringDateDeath(String stringDateDeath) {
        this.stringDateDeath = stringDateDeath;
    }

}
