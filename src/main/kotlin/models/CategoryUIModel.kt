/*
 * A category holds display fields, and equality and hashing depend on its id alone.
 */
package models

class CategoryUIModel {
    var id: Int = 0
    var name: String? = null
    var description: String? = null
    var order: Int = 0
    var items: List<Any> = ArrayList()

    // Categories are equal when their ids match
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so a subclass instance never equals a CategoryUIModel.
        if (javaClass != other?.javaClass) return false
        other as CategoryUIModel
        return id == other.id
    }

    override fun hashCode(): Int = id
}
