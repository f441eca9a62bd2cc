/*
 * Parcelable, one-based paging cursor that holds the page number, the page size and the total
 * count.
 */
package com.ralmedor.connect.data.storage.entities.reviews

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PageData(val page: Int = 1, val pageSize: Int = REVIEW_SIZE_PER_PAGE, val total: Int = 0) : Parcelable {

    companion object {
        const val REVIEW_SIZE_PER_PAGE = 25
    }

    fun isFirstPage(): Boolean = page == 1

    /**
     * Only the page number carries over, so page 3 with pageSize 10 yields page 4 with pageSize 25
     * and total 0.
     */
    fun nextPage(): PageData {
        val nextPageNumber = page + 1
        return PageData(nextPageNumber)
    }
}
