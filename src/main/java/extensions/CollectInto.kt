/*
 * Bridges a Flow to LiveData observers. postValue lets collection run off the main thread, and an
 * exception from the flow propagates to the caller without posting an ERROR state.
 */
package extensions

import kotlinx.coroutines.flow.Flow
import resource.AvatarState
import resource.ResourceLiveData

/**
 * Posts every value the flow emits into the live data as a SUCCESS result, until the flow ends or
 * the collecting coroutine is cancelled.
 */
suspend fun <T> Flow<T>.collectInto(liveData: ResourceLiveData<T>) {
    collect { value ->
        liveData.postValue(AvatarState<T>().apply {
            status = AvatarState.AvatarLoadState.SUCCESS
            data = value
        })
    }
}
