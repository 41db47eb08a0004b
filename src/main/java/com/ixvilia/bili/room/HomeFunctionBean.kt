/*
 * Describes one row of the home_function_bean table (an icon resource, a name, a saved-area flag
 * and a weight) and lets the same object travel in a Parcel. writeToParcel and
 * CREATOR.createFromParcel work as a pair, so they must keep the same field order and the same
 * null markers.
 */
package com.ixvilia.bili.room

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "home_function_bean")
data class HomeFunctionBean(
    /**
     * 自增主键
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = 0,
    /**
     * 图标资源
     */
    @ColumnInfo(name = "imaeg")
    val image: Int = 0,
    /**
     * 名称
     */
    val name: String?,
    /**
     * 是否是收藏到备用区的数据，
     * true 已收藏
     * false 没收藏
     */
    @ColumnInfo(name = "status")
    val flag: Boolean = false,
    /**
     * 权重值
     */
    val change:Int? = 0

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 可空字段先写入 0/1 标记，再写入值
        val id = this.id
        // For id 5 this writes 1 then 5, and for null it writes only 0, so the reader must check
        // the marker before it reads a value.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeInt(image)
        parcel.writeString(name)
        parcel.writeInt(if (flag) 1 else 0)
        val change = this.change
        if (change == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(change)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeFunctionBean> {
        override fun createFromParcel(parcel: Parcel): HomeFunctionBean {
            // Kotlin evaluates these arguments left to right, which matches the write order;
            // swapping two reads would shift every later field.
            return HomeFunctionBean(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<HomeFunctionBean?> {
            return arrayOfNulls(size)
        }
    }
}
