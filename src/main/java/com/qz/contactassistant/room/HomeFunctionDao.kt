/*
 * Room data-access interface for the home_function_bean table, reached through
 * SQLDatabase.homeFunctionDao(). None of its methods is suspend, so each call blocks the thread it
 * runs on.
 */
package com.qz.contactassistant.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.ixvilia.bili.room.HomeFunctionBean

@Dao
interface HomeFunctionDao {

    @Query("SELECT * FROM home_function_bean ")
    fun queryAll(): List<HomeFunctionBean>

    /**
     * REPLACE overwrites any row with the same primary key, and the returned list holds one row id
     * per argument.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg homeFunctionBean: HomeFunctionBean): List<Long>

    /**
     * This uses the default ABORT strategy, so a duplicate key makes the whole call fail.
     */
    @Insert
    fun insertAll(homeFunctionBean: List<HomeFunctionBean>)

    @Update
    fun update(homeFunctionBean: HomeFunctionBean): Int

    /**
     * Only status and change are written for that id, and an unknown id updates nothing.
     */
    @Query("UPDATE home_function_bean SET status = :newStatus, change = :newChange WHERE id = :itemId")
    fun updateStatus(itemId: Int, newStatus: Boolean, newChange: Int)

    @Delete
    fun delete(homeFunctionBean: HomeFunctionBean): Int

    @Query("DELETE FROM home_function_bean ")
    fun deleteAll()

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateUploadStatus(homeFunctionBean: List<HomeFunctionBean>)

    @Query("SELECT * FROM home_function_bean WHERE status = :status")
    fun getItemsByStatus(status: Boolean): List<HomeFunctionBean>

}
