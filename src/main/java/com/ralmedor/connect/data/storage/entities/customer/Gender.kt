/*
 * Maps gender between enum constants, short codes, Gson codes and localized labels. translationMap
 * builds label-to-gender pairs whose keys feed the displayed list, and the two lookup helpers map
 * a picked label or gender back through that same map.
 */
package com.ralmedor.connect.data.storage.entities.customer

import com.google.gson.annotations.SerializedName
import com.ralmedor.connect.util.AppGenericStringResource

enum class Gender(
    val shortValue: String
) {
    NOT_SPECIFIED(""),

    @SerializedName("F")
    FEMALE("F"),

    @SerializedName("M")
    MALE("M");

    companion object {

        fun fromNullable(gender: Gender?): Gender = gender ?: NOT_SPECIFIED

        @JvmStatic
        fun fromString(valueAsString: String?): Gender {
            values().forEach {
                // Accepts either the constant name or the short code, such as MALE or M; null or
                // unmatched text yields NOT_SPECIFIED.
                if (valueAsString == it.name || valueAsString == it.shortValue) {
                    return it
                }
            }

            return NOT_SPECIFIED
        }

        @JvmStatic
        fun translationMap(appGenericStringResource: AppGenericStringResource): Map<String, Gender> {
            return Gender.values().map {
                it.genderAsString(appGenericStringResource) to it
            }.toMap()
        }

        @JvmStatic
        fun translationsFromTranslationMap(translationGenderMap: Map<String, Gender>): List<String> {
            return translationGenderMap.keys.toList()
        }

        @JvmStatic
        fun genderFromTranslation(translationGenderMap: Map<String, Gender>, pickedTranslation: String): Gender {
            return translationGenderMap[pickedTranslation] ?: NOT_SPECIFIED
        }

        @JvmStatic
        fun genderIndexFromTranslations(
            translationGenderMap: Map<String, Gender>,
            translations: List<String>,
            pickedGender: Gender?
        ): Int {
            // Gives -1 when no key maps to pickedGender or the list lacks that key; with distinct
            // labels listed in map order, MALE gives 2.
            return translations.indexOf(translationGenderMap.keys.firstOrNull {translationGenderMap[it] == pickedGender })
        }

    }
}
