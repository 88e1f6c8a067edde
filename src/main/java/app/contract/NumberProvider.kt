/*
 * Declares a contract for any object that can supply an integer on request.
 */
package app.contract

interface NumberProvider {
    fun getNumber(): Int
}
