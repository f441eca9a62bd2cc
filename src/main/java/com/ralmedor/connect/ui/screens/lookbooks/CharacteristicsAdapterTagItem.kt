/*
 * Shows each characteristic of one optional group as a tappable tag in a RecyclerView. The adapter
 * holds the list and one active position. Each holder binds a characteristic, marks it selected
 * when its position matches that active position, and toggles its own selected flag on tap. The
 * listener gets the characteristic, its position and the new flag, so keeping track of several
 * selections is up to the caller.
 */
package com.ralmedor.connect.ui.screens.lookbooks

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.connect.data.storage.entities.response.PortfolioImageCharacteristic
import com.ralmedor.connect.data.storage.entities.response.PortfolioImageCharacteristicGroup
import com.ralmedor.connect.databinding.CharacteristicTagItemBinding

class CharacteristicsAdapterTagItem constructor(val context: Context,
                                                val characteristicGroups: PortfolioImageCharacteristicGroup? = null,
                                                val characteristicSelectListener: (PortfolioImageCharacteristic?, Int, Boolean) -> Unit)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 matches no adapter position, so no tag starts selected.
     */
    var activeCharacteristicPosition: Int

    init {
        activeCharacteristicPosition = -1
    }

    override fun getItemCount(): Int {
        // Zero when the group or its characteristic list is null.
        return with(characteristicGroups) { this?.characteristics?.size ?: 0 }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates this holder type.
        val portfolioLookbookTagsViewHolder = holder as PortfolioLookbookTagsViewHolder
        val portfolioImageCharacteristic = characteristicGroups?.characteristics?.get(position)
        portfolioLookbookTagsViewHolder.bindCharacteristicGroup(
                portfolioImageCharacteristic, position, activeCharacteristicPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val tagItemBinding = CharacteristicTagItemBinding.inflate(
                LayoutInflater.from(context), parent, false)
        return PortfolioLookbookTagsViewHolder(tagItemBinding, context, characteristicSelectListener)
    }

    fun setActiveCharacteristic(position: Int) {
        // Only stores the value, so tags already on screen keep their look until they are bound
        // again.
        activeCharacteristicPosition = position
    }

    class PortfolioLookbookTagsViewHolder(
            val binding: CharacteristicTagItemBinding, val context: Context,
            val characteristicSelectListener: (PortfolioImageCharacteristic?, Int, Boolean) -> Unit)
        : RecyclerView.ViewHolder(binding.root) {

        fun bindCharacteristicGroup(characteristicGroup: PortfolioImageCharacteristic?, position: Int,
                                    activeCharacteristicPosition: Int) {

            // Each bind resets the selected look from the active position, replacing any state a
            // tap left on this recycled view.
            binding.portfolioLookbookTagName.isSelected = position == activeCharacteristicPosition
            binding.portfolioLookbookTagName.text = characteristicGroup?.names?.ROOT
            // Toggles the flag before calling back, so a first tap on an unselected tag reports
            // true and a second tap reports false.
            binding.portfolioLookbookTagName.setOnClickListener { view ->
                if (view.isSelected) {
                    view.isSelected = false
                    characteristicSelectListener.invoke(characteristicGroup, position, view.isSelected)
                } else {
                    view.isSelected = true
                    characteristicSelectListener.invoke(characteristicGroup, position, view.isSelected)
                }
            }
        }
    }
}
