package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name; the data-binding compiler writes it per app. It
 * merges the app's mapper, which brings in the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private: DataBindingUtil finds and builds it by its class name.
     */
    DataBinderMapperImpl() {
        addMapper(new com.cyradex.appblocker.DataBinderMapperImpl());
    }
}
