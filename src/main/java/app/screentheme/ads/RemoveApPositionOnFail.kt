/*
 * Failure callback for the filtered-list native ad, dropping its row through updateData.
 */
package app.screentheme.ads

class RemoveApPositionOnFail(val fragment: ScreenThemeFragment, val position: Int):
    () -> Unit {


    override fun invoke() {
        fragment.updateData(position)
    }
}
