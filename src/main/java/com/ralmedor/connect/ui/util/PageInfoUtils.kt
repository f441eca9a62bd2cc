package com.ralmedor.connect.ui.util

import com.ralmedor.connect.ui.screens.web.PageInfo
import com.ralmedor.connect.ui.screens.web.PageInfoType

/**
 * True if any listed type's PageInfo is active for currentPageInfoType; an empty list gives false.
 * Builds fresh PageInfo objects on every call.
 */
fun List<PageInfoType>.isActive(
    currentPageInfoType: PageInfoType
): Boolean {
    return this.toPageInfos().filter { pageInfo ->
        pageInfo.isActive(currentPageInfoType)
    }.size > 0
}

/**
 * The when has no else, so a new PageInfoType fails to compile until it is mapped here. Each call
 * returns a new instance.
 */
fun PageInfoType.toPageInfo(): PageInfo =
        when (this) {
          PageInfoType.UNDEFINED     -> PageInfoUndefined()
          PageInfoType.CALENDAR      -> PageInfoCalendar()
          PageInfoType.STORE         -> PageInfoStore()
          PageInfoType.DASHBOARD     -> PageInfoDashboard()
          PageInfoType.MENU          -> PageInfoMenu()
          PageInfoType.TEAM          -> PageInfoTeam()
          PageInfoType.PRODUCTS      -> PageInfoProducts()
          PageInfoType.CLIENTS       -> PageInfoClients()
          PageInfoType.MARKETING     -> PageInfoMarketing()
          PageInfoType.REPORTS       -> PageInfoReports()
          PageInfoType.TRANSACTIONS  -> PageInfoTransactions()
          PageInfoType.SETTINGS      -> PageInfoSettings()
          PageInfoType.COMMUNICATIONS -> PageInfoCommunications()
        }

/**
 * Keeps the input order and any duplicates.
 */
fun List<PageInfoType>.toPageInfos(): List<PageInfo> {
  return this.map { it.toPageInfo() }
}
