/*
 * Displays a ruler view set to range 0 to 40, interval 10, number 10 and text offset 30, with its
 * listener taken from NoOpCallback.instance.
 */
package com.bralazo.speed

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.core.NoOpCallback
import com.bralazo.speed.widget.ruleview.RulerView

class TestActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test)
        val ruler = findViewById<View>(R.id.ruler) as RulerView
        ruler.min = 0
        ruler.max = 40
        ruler.interval = 10
        ruler.number = 10
        ruler.setTextOffset(30)
        ruler.setRuleListener(NoOpCallback.instance)

    }
}
