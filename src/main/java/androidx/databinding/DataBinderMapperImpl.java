package androidx.databinding;

/**
 * Entry point DataBindingUtil instantiates by name. It delegates to the app's mapper, which in
 * turn pulls in the base adapters' mapper through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixvilia.kidstimer.DataBinderMapperImpl());
    }
}
