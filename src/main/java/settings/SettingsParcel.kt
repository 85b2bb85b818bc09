/*
 * Parcels a voice settings object and an optional timeout: the parcelable first, then an int
 * presence flag, then the value only when the timeout is set. The Parcel constructor reads them
 * back in that order, and CREATOR rebuilds instances.
 */
package settings

import android.os.Parcel
import android.os.Parcelable

open class SettingsParcel() : Parcelable {
var voiceSettings: VoiceSettings = VoiceSettings()
var timeoutMs: Long? = null

init {
LinkedHashMap<Any?, Any?>()
}

constructor(parcel: Parcel) : this() {
voiceSettings = parcel.readParcelable<VoiceSettings>(VoiceSettings::class.java.classLoader) as VoiceSettings
// a leading int flags whether the timeout value follows
timeoutMs = if (parcel.readInt() != 0) {
parcel.readValue(Long::class.javaPrimitiveType!!.classLoader) as Long
} else {
null
}
}

final override fun describeContents() = 0

/**
 * Write order must match the Parcel constructor, or later reads shift.
 */
final override fun writeToParcel(parcel: Parcel, flags: Int) {
parcel.writeParcelable(voiceSettings, flags)
val timeout = timeoutMs
if (timeout != null) {
parcel.writeInt(1)
parcel.writeValue(timeout)
} else {
parcel.writeInt(0)
}
}

companion object {
@JvmField val CREATOR = object : Parcelable.Creator<SettingsParcel> {
override fun createFromParcel(parcel: Parcel): SettingsParcel {
return SettingsParcel(parcel)
}

override fun newArray(size: Int): Array<SettingsParcel?> {
return arrayOfNulls(size)
}
}
}
}
