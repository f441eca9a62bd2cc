/*
 * Decides which sku of a treatment offer fits the employee chosen on an appointment draft, and
 * returns each draft paired with a MatchResult. Package drafts are matched one treatment at a
 * time, and the package itself gets an extra entry that is invalid when any treatment came back as
 * an invalid selection. For a single treatment, matchEmployee picks a strategy from the offer's
 * dimension rule. One-dimensional offers search the mapper's skus by the employee's category, and
 * two-dimensional offers keep the selected sku or swap to the same-named sku of the employee's
 * category. A failed match yields a notification naming the selected sku's category.
 */
package com.ralmedor.connect.ui.adapters.service

import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.internal.ApptDraft
import com.ralmedor.connect.data.storage.entities.internal.PackageApptDraft
import com.ralmedor.connect.data.storage.entities.internal.TreatmentApptDraft
import com.ralmedor.connect.data.storage.entities.menu.EmployeeCategory
import com.ralmedor.connect.data.storage.entities.menu.OfferDimensionRule
import com.ralmedor.connect.data.storage.entities.menu.TreatmentOffer
import com.ralmedor.connect.data.storage.entities.menu.TreatmentSku
import com.ralmedor.connect.ui.adapters.service.ServiceEmployeeMatcher.MatchResult
import com.ralmedor.connect.ui.adapters.service.ServiceEmployeeMatcher.PackageMatchResultInvalidSelection
import com.ralmedor.connect.ui.adapters.service.ServiceEmployeeMatcher.PackageMatchResultOk
import com.ralmedor.connect.ui.adapters.service.ServiceEmployeeMatcher.TreatmentMatchResultEmpty
import com.ralmedor.connect.ui.adapters.service.ServiceEmployeeMatcher.TreatmentMatchResultError
import com.ralmedor.connect.ui.adapters.service.ServiceEmployeeMatcher.TreatmentMatchResultInvalidSelection
import com.ralmedor.connect.ui.adapters.service.ServiceEmployeeMatcher.TreatmentMatchResultOk
import timber.log.Timber

/**
 * Keeps no mutable state of its own; the offers menu and the employee categories are read from the
 * providers on every match, so results follow whatever those providers return at call time.
 */
