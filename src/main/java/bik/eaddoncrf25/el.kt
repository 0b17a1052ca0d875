/*
 * A parcelable list item, so it can travel in a Bundle; createFromParcel must read name,
 * description and type in exactly the order writeToParcel writes them, or the fields get mixed up.
 */
package bik.eaddoncrf25

import android.os.Parcel
import android.os.Parcelable

// An item of the lists; its type (0 or 1) is the TYPE of the tab that lists it
class el(val name: String, val description: String, val type: Int) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(description)
        dest.writeInt(type)
    }

    companion object CREATOR : Parcelable.Creator<el> {
        override fun createFromParcel(source: Parcel) = el(source.readString()!!, source.readString()!!, source.readInt())

        override fun newArray(size: Int) = arrayOfNulls<el>(size)
    }

}
