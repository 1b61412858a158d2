package com.sydato.android.home.view

import android.content.Context
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.view.MotionEvent

/**
 * A text view that takes no touches, so a tap on it reaches the row around it.
 */
class NonInterceptingTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    override fun onTouchEvent(event: MotionEvent?) = false
}