@Suppress("UnnecessaryVariable")
class ServiceEmployeeMatcherImpl(
    private val serviceStringResource: ServiceStringResource,
    private val serviceSkusMapper: ServiceSkusMapper,
    private val serviceDimensionMapper: ServiceDimensionMapper,
    private val offersMenuProvider: OffersMenuProvider,
    private val employeeCategoriesProvider: EmployeeCategoriesProvider
) : ServiceEmployeeMatcher {

    /**
     * Returns the first sku which belongs to the given employee category.
     */
    fun findBestSkuByCategoryId(
        categoryId: Long,
        validSkus: List<TreatmentSku>
    ): TreatmentSku? {
        // Takes the first hit in list order, so the mapper's ordering decides ties; returns null
        // for an empty list or when no sku has that category.
        return validSkus.find { it.employeeCategoryId == categoryId }
    }

    /**
     * Counts the skus with the category and compares against the total, so an empty list returns
     * true (0 == 0).
     */
    fun skusBelongToCategoryId(categoryId: Long, skus: List<TreatmentSku>): Boolean {
        val categoryIds = skus.filter { it.employeeCategoryId == categoryId }
        return categoryIds.size == skus.size
    }

    /**
     * Exact, case-sensitive name equality; the first matching sku wins.
     */
    fun findBestSkuByName(inputName: String, validSkus: List<TreatmentSku>): TreatmentSku? {
        return validSkus.find { it.name == inputName }
    }

    /**
     * Falls back to an empty string when the id is unknown, and that string is then placed into
     * the notification text.
     */
    fun extractCategoryNameById(categoryId: Long, employeeCategories: List<EmployeeCategory>): String {
        val category = employeeCategories.find { it.id == categoryId }
        return if (category != null) category.name else ""
    }

    /**
     * Two drafts that compare equal share one map key, and the later result replaces the earlier
     * one.
     */
    override fun matchEmployeeForPackageDraft(packageApptDraft: PackageApptDraft): Map<ApptDraft, MatchResult> {
        val matchResults = mutableMapOf<ApptDraft, MatchResult>()
        val packageApptDraftTreatments = packageApptDraft.apptDrafts
        packageApptDraftTreatments
            .map { matchEmployeeForTreatmentDraft(it) }
            .forEach(matchResults::putAll)
        // Only TreatmentMatchResultInvalidSelection fails the package; Empty and Error treatment
        // results still leave the package as PackageMatchResultOk.
        val invalidSelectionResult = firstResultWithInvalidSelectionOrNull(matchResults.values.toList())
        val packageMatchResult: MatchResult = when (invalidSelectionResult) {
            null -> PackageMatchResultOk()
            else -> PackageMatchResultInvalidSelection(invalidSelectionResult.notificationMessage)
        }
        // The package entry is added after the scan, so the invalid-selection search only ever
        // sees treatment results.
        matchResults[packageApptDraft] = packageMatchResult
        return matchResults
    }

    override fun matchEmployeeForTreatmentDraft(treatmentApptDraft: TreatmentApptDraft): Map<ApptDraft, MatchResult> {
        val draftSkus: List<TreatmentSku> = ServiceConvertUtils.toTreatmentSkusOrEmpty(treatmentApptDraft.skus)
        val draftEmployee: Employee? = treatmentApptDraft.employee
        val draftOffer: TreatmentOffer? = treatmentApptDraft.getOffer(offersMenuProvider.getOffersMenu())
        // Matching still runs when there are no skus; matchEmployee turns that case into a
        // TreatmentMatchResultError, and the warning below only logs it.
        val matchResult: MatchResult = matchEmployee(draftEmployee, draftOffer, draftSkus)
        if (draftSkus.isEmpty()) {
            Timber.tag(TAG_EMPLOYEE_OFFER_MATCHING).w("No skus for appointment treatment draft: ${treatmentApptDraft.id}")
        }
        Timber.tag(TAG_EMPLOYEE_OFFER_MATCHING)
            .d("Match result for the offer(%d) matching result = %s", treatmentApptDraft.offerId, matchResult.javaClass.name)
        return mapOf(treatmentApptDraft to matchResult)
    }

    fun matchEmployee(
        employee: Employee?,
        inputOffer: TreatmentOffer?,
        inputSkus: List<TreatmentSku>?
    ): MatchResult {
        // Missing inputs give an Empty result rather than an Error, so callers can tell "nothing
        // to match" apart from a real failure.
        if (employee == null || inputOffer == null || inputSkus == null) {
            return TreatmentMatchResultEmpty("Match employee / offer / skus are null!")
        }
        return if (inputSkus.isEmpty()) TreatmentMatchResultError("No input skus for employee: ${employee.id} and offer: ${inputOffer.id}!")
        else {
            // The rule comes from the offer alone; the employee does not influence which branch is
            // taken.
            when (val offerDimensionRule: OfferDimensionRule = serviceDimensionMapper.extractOfferDimensionRule(inputOffer)) {
                // Skus of a multiselectable offer are not matched against the employee;
                OfferDimensionRule.OFFER_1D_MULTI_SKU_MULTI_SELECTION ->
                    TreatmentMatchResultEmpty("Provided offer is multiselectable!")
                // Only the first input sku drives the match; any further skus are ignored.
                OfferDimensionRule.OFFER_1D_SINGLE_SKU,
                OfferDimensionRule.OFFER_1D_MULTI_SKU ->
                    handleOneDimensionalPricingNotMultiSelection(employee, inputOffer, inputSkus.first())
                OfferDimensionRule.OFFER_2D_SINGLE_MAPPED_SKU,
                OfferDimensionRule.OFFER_2D_MULTI_MAPPED_SKU ->
                    handleTwoDimensionalPricing(employee, inputOffer, inputSkus.first())
                else -> TreatmentMatchResultError("Cannot define the rule to apply matching! " +
                        "Rule: $offerDimensionRule / " +
                        "employeeId: ${employee.id} / " +
                        "employeeCategoryId: ${employee.categoryId} / " +
                        "offerId: ${inputOffer.id} / " +
                        "skuIds: ${inputSkus.map { it.id }} / ")
            }
        }
    }

    fun handleOneDimensionalPricingNotMultiSelection(
        selectEmployee: Employee,
        selectOffer: TreatmentOffer,
        selectSku: TreatmentSku
    ): MatchResult =
        if (selectSku.hasEmployeeCategoryId().not()) {
            // Without a category on the selected sku, nothing can be compared, so the result is
            // Empty and not an invalid selection.
            TreatmentMatchResultEmpty("select sku does not have an employee category id!")
        } else {
            // The mapper may still return uncategorized skus or skus of another category, so the
            // category search below is what enforces the employee's category.
            val skuListAndEmployeeValidated = serviceSkusMapper.extractSkusFromOffer(selectOffer, selectEmployee.categoryId)
            val appropriateSku = findBestSkuByCategoryId(selectEmployee.categoryId, skuListAndEmployeeValidated)
            appropriateSku?.let { TreatmentMatchResultOk(selectOffer, listOf(it)) }
                ?: run {
                    // The message names the selected sku's category, not the employee's, telling
                    // the user which category the service needs.
                    val notification = serviceStringResource.getStringResourceServiceNotificationWithSkuTitle(
                        extractCategoryNameById(selectSku.employeeCategoryId, employeeCategoriesProvider.getEmployeeCategories()))
                    TreatmentMatchResultInvalidSelection(notification)
                }
        }

    fun handleTwoDimensionalPricing(
        selectEmployee: Employee,
        selectOffer: TreatmentOffer,
        selectSku: TreatmentSku
    ): MatchResult =
        if (selectEmployee.categoryId == selectSku.employeeCategoryId) {
            // The employee category matches the selected sku;
            TreatmentMatchResultOk(selectOffer, listOf(selectSku))
        } else {
            // This is the case when the employee category does not match the provided sku.
            // In this case we have to figure out if we have a valid sku to use;
            val skuListAndEmployeeValidated = serviceSkusMapper.extractSkusFromOffer(selectOffer, selectEmployee.categoryId)
            val selectSkuName = selectSku.name
            // Example: employee category 3, selected "60 min" sku of category 5. If the offer's
            // skus all carry categories and some are category 3, the mapper returns only those, so
            // a category-3 "60 min" sku is used. If none are category 3, the mapper returns the
            // first category's group instead, or it mixes in uncategorized skus; the
            // all-same-category check then fails and the result is an invalid selection.
            val appropriateSku = findBestSkuByName(selectSkuName, skuListAndEmployeeValidated)
            // use the offer sku with the same name if all extracted skus belong to the employee category;
            if (skusBelongToCategoryId(selectEmployee.categoryId, skuListAndEmployeeValidated) && appropriateSku != null) {
                TreatmentMatchResultOk(selectOffer, listOf(appropriateSku))
            } else {
                val notification = serviceStringResource.getStringResourceServiceNotificationWithSkuTitle(
                    extractCategoryNameById(selectSku.employeeCategoryId, employeeCategoriesProvider.getEmployeeCategories()))
                TreatmentMatchResultInvalidSelection(notification)
            }
        }

    /**
     * True only when every result isOk; an empty list returns true.
     */
    fun isSelectionResultOk(matchResultList: List<MatchResult>): Boolean {
        val filteredListMatch = matchResultList.filter { it.isOk }
        return filteredListMatch.size == matchResultList.size
    }

    /**
     * The nullable cast lets a missing match pass through as null instead of throwing.
     */
    fun firstResultWithInvalidSelectionOrNull(matchResultList: List<MatchResult>): TreatmentMatchResultInvalidSelection? {
        return matchResultList.find { matchResult -> matchResult is TreatmentMatchResultInvalidSelection } as TreatmentMatchResultInvalidSelection?
    }

    companion object {
        /**
         * Shared log tag for all matching output, so the match trail can be filtered in one place.
         */
        private const val TAG_EMPLOYEE_OFFER_MATCHING = "EMPLOYEE_OFFER_MATCHING"
    }
}
