/*
 * Two coroutine scopes, on Main and IO, share one SupervisorJob, so a failing child does not
 * cancel its siblings. onCleared cancels the job, which stops both scopes.
 */
package ui.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

open class BaseViewModel : ViewModel() {
    private val job = SupervisorJob()

    protected val uiScope = CoroutineScope(Dispatchers.Main + job)
    val ioScope = CoroutineScope(Dispatchers.IO + job)

    final override fun onCleared() {
        super.onCleared()
        job.cancel(null)
        uiScope.coroutineContext.cancel()
        ioScope.coroutineContext.cancel()
    }
}
