/*
 * Makes an id plus title and description string resource ids passable between Android components
 * as a Parcelable.
 */
package com.obvatia.hedphonesapp.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

data class IftttConnection(val id: String, @StringRes val title: Int, @StringRes val description: Int) : Parcelable {

    /**
     * The field order here must match createFromParcel: the string id first, then the title and
     * description ints.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeInt(title)
        out.writeInt(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IftttConnection> = object : Parcelable.Creator<IftttConnection> {
            override fun createFromParcel(parcel: Parcel): IftttConnection {
                // Reads the fields back in write order, and the !! throws if the id string comes
                // back null.
                return IftttConnection(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<IftttConnection?> {
                return arrayOfNulls(size)
            }
        }
    }
}
