/*
 * Error kinds for account, mesh, update and device API calls, each with a fixed integer code from
 * 0 to 12.
 */
package com.obvatia.hedphonesapp.enums

enum class HEDAPIError(val code: Int){
    UserAlreadyRegistered(0),
    UserNotFound(1),
    InvalidPassword(2),
    RegisterError(3),
    LoginError(4),
    LogoutError(5),
    UserDataError(6),
    MeshDataError(7),
    MailNotValidated(8),
    ChangePasswordError(9),
    DownloadUpdateError(10),
    AddDeviceError(11),
    UnauthorizedError(12)
}
