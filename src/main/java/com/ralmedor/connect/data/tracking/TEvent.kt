/*
 * Builds analytics events from raw strings or from screen and enum values, replacing underscores
 * with hyphens in category, action, label and property. The secondary constructors lowercase enum
 * names and pass everything to the primary constructor, which does the normalizing. The screen
 * title is stored unchanged. Property stays mutable and is normalized again on every assignment.
 */
package com.ralmedor.connect.data.tracking

class TEvent(
    override val versionNum: Int,
    override val screen: String,
    category: String,
    action: String,
    label: String?,
    property: String?,
    override val value: Double?
) : Event {

    constructor(
        versionNum: Int,
        screen: TrackerScreen,
        category: TEventCategory,
        action: TEventAction,
        label: String? = null,
        property: String? = null,
        value: Double? = null) : this(versionNum, screen.title, category.name.lowercase(), action.name.lowercase(), label, property, value)

    /**
     * Uses the title of another screen as the event category.
     */
    constructor(
        versionNum: Int,
        screen: TrackerScreen,
        category: TrackerScreen,
        action: TEventAction,
        label: String? = null,
        property: String? = null,
        value: Double? = null) : this(versionNum, screen.title, category.title, action.name.lowercase(), label, property, value)

    override val category = category.replace("_", "-", false)
    override val action = action.replace("_", "-", false)
    override val label = label?.replace("_", "-", false)
    override var property: String? = property?.replace("_", "-", false)
        set(value) {
            field = value?.replace("_", "-", false)
        }

    /**
     * Joins the parts with hyphens and skips a null label or property, e.g. category "cart",
     * action "ADD_ITEM", label null gives "cart-add-item".
     */
    override fun toString() = category + "-" + action + (if(label != null) "-${label}" else "") + (if(property != null) "-${property}" else "")
}
