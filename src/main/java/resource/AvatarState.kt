/*
 * Mutable holder: status starts as CREATED and data as null, until a loader sets both.
 */
package resource

/**
 * A load result: its state and, once loaded, its data.
 */
class AvatarState<T> {
    var status: AvatarLoadState = AvatarLoadState.CREATED
    var data: T? = null

    enum class AvatarLoadState { CREATED, SUCCESS, ERROR, LOADING }
}
