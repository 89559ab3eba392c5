/*
 * Holds the authentication form's fields as observable LiveData that views can bind to, along with
 * the flow's source and an optional message. The values property gives an immutable snapshot of
 * the four fields and the source, and assigning a snapshot restores them. Parcelling writes only a
 * marker int, so an unparcelled instance always comes back with empty fields.
 */
package com.melvero.flavormakers.features.authentication

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData

class AuthenticationState : Parcelable {

    val firstName: MutableLiveData<String> = MutableLiveData()
    val lastName: MutableLiveData<String> = MutableLiveData()
    val email: MutableLiveData<String> = MutableLiveData()
    val password: MutableLiveData<String> = MutableLiveData()

    var source: Source? = null
    var message: Message? = null

    /**
     * The message property is not included in either direction, so a round trip through values
     * leaves the current message untouched.
     */
    var values: AuthenticationStateValues
        set(value) {
            // MutableLiveData.setValue must run on the main thread, so this setter throws if it is
            // called from a background thread.
            firstName.value = value.firstName
            lastName.value = value.lastName
            email.value = value.email
            password.value = value.password
            source = value.source
        }
        get() = AuthenticationStateValues(firstName.value, lastName.value, email.value, password.value, source)

    enum class Source { LOGIN, CREATE_ACCOUNT, FORCE_RESET_PASSWORD, EMAIL_VERIFICATION }
    enum class Message { NOT_AUTHORIZED }

    // Field values are not parcelled; only a marker is written.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuthenticationState> {
        override fun createFromParcel(parcel: Parcel): AuthenticationState {
            // Consumes the marker that writeToParcel wrote, so the parcel's read position stays
            // aligned with what was written.
            parcel.readInt()
            return AuthenticationState()
        }

        override fun newArray(size: Int): Array<AuthenticationState?> {
            return arrayOfNulls(size)
        }
    }
}
