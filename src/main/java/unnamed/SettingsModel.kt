/*
 * Mutable settings bean that starts enabled at level one with empty text, and four of its text
 * fields also accept null.
 */
package unnamed

class SettingsModel {
    var isEnabled = true
    var level = 1
    var label = ""
    var summary: String? = ""
    var url: String? = ""
    var description: String? = ""
    var tag: String? = ""
}
