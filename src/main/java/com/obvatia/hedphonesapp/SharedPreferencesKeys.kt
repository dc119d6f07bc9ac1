/*
 * Declares typed getters and setters that StoreBox binds to shared preference keys, where each
 * setter and its getter name the same key string, so a getter reads back what its setter stored.
 */
package com.obvatia.hedphonesapp

import net.orange_box.storebox.annotations.method.KeyByString

/**
 * The shared preferences used in the application stored by the StoreBox library
 */
interface SharedPreferencesKeys {
    @KeyByString("key_email")
    fun setEmail(email: String?)

    @KeyByString("key_email")
    fun getEmail(): String?

    @KeyByString("key_username")
    fun setUsername(username: String?)

    @KeyByString("key_username")
    fun getUsername(): String?

    @KeyByString("key_new_user")
    fun setNewUser(newUser: Boolean)

    @KeyByString("key_new_user")
    fun getNewUser(): Boolean

    @KeyByString("key_first_launch")
    fun setFirstLaunch(firstLaunch: Boolean)

    @KeyByString("key_first_launch")
    fun getFirstLaunch(): Boolean

    @KeyByString("key_shares_location")
    fun setSharesLocation(sharesLocation: Boolean?)

    /**
     * Reads the same key that setSharesLocation writes, even though it is named with an is prefix.
     */
    @KeyByString("key_shares_location")
    fun isSharingLocation(): Boolean
}
