package app.builtins

import kh.d

object DefaultBuiltIns :
    AbstractBuiltIns(moduleName = d("DefaultBuiltIns")) {
    /**
     * Runs once at singleton creation, so callers never see isAdditionalFeatureSupported enabled
     * initially.
     */
    init {
        isAdditionalFeatureSupported = false
    }
}
