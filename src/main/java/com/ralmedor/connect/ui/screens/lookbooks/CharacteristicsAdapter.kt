/*
 * Shows characteristic groups as rows of a RecyclerView and reveals further rows as the user picks
 * tags. The adapter keeps three mutable maps and lists: revealed row indices, group id to row
 * index, and group id to chosen characteristic id. The group-to-row map is passed to every view
 * holder, which hides its row unless that row is listed there or is row 0. Tag clicks in a row
 * call showNextItem, which updates the selection, reveals or collapses rows, asks for rebinds and
 * reports through canPublishListener whether the selection can be published.
 */
package com.ralmedor.connect.ui.screens.lookbooks

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.connect.data.storage.entities.response.PortfolioImageCharacteristic
import com.ralmedor.connect.data.storage.entities.response.PortfolioImageCharacteristicGroup
import com.ralmedor.connect.databinding.CharacteristicGroupItemBinding
import com.ralmedor.connect.ui.util.gone
import com.ralmedor.connect.ui.util.setBottomMargin
import com.ralmedor.connect.ui.util.visible
import com.ralmedor.connect.util.LookbookUtils

class CharacteristicsAdapter(
    private val context: Context,
    val characteristicGroups: List<PortfolioImageCharacteristicGroup> = emptyList(),
    val firstLevelCharacteristicGroups: List<PortfolioImageCharacteristicGroup> = emptyList(),
    val canPublishListener: (Boolean, HashMap<String, String>) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows in the order they were revealed, seeded with row 0; entries are appended and never
     * removed here, so last() is the most recently revealed row and repeats are possible.
     */
    var visiblePositions = arrayListOf<Int>(0)
    /**
     * Group id to row index; the same map instance is read by every view holder to decide whether
     * its row is shown.
     */
    var visibleCharacteristics = hashMapOf<String, Int>()
    /**
     * Group id to selected characteristic id; handed to canPublishListener when the selection is
     * publishable.
     */
    var dataForParsing = hashMapOf<String, String>()

    override fun getItemCount() = characteristicGroups.size

    /**
     * The cast holds because onCreateViewHolder only ever creates PortfolioLookbookTagsViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PortfolioLookbookTagsViewHolder).bindCharacteristicGroup(
            characteristicGroups[position],
            position,
            this@CharacteristicsAdapter
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = CharacteristicGroupItemBinding.inflate(inflater, parent, false)
        return PortfolioLookbookTagsViewHolder(visibleCharacteristics, binding, context)
    }

    /**
     * The rebind that notifyItemChanged schedules runs after the id is removed from the map, so
     * the affected row then hides itself.
     */
    fun removeGroupItems(groupItemIds: ArrayList<String>) {
        for (id in groupItemIds) {
            if (visibleCharacteristics.containsKey(id)) {
                val value = visibleCharacteristics[id]!!
                notifyItemChanged(value)
                visibleCharacteristics.remove(id)
            }
        }
    }

    fun showNextItem(characteristicGroup: PortfolioImageCharacteristicGroup, characteristic: PortfolioImageCharacteristic) {
        // Drops the old choice for this group and any choices keyed by ids LookbookUtils lists for
        // it, so a changed pick does not leave stale choices behind.
        dataForParsing.remove(characteristicGroup.id)
        dataForParsing.entries.removeAll {
            LookbookUtils.getCharacteristicIdsForGroup(firstLevelCharacteristicGroups, characteristicGroup.id).contains(it.key)
        }
        dataForParsing[characteristicGroup.id] = characteristic.id
        // Requires at least one first-level group; first() throws on an empty list.
        if (visibleCharacteristics.isEmpty()) visibleCharacteristics[firstLevelCharacteristicGroups.first().id] = 0
        var openedNewRow = false
        for (c in characteristicGroups) {
            // A characteristic whose id equals a group id opens that group as the next row;
            // openedNewRow then blocks publishing for this click.
            if (c.id == characteristic.id) {
                removeGroupItems(
                    LookbookUtils.getCharacteristicIdsForGroup(
                        firstLevelCharacteristicGroups,
                        LookbookUtils.findFirstLevelOfCharacteristic(firstLevelCharacteristicGroups, c.id)
                    )
                )
                // For example, with {A:0, B:2, C:5} visible, a pick that opens row 3 gives {A:0,
                // B:2, D:3}, because C at row 5 lies past row 3 and is dropped.
                visibleCharacteristics[c.id] = characteristicGroups.indexOf(c)
                visiblePositions.add(characteristicGroups.indexOf(c))
                visibleCharacteristics.entries.removeAll { it.value > characteristicGroups.indexOf(c) }
                // Rebinds every hidden row except row 0 so rows that were just dropped collapse.
                characteristicGroups.forEachIndexed { index, _ ->
                    if (index != 0 && (!visibleCharacteristics.containsValue(index))
                    ) notifyItemChanged(index)
                }
                notifyItemChanged(characteristicGroups.indexOf(c))
                openedNewRow = true
            }
        }
        if (openedNewRow) {
            notifyItemChanged(visiblePositions.last())
        } else {
            // Snapshot of the map size; the takeWhile below stops as soon as the map grows.
            val size = visibleCharacteristics.entries.size
            // Reveals at most one further group: iteration stops once a new group became visible
            firstLevelCharacteristicGroups.asSequence().takeWhile {
                size == visibleCharacteristics.entries.size
            }.forEach {
                // Finds the group shown at the last revealed row; a null result means that row is
                // not a first-level group.
                visibleCharacteristics.entries.find { it.value == visiblePositions.last() }?.key.let { lastVisibleGroupId ->
                    firstLevelCharacteristicGroups.find { it.id == lastVisibleGroupId }
                }.let { lastVisibleFirstLevelGroup ->
                    if (!visibleCharacteristics.containsValue(characteristicGroups.indexOf(it)) &&
                        lastVisibleFirstLevelGroup == null &&
                        visibleCharacteristics.getValue(characteristicGroup.id) >= visiblePositions.last()
                    ) {
                        visiblePositions.add(characteristicGroups.indexOf(it))
                        visibleCharacteristics[it.id] = characteristicGroups.indexOf(it)
                        notifyItemChanged(characteristicGroups.indexOf(it))
                        openedNewRow = true
                    }
                }
            }
        }
        val lastCharacteristicLevel = firstLevelCharacteristicGroups.last()
        // A selection is publishable only when one of the last first-level group's characteristics
        // has been chosen.
        val selectedLastLevelCharacteristic = lastCharacteristicLevel.characteristics.find { dataForParsing.containsValue(it.id) }
        // The listener gets the live dataForParsing map itself, not a copy; opening a new row
        // always reports false with an empty map.
        if (!openedNewRow && selectedLastLevelCharacteristic != null) canPublishListener(true, dataForParsing) else canPublishListener(false, hashMapOf())

    }

    class PortfolioLookbookTagsViewHolder(
        var visibleCharacteristics: HashMap<String, Int>,
        val binding: CharacteristicGroupItemBinding,
        val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Replaced on every bind, so it always belongs to the group currently bound to this
         * holder.
         */
        lateinit var characteristicsAdapter: CharacteristicsAdapterTagItem

        private fun updateVisibility(characteristicGroup: PortfolioImageCharacteristicGroup, groupPosition: Int) {
            val isContains = visibleCharacteristics.containsValue(groupPosition)
            // Hidden rows get zero height and zero bottom margin so they take up no space in the
            // list.
            if (!isContains && groupPosition != 0) {
                val lp = binding.container.layoutParams
                lp.height = 0
                binding.container.setBottomMargin(ScreenHelper.dpToPx(context, 0f))
                binding.container.layoutParams = lp
                binding.container.gone()
            } else {
                val lp = binding.container.layoutParams
                lp.height = LinearLayout.LayoutParams.WRAP_CONTENT
                binding.container.setBottomMargin(ScreenHelper.dpToPx(context, 10f))
                binding.container.layoutParams = lp
                binding.container.visible()
            }
            binding.characteristicGroupName.text = characteristicGroup.names.ROOT
            // The label is hidden when the group's ROOT name is null or empty.
            if (characteristicGroup.names.ROOT.isNullOrEmpty()) {
                binding.characteristicGroupName.gone()
            } else {
                binding.characteristicGroupName.visible()
            }
        }

        fun bindCharacteristicGroup(
            characteristicGroup: PortfolioImageCharacteristicGroup,
            groupPosition: Int,
            adapter: CharacteristicsAdapter,
        ) {
            updateVisibility(characteristicGroup, groupPosition)
            // A new FlexboxLayoutManager on each bind lays the tags out in a row starting at the
            // left.
            val layoutManager = FlexboxLayoutManager(context)
            layoutManager.flexDirection = FlexDirection.ROW
            layoutManager.justifyContent = JustifyContent.FLEX_START
            binding.characteristicGroupFirstLevelRecyclerView.layoutManager = layoutManager
            // Only item clicks with a non-null characteristic call showNextItem; the lambda's own
            // groupPosition, not the row index, goes to setActiveCharacteristic.
            characteristicsAdapter = CharacteristicsAdapterTagItem(context, characteristicGroup) { characteristic, groupPosition, isItemClick ->
                characteristic?.let {
                    if (isItemClick) {
                        adapter.showNextItem(characteristicGroup, it)
                    }
                }
                characteristicsAdapter.setActiveCharacteristic(groupPosition)
                // Detaching and reattaching the adapter makes the inner RecyclerView rebuild all
                // of its tag views.
                binding.characteristicGroupFirstLevelRecyclerView.adapter = null
                binding.characteristicGroupFirstLevelRecyclerView.adapter = characteristicsAdapter
            }
            binding.characteristicGroupFirstLevelRecyclerView.adapter = characteristicsAdapter
        }

    }
}
