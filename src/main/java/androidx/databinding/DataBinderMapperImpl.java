/*
 * Every lookup is delegated to the app-package mapper added in the constructor.
 */
package androidx.databinding;

/**
 * Loaded by DataBindingUtil by this name; merges the app's mapper, as the data binding compiler's
 * generated class does.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, so only this package or a lookup by name can create it.
     */
    DataBinderMapperImpl() {
        addMapper(new com.belvarex.callthemes.dialer.phonecolor.DataBinderMapperImpl());
    }
}
