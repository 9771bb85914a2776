package com.almerex.cat.data

/**
 * Has no members and an empty companion object, so nothing here opens a database.
 */
class AlmerexDbHelper {

    companion object {

    } //end companion

} //end AlmerexDbHelper
