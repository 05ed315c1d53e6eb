package transition

import android.app.Activity
import android.content.Context
import ads.InterstitialHolder

/**
 * Runs before a navigation: shows the held interstitial, if any, once, and empties the holder.
 */
object TransitionGate {
    @JvmStatic
    fun await(context: Context) {
        val ad = InterstitialHolder.ad ?: return
        InterstitialHolder.ad = null
        ad.show(context as Activity)
    }
}
