package resource

import androidx.lifecycle.MutableLiveData

/**
 * Live data holding a load result (AvatarState).
 */
class ResourceLiveData<T> : MutableLiveData<AvatarState<T>>()
