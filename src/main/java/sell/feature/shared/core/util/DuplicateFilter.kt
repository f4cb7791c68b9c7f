package sell.feature.shared.core.util

import java.io.File

/**
 * Tells a photo whose file was seen already (the same file name and size, such as a copy kept in two albums); one
 * filter serves one load.
 */
class DuplicateFilter {
    private val seen = HashSet<String>()

    fun isDuplicate(path: String): Boolean {
        val file = File(path)
        return !seen.add(file.name + ":" + file.length())
    }
}
