/*
 * Which mesh action buttons are shown: none, exit, or create/join.
 */
package com.obvatia.hedphonesapp.enums

enum class MeshButtonsState {
    Hidden, Exit, CreateJoin
}
