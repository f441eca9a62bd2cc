/*
 * Declares a contract that matches appointment drafts against the treatment menu, returning a map
 * from each draft to its MatchResult. The results form a sealed family, so callers can branch over
 * every case.
 */
package com.ralmedor.connect.ui.adapters.service

import com.ralmedor.connect.data.storage.entities.internal.ApptDraft
import com.ralmedor.connect.data.storage.entities.internal.PackageApptDraft
import com.ralmedor.connect.data.storage.entities.internal.TreatmentApptDraft
import com.ralmedor.connect.data.storage.entities.menu.TreatmentOffer
import com.ralmedor.connect.data.storage.entities.menu.TreatmentSku

interface ServiceEmployeeMatcher {

  fun matchEmployeeForTreatmentDraft(drafts: TreatmentApptDraft): Map<ApptDraft, MatchResult>

  fun matchEmployeeForPackageDraft(pkgDraft: PackageApptDraft): Map<ApptDraft, MatchResult>

  /**
   * isOk is true for the Ok and Empty treatment results and, by default, for PackageMatchResultOk.
   * It is false for the invalid-selection and error results.
   */
  sealed interface MatchResult {
    val isOk: Boolean
  }

  data class TreatmentMatchResultOk(
    val suggestTreatmentOffer: TreatmentOffer,
    val suggestTreatmentSkus: List<TreatmentSku>
  ) : MatchResult {
    override val isOk: Boolean = true
  }

  data class TreatmentMatchResultInvalidSelection(
    val notificationMessage: String
  ) : MatchResult {
    override var isOk: Boolean = false
  }

  data class TreatmentMatchResultError(
    val errorMessage: String
  ) : MatchResult {
    override var isOk: Boolean = false
  }

  /**
   * This is not a data class, so two instances compare by identity rather than by infoMessage.
   */
  class TreatmentMatchResultEmpty(val infoMessage: String) : MatchResult {
    override val isOk: Boolean = true
  }

  /**
   * Because isOk is a constructor parameter here, a caller can build this result with false.
   */
  data class PackageMatchResultOk(override val isOk: Boolean = true) : MatchResult

  data class PackageMatchResultInvalidSelection(
    val notificationMessage: String
  ) : MatchResult {
    override var isOk: Boolean = false
  }

}
