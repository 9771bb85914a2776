/*
 * Declares the generic Room writes that every entity DAO here inherits. Most inserts replace a row
 * whose key already exists, while the ignore variants leave the stored row as it is.
 */
package com.almerex.cat.data.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

@Dao
interface BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg obj: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(objList: List<T>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertWithIgnoreConflictStrategy(objList: List<T>)

    /**
     * When the row is skipped because of a conflict, Room returns -1 instead of a new row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertWithIgnoreConflictStrategy(obj: T): Long

    /**
     * With no conflict strategy Room uses ABORT, so a duplicate key throws instead of returning an
     * id.
     */
    @Insert
    fun insertWithIdReturn(obj: T): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(obj: T)

    @Update
    fun update(obj: T)

    @Delete
    fun delete(obj: T)

}
