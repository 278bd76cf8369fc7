package ru.cysaria.new101ru.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "settings_entity")
data class SettingsEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null, var ticket: String,  var token: String, var login: String, var userid: String, var email: String
) {
    /**
     * Empty strings keep every column non-null. id is 0 here, not null.
     */
    constructor(): this(0, "", "", "", "", "")
}
