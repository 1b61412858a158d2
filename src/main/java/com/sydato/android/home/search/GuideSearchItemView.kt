/*
 * Shows one guide search result as a row built on GuideRowView. bindObject lets the parent bind
 * first, then sets the space badge, the action button label and an optional date line. The
 * location becomes the subtitle with a pin icon. The row and its action button both open the
 * details view, and the parent's pill is suppressed. setKeylineMargin relies on getMarginStart,
 * which reads layout params from the inflated views, so both need inflation to have finished.
 */
package com.sydato.android.home.search

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.sydato.android.R
import com.sydato.android.component.ComponentButton
import com.sydato.android.home.feed.view.GuideRowView
import com.sydato.android.home.model.HomeGuide
import com.sydato.android.home.view.NonInterceptingTextView
import com.sydato.android.spaces.persistence.SpacesManager
import com.sydato.android.spaces.view.SpaceIconView
import com.sydato.android.ui.view.Keyline
import com.sydato.android.util.DateUtil
import com.sydato.android.util.DrawableUtil

import org.joda.time.format.DateTimeFormat

class GuideSearchItemView : GuideRowView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Sends the parent's click hook to the details view, the same target as the listeners set
     * after inflation.
     */
    override fun onClick() {
        presentDetailsView()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Any listener already on the row is dropped first. After that, both the action button and
        // the whole row route taps to presentDetailsView.
        setOnClickListener(null)
        findViewById<ComponentButton>(R.id.guideAction).setOnClickListener({ presentDetailsView() })
        setOnClickListener({ presentDetailsView() })
    }

    override fun bindObject(guide: HomeGuide) {
        // The parent binds first, so the three updates below can overwrite the views it filled.
        super.bindObject(guide)
        updateSpace(guide)
        updateActionButton(guide)
        updateSecondarySubtext(guide)
    }

    /**
     * Left empty so search rows never show the parent's pill.
     */
    override fun updatePill() {}

    fun setKeylineMargin(shouldInsetKeyline: Boolean) {
        val verticalBar : Keyline = findViewById(R.id.keyline)
        // The keyline must sit in a FrameLayout, or this cast throws. Its start margin is set to
        // where the text begins, or to none on a row that is not inset.
        val verticalBarLayoutParams = verticalBar.layoutParams as FrameLayout.LayoutParams
        verticalBarLayoutParams.leftMargin = if (shouldInsetKeyline) getMarginStart() else 0
        verticalBar.layoutParams = verticalBarLayoutParams
    }

    /**
     * Adds contentContainer's start margin, read as FrameLayout params, to content's start margin,
     * read as LinearLayout params. This gives the offset where the text starts: 16 plus 56 gives
     * 72. Either cast throws if those views move to other parent types.
     */
    fun getMarginStart(): Int {
        return (findViewById<View>(R.id.guideItem).findViewById<LinearLayout>(R.id.contentContainer).layoutParams as FrameLayout.LayoutParams).marginStart + (findViewById<View>(R.id.guideItem).findViewById<LinearLayout>(R.id.content).layoutParams as LinearLayout.LayoutParams).marginStart
    }

    override fun setSubtitleText(text: String?) {
        val subtitle : NonInterceptingTextView = findViewById(R.id.subtitle)
        subtitle.text = text
    }

    /**
     * A location subtitle is produced only when the guide has a location; otherwise null is
     * returned.
     */
    override fun getSubtext(guide: HomeGuide?): String? {
        return when (guideHasLocation(guide)) {
            true -> getLocationString(guide)
            false -> null
        }
    }

    /**
     * The pin icon goes with the location subtext, so both are present or both are null.
     */
    override fun getSubtitleIcon(guide: HomeGuide?): Drawable? {
        return when (guideHasLocation(guide)) {
            true -> DrawableUtil.createVectorDrawable(context, R.drawable.ic_pin_filled_12)
            false -> null
        }
    }

    /**
     * A date shows only on rows that also have a location. If there is a date but no location, or
     * no date at all, the container is hidden.
     */
    private fun updateSecondarySubtext(guide: HomeGuide) {
        when {
            !guideHasLocation(guide) && guideHasDate(guide) -> {
                val container : LinearLayout = findViewById(R.id.secondarySubtitleContainer)
                container.visibility = View.GONE
            }
            guideHasDate(guide) -> {
                (when { guideHasEndDate(guide) -> {
                    val basicGuideSubtitle : NonInterceptingTextView = findViewById(R.id.secondarySubtitle)
                    basicGuideSubtitle.text = getDateRange(guide)
                }
                else -> {
                    val basicGuideSubtitle : NonInterceptingTextView = findViewById(R.id.secondarySubtitle)
                    basicGuideSubtitle.text = getDate(guide)
                }
                })
                val container : LinearLayout = findViewById(R.id.secondarySubtitleContainer)
                container.visibility = View.VISIBLE
            }
            else -> {
                val container : LinearLayout = findViewById(R.id.secondarySubtitleContainer)
                container.visibility = View.GONE
            }
        }
    }

    private fun getDateRange(guide: HomeGuide): String {
        val startDate = DateUtil.builderTimeStringToDateTime(guide.startDate)
        val endDate = DateUtil.builderTimeStringToDateTime(guide.endDate)
        // Compares calendar days rather than instants, so a start and end on the same day print as
        // one date.
        if (startDate.withTimeAtStartOfDay().equals(endDate.withTimeAtStartOfDay())) {
            return getDate(guide)
        }
        // Same month and year by default: only the end shows the year
        var firstFormat = DateTimeFormat.forPattern("MMM' 'd")
        var secondFormat =  DateTimeFormat.forPattern("d', 'yyyy")

        val DIFFERENT_YEAR = DateTimeFormat.forPattern("MMM' 'd', 'yyyy")
        val SAME_MONTH = DateTimeFormat.forPattern("MMM' 'd")
        val SAME_YEAR = DateTimeFormat.forPattern("MMM' 'd', 'yyyy")

        // Different years print the year on both ends. Within one year but across months, only the
        // end shows the year: "Mar 30 - Apr 2, " then the year. Within one month, the month
        // appears once: "Mar 3 - 9, " then the year.
        if (startDate.year != endDate.year) {
            firstFormat = DIFFERENT_YEAR
            secondFormat = DIFFERENT_YEAR
        } else if (startDate.monthOfYear() != (endDate.monthOfYear())) {
            firstFormat = SAME_MONTH
            secondFormat = SAME_YEAR
        }

        return firstFormat.print(startDate) + " - " + secondFormat.print(endDate)
    }

    private fun getDate(guide: HomeGuide): String {
        val startDate = DateUtil.builderTimeStringToDateTime(guide.startDate)
        // A single date always includes the year.
        val SAME_MONTH_AND_YEAR = DateTimeFormat.forPattern("MMM' 'd', 'yyyy")
        return SAME_MONTH_AND_YEAR.print(startDate)
    }

    private fun guideHasEndDate(guide: HomeGuide): Boolean {
        // Evergreen guides never count as having an end date, even when endDate is filled.
        return !guide.isEvergreen && !TextUtils.isEmpty(guide.endDate)
    }

    private fun updateSpace(guide: HomeGuide?) {
        // With no spaces the badge is hidden and no space is resolved.
        if (guide == null || guide.spaces == null || guide.spaces.isEmpty()) {
            val container : LinearLayout = findViewById(R.id.spaceContainer)
            container.visibility = View.GONE
            return
        }

        val space = spaceResolver.resolveOptimalSpace(guide)
        val spaceUid = space.uid
        val currentSpaceId = SpacesManager.get().getCurrentSpace().uid

        // The badge appears only for guides whose resolved space differs from the current one; a
        // guide in the current space shows none.
        if (spaceUid == currentSpaceId) {
            val container : LinearLayout = findViewById(R.id.spaceContainer)
            container.visibility = View.GONE
        } else {
            val spaceIconView : SpaceIconView = findViewById(R.id.spaceIcon)
            spaceIconView.setSpace(space)
            val spaceName : TextView = findViewById(R.id.spaceName)
            spaceName.setText(space.name)

            val container : LinearLayout = findViewById(R.id.spaceContainer)
            container.visibility = View.VISIBLE
        }
    }

    private fun updateActionButton(guide: HomeGuide) {
        // The label is OPEN_BUTTON when guideSet holds this guide's id, otherwise GET. Both labels
        // lead to the same details view.
        if (guideSet.contains(guide.id)) {
            findViewById<ComponentButton>(R.id.guideAction).setText(R.string.OPEN_BUTTON)
        } else {
            findViewById<ComponentButton>(R.id.guideAction).setText(R.string.GET)
        }
    }
}
