/*
 * Packs the single userName navigation argument into a Bundle and reads it back, both under the
 * key "userName".
 */
package com.obvatia.hedphonesapp.activities.modal.profile.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProfileEditFragmentArgs(
    val userName: String? = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putString("userName", this.userName)
        return __outBundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(__bundle: Bundle): ProfileEditFragmentArgs {
            __bundle.classLoader = ProfileEditFragmentArgs::class.java.classLoader
            // A missing key yields an empty string, but a key stored with a null value keeps null.
            val __userName : String? = if (__bundle.containsKey("userName")) {
                __bundle.getString("userName")
            } else {
                ""
            }
            return ProfileEditFragmentArgs(__userName)
        }
    }
}
