/*
 * Adapter for a fixed row of seven square day cells. Each cell's background is chosen from its
 * WorkingHours type (SCHEDULE, VENUE or CUSTOM), whether it has time slots, and the venue's entry
 * at the same position. Each cell also shows the first slot's times and the start and end markers
 * of a schedule. addData must run before the first bind, because workingHours and clickListener
 * are lateinit. One tiled non-working background is built at construction and shared by every
 * cell.
 */
package com.ralmedor.connect.ui.screens.rota

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.connect.R
import com.ralmedor.connect.data.storage.entities.response.VenueWorkingHours
import com.ralmedor.connect.data.storage.entities.response.WorkingHours
import com.ralmedor.connect.databinding.ScreenRotaRectangleItemBinding
import com.ralmedor.connect.ui.util.visible

class RotaRectangleListAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Indexed directly by adapter position, so it needs at least seven entries to match
     * getItemCount.
     */
    lateinit var workingHours: List<WorkingHours>
    /**
     * Its workingHours list is read at the same position as the employee list, so day N of both
     * lists must refer to the same date.
     */
    var venueWorkingHours: VenueWorkingHours? = null
    lateinit var clickListener: (Int) -> Unit
    var nonWorkingDayBackgroundDrawable: BitmapDrawable

    init {
        // Built once here and passed to every holder, so all non-working cells share one drawable
        // instance.
        nonWorkingDayBackgroundDrawable = createNonWorkingDayBackground()
    }

    /**
     * Only affects CUSTOM days with no slots, which then get the holiday background instead of the
     * non-working pattern.
     */
    var isSalonRectangle = false

    /**
     * Only stores the values and does not notify the adapter, so the caller must trigger a refresh
     * itself.
     */
    fun addData(
        workingHours: List<WorkingHours>,
        venueWorkingHours: VenueWorkingHours,
        clickListener: (Int) -> Unit
    ) {
        this.workingHours = workingHours
        this.venueWorkingHours = venueWorkingHours
        this.clickListener = clickListener
    }

    fun createNonWorkingDayBackground(): BitmapDrawable {
        val nonWorkingDayDrawable =
            context.let {
                // The cast fails with an exception unless this resource is a layer list.
                ContextCompat.getDrawable(
                    it,
                    R.drawable.screen_rota_nonworking_drawable
                )
            } as LayerDrawable

        // Rasterised at its intrinsic size, so REPEAT tiling below repeats that small pattern
        // across a cell of any size.
        val nonWorkingDayBitmap: Bitmap = nonWorkingDayDrawable.toBitmap()
        val nonWorkingDayBackgroundDrawable =
            BitmapDrawable(context.resources, nonWorkingDayBitmap)
        nonWorkingDayBackgroundDrawable.setTileModeXY(
            Shader.TileMode.REPEAT,
            Shader.TileMode.REPEAT
        )
        return nonWorkingDayBackgroundDrawable
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val workingHoursData = workingHours[position]
        (holder as RectangleViewHolder).bindRectangle(
            workingHoursData,
            venueWorkingHours?.workingHours?.get(position),
            position,
            itemCount,
            nonWorkingDayBackgroundDrawable,
            clickListener,
            isSalonRectangle
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding =
            ScreenRotaRectangleItemBinding.inflate(LayoutInflater.from(context), parent, false)
        val layout = itemBinding.root.layoutParams
        // Square cells: the screen width minus side margins, split across the seven days of the week
        layout.width = (ScreenHelper.getScreenWidth(context) - ScreenHelper.dpToPx(
            context,
            2 * 8F
        )) / 7
        layout.height = (ScreenHelper.getScreenWidth(context) - ScreenHelper.dpToPx(
            context,
            2 * 8F
        )) / 7
        itemBinding.root.layoutParams = layout
        return RectangleViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        // Always seven, whatever the list sizes are, so shorter lists throw when the adapter binds
        // a cell.
        return 7
    }

    class RectangleViewHolder(
        private val binding: ScreenRotaRectangleItemBinding,
        private val scheduleStart: View = binding.rotaRectangleScheduleStart,
        private val scheduleEnd: View = binding.rotaRectangleScheduleEnd,
        private val startTime: TextView = binding.rotaRectangleStartTime,
        private val endTime: TextView = binding.rotaRectangleEndTime,
        private val rectRightSideShadow: View = binding.rotaRectangleRightSideShadow,
        private val container: RelativeLayout = binding.rectangleItemContainer
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindRectangle(
            workingHours: WorkingHours,
            venueWorkingHours: WorkingHours?,
            position: Int,
            itemCount: Int,
            nonWorkingDayBackgroundDrawable: BitmapDrawable,
            clickListener: (Int) -> Unit,
            isSalonRectangle: Boolean = false
        ) {
            // Holders are recycled, so the markers and shadow are hidden first and then shown only
            // when this day needs them.
            scheduleStart.visibility = View.INVISIBLE
            scheduleEnd.visibility = View.INVISIBLE
            rectRightSideShadow.visibility = View.INVISIBLE
            // Matches on the enum constant's name as a string.
            when (workingHours.type.name) {
                "SCHEDULE" -> {
                    if (workingHours.date == workingHours.schedule?.validFrom) {
                        scheduleStart.visible()
                    }

                    if (workingHours.date == workingHours.schedule?.validTo) {
                        // A schedule with no validFrom shows no end marker, even on its validTo
                        // date.
                        if (workingHours.schedule?.validFrom == null) {

                        } else {
                            scheduleEnd.visible()
                        }
                    }
                    if (workingHours.timeSlots.isEmpty()) {
                        // The effect is that a day with no slots gets the non-working pattern only
                        // when the venue has no entry or no slots that day. Otherwise it gets the
                        // schedule drawable. For example, no own slots with venue slots of
                        // 09:00–17:00 gives the schedule drawable.
                        if (venueWorkingHours == null || venueWorkingHours.timeSlots.isEmpty()) {
                            container.background = nonWorkingDayBackgroundDrawable
                        } else if (workingHours.timeSlots.isNotEmpty()) {
                            container.background = nonWorkingDayBackgroundDrawable
                        } else {
                            container.background = ContextCompat.getDrawable(
                                binding.root.context,
                                R.drawable.screen_rota_schedule_drawable
                            )
                        }
                    } else {
                        container.background = ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.screen_rota_schedule_drawable
                        )
                    }
                }

                "VENUE" -> {
                    // Venue days depend only on their own slots: a filled day gets the venue
                    // drawable, an empty day gets the pattern.
                    if (workingHours.timeSlots.isNotEmpty()) {
                        container.background = ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.screen_rota_venue_drawable
                        )
                    } else {
                        container.background = nonWorkingDayBackgroundDrawable
                    }
                }

                "CUSTOM" -> {
                    // These CUSTOM checks run in order, and later assignments overwrite earlier
                    // ones. A day with slots, or a salon cell, ends with the holiday background.
                    // An empty non-salon day gets the pattern only if the venue is missing or
                    // empty that day.
                    if (workingHours.timeSlots.isEmpty()) {
                        if (venueWorkingHours == null || venueWorkingHours.timeSlots.isEmpty() || workingHours.timeSlots.isNotEmpty()) {
                            container.background = nonWorkingDayBackgroundDrawable
                        }
                    }

                    if (workingHours.timeSlots.isNotEmpty()) {
                        container.background = ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.screen_rota_custom_holiday_background
                        )
                    }

                    if (workingHours.timeSlots.isEmpty()) {
                        if (isSalonRectangle) {
                            container.background = ContextCompat.getDrawable(
                                binding.root.context,
                                R.drawable.screen_rota_custom_holiday_background
                            )
                        }
                    }
                    // The schedule markers follow the same rules as SCHEDULE days but are checked
                    // only when a schedule is attached.
                    if (workingHours.schedule != null) {
                        if (workingHours.date == workingHours.schedule?.validFrom) {
                            scheduleStart.visible()
                        }
                    }
                    if (workingHours.schedule != null) {
                        if (workingHours.date == workingHours.schedule?.validTo) {
                            if (workingHours.schedule?.validFrom == null) {

                            } else {
                                scheduleEnd.visible()
                            }
                        }
                    }
                }
            }

            if (position == itemCount - 1) {
                // Only the last cell, at position 6, draws the right-hand shadow.
                rectRightSideShadow.visible()
            }


            if (workingHours.timeSlots.isNotEmpty()) {
                // Only the first slot is shown, so a day with several slots displays just the
                // first one's times.
                startTime.text = workingHours.timeSlots[0].timeFrom
                endTime.text = workingHours.timeSlots[0].timeTo
            } else {
                // Cleared because recycled holders would otherwise keep the times of the previous
                // day.
                startTime.text = ""
                endTime.text = ""
            }

            container.setOnClickListener {
                // Reports the position captured when this cell was bound.
                clickListener.invoke(position)
            }
        }
    }

    fun Drawable.toBitmap(): Bitmap {
        if (this is BitmapDrawable) {
            // Returns the drawable's own bitmap directly instead of drawing a new one.
            return bitmap
        }

        // Bitmap.createBitmap throws unless both intrinsic dimensions are positive, so the
        // drawable must declare a size.
        val bitmap = Bitmap.createBitmap(
            intrinsicWidth,
            intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // The bounds must match the canvas, or draw would paint at whatever bounds the drawable
        // already had.
        setBounds(0, 0, canvas.width, canvas.height)
        draw(canvas)

        return bitmap
    }

}
