package ui.clicks

import com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.CreateViewModel
import coroutines.LaunchScope
import dto.ThemeApplyDTO
import kotlin.coroutines.Continuation

// Block launched when a theme is applied: stores the theme in the local database.
class InsertThemeCoroutine(
    val model: CreateViewModel,
    val themeDto: ThemeApplyDTO,
    completion: Continuation<*>?
) : (LaunchScope, Continuation<Unit>) -> Any? {

    /**
     * Builds a fresh instance bound to the given completion; value is ignored.
     */
    fun create(value: Any?, completion: Continuation<*>?): InsertThemeCoroutine =
        InsertThemeCoroutine(model, themeDto, completion)

    /**
     * Runs the insert right away and returns Unit; this block never suspends.
     */
    override fun invoke(scope: LaunchScope, completion: Continuation<Unit>): Any? =
        create(scope, completion).invokeSuspend(Unit)

    fun invokeSuspend(
        result: Any?
    ): Any? {
        // The insert runs on whichever thread the launch uses for this block.
        model.mainRepository.appDatabase.photoDao().insertTheme(themeDto)
        return Unit
    }
}
