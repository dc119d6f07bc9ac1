/*
 * Builds the navigation action from profile info to profile edit, passing the user name as the
 * "userName" string argument in a new Bundle each time.
 */
package com.obvatia.hedphonesapp.activities.modal.profile.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.obvatia.hedphonesapp.R

class ProfileInfoFragmentDirections private constructor() {
    private data class ActionProfileInfoFragmentToProfileEditFragment(val userName: String? = "") : NavDirections{
        override fun getActionId(): Int = R.id.action_profileInfoFragment_to_profileEditFragment
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("userName", this.userName)
                return result
            }

    }

    companion object {

        /**
         * The private constructor and private class leave this factory as the only entry point; an
         * omitted name becomes "", an explicit null is stored as null.
         */
        fun actionProfileInfoFragmentToProfileEditFragment(userName: String? = ""): NavDirections = ActionProfileInfoFragmentToProfileEditFragment(userName)
    }
}
