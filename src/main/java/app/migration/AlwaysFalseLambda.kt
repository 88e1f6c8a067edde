/*
 * Supplies one shared predicate that rejects every input.
 */
package app.migration

object AlwaysFalseLambda: (Any) -> Boolean {

    override fun invoke(target: Any): Boolean = false
}
