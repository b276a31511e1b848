/*
 * Holds thirteen mutable boolean flags, all false by default; being a data class, equality, copy
 * and toString cover every flag.
 */
package unnamed

data class FlagState(
    var enabled: Boolean = false,
    var visible: Boolean = false,
    var locked: Boolean = false,
    var selected: Boolean = false,
    var expanded: Boolean = false,
    var checked: Boolean = false,
    var focusable: Boolean = false,
    var editable: Boolean = false,
    var active: Boolean = false,
    var pinned: Boolean = false,
    var dismissed: Boolean = false,
    var archived: Boolean = false,
    var starred: Boolean = false
) {
    /**
     * Sets only four flags to true and leaves the other nine untouched, so it is not a reset.
     */
    fun enableDefaults() {
        enabled = true
        expanded = true
        checked = true
        focusable = true
    }
}
