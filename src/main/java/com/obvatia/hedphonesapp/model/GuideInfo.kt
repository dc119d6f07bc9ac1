/*
 * Groups a title, an optional description and up to three optional GuideInfoRow entries.
 */
package com.obvatia.hedphonesapp.model

class GuideInfo constructor(
    var title: String,
    val description: String? = null,
    val row1: GuideInfoRow? = null,
    val row2: GuideInfoRow? = null,
    val row3: GuideInfoRow? = null
)
