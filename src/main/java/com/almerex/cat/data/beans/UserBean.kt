/*
 * Holds a user and their nested profile, both filled by Gson from JSON keys that match the field
 * names. Other code can read userProfile but cannot reassign it.
 */
package com.almerex.cat.data.beans

import com.google.gson.annotations.SerializedName

class UserBean {
    @SerializedName("userProfile")
    var userProfile: UserProfile? = null
        private set
    /**
     * Gson writes these read-only fields by reflection, and any absent key leaves the default
     * shown.
     */
    @SerializedName("email")
    val email: String = ""
    @SerializedName("enabled")
    val enabled: Boolean = true
    @SerializedName("lastPasswordReset")
    val lastPasswordReset: String = ""
    @SerializedName("tokenLifeTime")
    val tokenLifeTime: String = ""
    @SerializedName("username")
    val username: String = ""

    /**
     * A nested class rather than an inner one, so Gson can build it without a UserBean instance.
     */
    class UserProfile {
        @SerializedName("codiceCAT")
        val codiceCAT: String = ""
        @SerializedName("firstName")
        val firstName: String = ""
        @SerializedName("lastName")
        val lastName: String = ""
        @SerializedName("ragSociale")
        val ragSociale: String = ""
        @SerializedName("userType")
        val userType: String = ""
        @SerializedName("username")
        val username: String = ""
        @SerializedName("codiceTecnico")
        val codiceTecnico: String = ""
    }
}
