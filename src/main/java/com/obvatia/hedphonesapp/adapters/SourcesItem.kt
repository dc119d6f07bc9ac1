/*
 * Closed set of list rows: either a wrapped Source or a section header title.
 */
package com.obvatia.hedphonesapp.adapters

import com.obvatia.hedphonesapp.model.common.Source

sealed class SourcesItem {
    data class SourceItem(val item: Source) : SourcesItem()
    data class Header(val title: String) : SourcesItem()
}
