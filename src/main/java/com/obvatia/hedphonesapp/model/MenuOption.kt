/*
 * Pairs a menu title with a click action that defaults to a no-op.
 */
package com.obvatia.hedphonesapp.model

class MenuOption constructor(
    var title: String,
    var onClick: () -> Unit = {},
)
