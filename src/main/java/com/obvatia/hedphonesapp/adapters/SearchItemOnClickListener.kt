/*
 * Callback through which adapter rows report a tapped media item and its search result type.
 */
package com.obvatia.hedphonesapp.adapters

import com.obvatia.hedphonesapp.model.SearchResultType
import com.obvatia.hedphonesapp.model.common.Common

interface SearchItemOnClickListener {
    fun onItemClicked(item: Common.MediaItem?, searchResultType: SearchResultType)
}
