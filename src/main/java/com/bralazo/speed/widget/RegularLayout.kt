/*
 * A row with a left label, taken from the first attribute of the RegularView styleable, and a
 * right text that can be read and set. Clicks on the right text are forwarded to a single
 * listener, which receives the row itself.
 */
package com.bralazo.speed.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.bralazo.speed.R

class RegularLayout(context: Context, attrs: AttributeSet) :
    RelativeLayout(context, attrs) {
    private lateinit var leftText: TextView
    private lateinit var rightText: TextView
    var onRightTextClick:RightTextClickListener?=null
    init {
        // Index 0 is the first attribute declared in RegularView; getString gives null when it is
        // not set, and the array is recycled right after reading.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RegularView)
        val leftText: String? = typedArray.getString(0)
        typedArray.recycle()
        val from = LayoutInflater.from(context)
        val view = from.inflate(R.layout.regular_layout,this)
        this.leftText = view.findViewById<TextView>(R.id.tv_regular_left)
        this.leftText.text = leftText
        this.rightText = view.findViewById<TextView>(R.id.tv_regular_right)
        rightText.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                if(onRightTextClick!=null && this@RegularLayout.onRightTextClick!=null){
                    // inflate with this as the root returns this RegularLayout, so listeners get
                    // the row and can dispatch on its id.
                    onRightTextClick?.onRightTextClicked(view)
                }
            }
        })
    }
    interface RightTextClickListener {
        fun onRightTextClicked(view: View)
    }
    /**
     * Surrounding whitespace is dropped.
     */
    fun getRightText(): String = rightText.text.toString().trim()
    fun setRightText(rightText:String){
        this.rightText.text = rightText
    }
}
