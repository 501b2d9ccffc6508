/*
 * Binds each Joke to a row of item_today_joke_home by writing its title into the item_today_name
 * TextView; the adapter starts with null data.
 */
package app.media.view

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bralazo.speed.R
import com.bralazo.speed.bean.Joke

class JokeAdapter : BaseQuickAdapter<Joke?, BaseViewHolder>(R.layout.item_today_joke_home, null) {

    override fun convert(helper: BaseViewHolder, item: Joke?) {
        // A null item shows an empty title.
        val name = helper.getView<TextView>(R.id.item_today_name)
        name.text = item?.title
    }

}
