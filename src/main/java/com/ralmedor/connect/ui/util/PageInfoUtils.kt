/*
 * Maps PageInfoType values to newly created PageInfo objects and answers whether any entry in a
 * list is active for the current page type, using each entry's own rule.
 */
package com.ralmedor.connect.ui.util

import com.ralmedor.connect.ui.screens.web.PageInfo
import com.ralmedor.connect.ui.screens.web.PageInfoType

object PageInfoUtils {

@JvmStatic
fun isActive(
    pageInfoTypes: List<PageInfoType>,
    currentPageInfoType: PageInfoType
): Boolean {
    // Builds every PageInfo and keeps those reporting active; an empty list gives false, and
    // [REPORTS] with current TRANSACTIONS gives true through the reports entry's rule.
    return toPageInfos(pageInfoTypes).filter { pageInfo ->
        pageInfo.isActive(currentPageInfoType)
    }.size > 0
}

@JvmStatic
fun toPageInfo(pageInfoType: PageInfoType): PageInfo =
        when (pageInfoType) {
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

@JvmStatic
fun toPageInfos(pageInfoTypes: List<PageInfoType>): List<PageInfo> {
  return pageInfoTypes.map { toPageInfo(it) }
}
}
