package app.media.view

import android.widget.TextView
import b.f.a.a.a.b_2
import b.f.a.a.a.d
import com.bralazo.speed.R
import com.bralazo.speed.bean.Joke

class JokeAdapter : b_2<Joke?, d>(R.layout.item_today_joke_home, null) {

    override fun c(helper: d?, item: Joke?) {
        // A null item shows an empty title; a null helper throws.
        val name = helper?.w(R.id.item_today_name) as TextView
        name.text = item?.title
    }

}
