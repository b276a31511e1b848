package unnamed

import com.blankj.utilcode.util.Utils

/** The app's dimension resources, for views that read them before they have a context of their own. */
object DimenResolver {

    @JvmStatic
    fun getDimensionPixelSize(id: Int): Int = Utils.getApp().resources.getDimensionPixelSize(id)

    @JvmStatic
    fun getDimension(id: Int): Float = Utils.getApp().resources.getDimension(id)
}
