/*
 * Three operating modes for SHH: static, dynamic or track.
 */
package com.obvatia.hedphonesapp.enums

enum class SHHMode {
    Static, Dynamic, Track
}
