/*
 * Base of the bindable guide rows. bindObject stores the guide, fills in the name, the subtitle
 * text and the icon, and then asks the subclass to update its pill. The subclass supplies each of
 * those pieces through the abstract hooks and may use the location and date helpers. A click
 * anywhere on the row calls onClick, which by default opens the stored guide's url in WebActivity
 * with the guide's name as its title.
 */
package com.sydato.android.home.feed.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.sydato.android.R
import com.sydato.android.app.activity.WebActivity
import com.sydato.android.app.fragment.WebFragment
import com.sydato.android.home.feed.SpaceResolver
import com.sydato.android.home.model.HomeGuide
import com.sydato.android.persistence.guides.GuideSet
import com.sydato.bindableadapter.BindableView

/**
 * A guide's row: its name (guideName) and a subtitle (subtitle) with an icon, which each kind of
 * row makes of the guide. A tap opens the guide's details page in the web content screen.
 */
abstract class GuideRowView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), BindableView<HomeGuide> {

    protected val spaceResolver = SpaceResolver()

    protected val guideSet: GuideSet = GuideSet.get()

    private var guide: HomeGuide? = null

    init {
        // Registered once at construction; a click before the first bindObject does nothing,
        // because presentDetailsView returns while no guide is stored.
        setOnClickListener { onClick() }
    }

    open fun onClick() = presentDetailsView()

    fun presentDetailsView() {
        val guide = guide ?: return
        context.startActivity(Intent(context, WebActivity::class.java)
            .putExtra(WebFragment.DATA_SOURCE_KEY, guide.url)
            .putExtra("title", guide.name))
    }

    override fun bindObject(guide: HomeGuide) {
        this.guide = guide
        findViewById<TextView>(R.id.guideName).text = guide.name
        // getSubtext's result goes through setSubtitleText, so the subclass decides how a null or
        // empty subtext is shown.
        setSubtitleText(getSubtext(guide))
        findViewById<TextView>(R.id.subtitle)
            .setCompoundDrawablesRelativeWithIntrinsicBounds(getSubtitleIcon(guide), null, null, null)
        updatePill()
    }

    protected abstract fun updatePill()

    protected abstract fun setSubtitleText(text: String?)

    protected abstract fun getSubtext(guide: HomeGuide?): String?

    protected abstract fun getSubtitleIcon(guide: HomeGuide?): Drawable?

    protected fun guideHasLocation(guide: HomeGuide?) = !TextUtils.isEmpty(guide?.location)

    protected fun getLocationString(guide: HomeGuide?) = guide?.location

    protected fun guideHasDate(guide: HomeGuide) = !TextUtils.isEmpty(guide.startDate)
}
