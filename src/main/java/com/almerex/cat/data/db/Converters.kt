/*
 * Maps four enums to their stored strings and back. Reading back scans the enum's values, and a
 * string with no match turns into a fixed default, so unknown or outdated stored text never
 * throws.
 */
package com.almerex.cat.data.db

import androidx.room.TypeConverter

import com.almerex.cat.data.beans.MediaStatus
import com.almerex.cat.data.beans.MediaType
import com.almerex.cat.data.beans.RapportinoStatus
import com.almerex.cat.data.beans.RapportinoType

/**
 * Controller for all converters needed by Room to persist
 * in DB enums and non primitive types
 */
class Converters {
    @TypeConverter
    fun fromMediaType(mediaType: MediaType): String {
        return mediaType.type
    }

    /**
     * Scans the values in declaration order. For example, a stored string that matches no type
     * comes back as OTHER_MEDIA.
     */
    @TypeConverter
    fun toMediaType(type: String): MediaType {
        MediaType.values().forEach {
            if (it.type == type) return it
        }
        return MediaType.OTHER_MEDIA
    }

    @TypeConverter
    fun fromMediaStatus(mediaStatus: MediaStatus): String {
        return mediaStatus.status
    }

    /**
     * An unrecognised status reads back as TO_UPLOAD, so that media would be treated as pending.
     */
    @TypeConverter
    fun toMediaStatus(status: String): MediaStatus {
        MediaStatus.values().forEach {
            if (it.status == status) return it
        }
        return MediaStatus.TO_UPLOAD
    }

    @TypeConverter
    fun fromRapportinoStatus(rapportinoStatus: RapportinoStatus): String {
        return rapportinoStatus.status
    }

    /**
     * An unrecognised stored status reads back as NEW.
     */
    @TypeConverter
    fun toRapportinoStatus(status: String): RapportinoStatus {
        RapportinoStatus.values().forEach {
            if (it.status == status) return it
        }
        return RapportinoStatus.NEW
    }

    @TypeConverter
    fun fromRapportinoType(rapportinoType: RapportinoType): String {
        return rapportinoType.type
    }

    /**
     * An unrecognised stored type reads back as NEW.
     */
    @TypeConverter
    fun toRapportinoType(type: String): RapportinoType {
        RapportinoType.values().forEach {
            if (it.type == type) return it
        }
        return RapportinoType.NEW
    }
}
