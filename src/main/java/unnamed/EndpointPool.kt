package unnamed

import kotlin.random.Random

/**
 * The quiz's common clips, from the page's `commonUrls`: each key begins with its group's letter (A: the
 * right-answer clip, B: the wrong-answer clip, C: the waiting loop, D and E: the page's other clips, F: the
 * timeout clip); a group may hold several, one of which is picked. Activating a group preloads its clips.
 */
class EndpointPool {

    private var sourceMap: Map<String, String> = emptyMap()

    fun setSourceMap(map: Map<String, String>) {
        sourceMap = HashMap(map)
    }

    private fun group(letter: Char): List<String> =
        sourceMap.entries.filter { it.key.startsWith(letter, ignoreCase = true) && it.value.isNotEmpty() }
            .sortedBy { it.key }.map { it.value }

    private fun pick(letter: Char): String {
        val urls = group(letter)
        return if (urls.isEmpty()) "" else urls[Random.nextInt(urls.size)]
    }

    fun pickGroupA(): String = pick('A')

    fun pickGroupB(): String = pick('B')

    fun pickGroupC(): String = pick('C')

    fun pickGroupF(): String = pick('F')

    private fun activate(letters: String, headsOnly: Boolean) {
        for (letter in letters) {
            val urls = group(letter)
            for (url in if (headsOnly) urls.take(1) else urls) {
                ResourcePreloader.getInstance().preloadAsync(url, 0)
            }
        }
    }

    fun activateAll() = activate("ABCDEF", false)

    /** Preloads the first clip of each answer group. */
    fun activateHeads() = activate("ABCF", true)

    fun activateGroupsDE() = activate("DE", false)

    companion object {
        @JvmStatic
        private val instance = EndpointPool()

        @JvmStatic
        fun getInstance() = instance
    }
}
