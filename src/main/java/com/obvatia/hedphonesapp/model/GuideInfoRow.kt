package com.obvatia.hedphonesapp.model

/**
 * One row of a guide page: what to do with the headphones and what it does.
 */
data class GuideInfoRow(val title: String, val description: String)
