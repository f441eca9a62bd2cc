/*
 * Extension helpers for Gender: one drops NOT_SPECIFIED to null before saving and keeps FEMALE and
 * MALE, the other picks each value's label from the string resource.
 */
@file:JvmName("GenderKt")

package com.ralmedor.connect.data.storage.entities.customer

import com.ralmedor.connect.util.AppGenericStringResource

fun Gender.toSavableGender(): Gender? =
    when (this) {
        Gender.NOT_SPECIFIED -> null
        Gender.FEMALE -> Gender.FEMALE
        Gender.MALE -> Gender.MALE
    }

fun Gender.genderAsString(appGenericStringResource: AppGenericStringResource): String =
    when (this) {
        Gender.NOT_SPECIFIED -> appGenericStringResource.labelGenderNotSpecified
        Gender.FEMALE -> appGenericStringResource.labelGenderFemale
        Gender.MALE -> appGenericStringResource.labelGenderMale
    }
