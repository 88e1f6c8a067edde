/*
 * Failure callback for a home native ad that drops its row through updateData.
 */
package app.screentheme.ads

class RemoveAdPositionOnFail(val fragment: ScreenThemeFragment, val position: Int):
    () -> Unit {


    override fun invoke() {
        fragment.updateData(position)
    }
}
