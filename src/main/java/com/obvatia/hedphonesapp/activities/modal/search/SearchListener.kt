/*
 * Callback contract for search text edits and for cancelling the search.
 */
package com.obvatia.hedphonesapp.activities.modal.search

interface SearchListener {
  fun onQueryChanged(query: String)

  fun onSearchCanceled()
}
