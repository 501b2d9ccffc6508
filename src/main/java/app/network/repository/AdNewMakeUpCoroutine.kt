package app.network.repository

import com.bralazo.speed.jetpack.api.SimpleService
import com.bralazo.speed.jetpack.data.AdSupplyResponse
import f.r.s
import o.j_2
import java.io.IOException

/**
 * description ： 广告补给站
 */
suspend fun adNewMakeUp(liveData: s<AdSupplyResponse>) {
    try {
        val service = SimpleService.create()
        val adSpply = service.isAdvertiseSupply()
        liveData.i(adSpply)
    } catch (e: IOException) {
        // Failures post an empty list, -999 for I/O and -998 for j_2, so observers still get a
        // value.
        liveData.i(AdSupplyResponse(-999, emptyList()))
        e.printStackTrace()
    } catch (e: j_2) {
        liveData.i(AdSupplyResponse(-998, emptyList()))
        e.printStackTrace()
    }
}
