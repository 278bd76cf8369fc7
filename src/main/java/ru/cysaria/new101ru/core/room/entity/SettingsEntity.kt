/*
 * One row of account data in the settings table: ticket, token, login, user id and email, keyed by
 * a generated id.
 */
package ru.cysaria.new101ru.core.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "settings")
data class SettingsEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    var ticket: String,
    var token: String,
    var login: String,
    var userid: String,
    var email: String
) {
    /**
     * Every string starts empty and id starts at 0.
     */
    constructor() : this(
        0,
        "",
        "",
        "",
        "",
        ""
    )
}
