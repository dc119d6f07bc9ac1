/*
 * Provider subtype for video; it adds nothing to HEDProvider.
 */
package com.obvatia.hedphonesapp.managers.Library.providers.common

abstract class HEDVideoProvider : HEDProvider() {

}
