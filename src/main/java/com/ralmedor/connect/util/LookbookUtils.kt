/*
 * Helpers over a tree of portfolio image characteristic groups, where each characteristic may hold
 * child characteristics. One helper flattens nested characteristics into extra groups. The other
 * two read group ids and characteristic ids from a flat list of groups. None of them keep state or
 * change their input.
 */
package com.ralmedor.connect.util

import com.ralmedor.connect.data.storage.entities.response.PortfolioImageCharacteristicGroup

// Class contain needy methods for LookBook
object LookbookUtils {
    // Find first level of LookbookCharacteristic by second level id
    fun findFirstLevelOfCharacteristic(firstLevelCharacteristicGroups: List<PortfolioImageCharacteristicGroup>, id: String): String {
        val firstLevelGroups = ArrayList(firstLevelCharacteristicGroups)
        var groupId = ""
        // Every group is scanned without stopping, and only its direct characteristics are
        // compared, not their children. If the id occurs in several groups, the last group wins;
        // with no match, groupId keeps its initial value.
        for (group in firstLevelGroups) {
            for (characteristic in group.characteristics) {
                if (characteristic.id == id)
                    groupId = group.id
            }

        }

        return groupId
    }

    // Generate list of CharacteristicGroups base on first characteristic list
    fun generateCharacteristicGroups(characteristicGroups: List<PortfolioImageCharacteristicGroup>): List<PortfolioImageCharacteristicGroup> {
        val characteristicGroupsResult = ArrayList<PortfolioImageCharacteristicGroup>()

        for (group in characteristicGroups) {
            characteristicGroupsResult.add(group)
            // Example: group G holds A, whose children are B and C, and B has child D. The result
            // is G, then (A, [B, C]), then (B, [D]). Both derived groups take A's names, and
            // levels below D are not expanded.
            for (characteristic in group.characteristics) {
                val names = characteristic.names
                if (!characteristic.children.isEmpty()) {
                    characteristicGroupsResult.add(PortfolioImageCharacteristicGroup(characteristic.id, characteristic.children, names))
                }
                for (subChildCharacteristic in characteristic.children) {
                    if (!subChildCharacteristic.children.isEmpty()) {
                        characteristicGroupsResult.add(PortfolioImageCharacteristicGroup(subChildCharacteristic.id, subChildCharacteristic.children, names))
                    }
                }
            }
        }
        return characteristicGroupsResult
    }

    // Get list of characteristics base on groupId and characteristics list
    fun getCharacteristicIdsForGroup(firstLevelCharacteristicGroups: List<PortfolioImageCharacteristicGroup>, id: String): ArrayList<String> {
        val characteristicIdsForGroup = ArrayList<String>()
        // Every group whose id matches adds its ids, so repeated group ids give repeated entries;
        // no match gives an empty list.
        for (group in firstLevelCharacteristicGroups) {
            if (id == group.id) {
                characteristicIdsForGroup.addAll(group.characteristics.map { it.id })
            }
        }
        return characteristicIdsForGroup
    }

}
