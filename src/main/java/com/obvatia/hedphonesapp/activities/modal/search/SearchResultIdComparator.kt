/*
 * Orders search result items by `id`, highest first, for the recent-search groups.
 */
package com.obvatia.hedphonesapp.activities.modal.search

import com.obvatia.hedphonesapp.model.SearchResultItem

class SearchResultIdComparator: Comparator<SearchResultItem> {
    override fun compare(o1: SearchResultItem, o2: SearchResultItem): Int = compareValues(o2.id, o1.id)
}
