package androidx.databinding;

/**
 * Written by hand in place of the generated class: DataBindingUtil instantiates it directly. It adds the app's
 * mapper, whose collectDependencies() brings in the base-adapters mapper and the conference (cxel) mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private and without parameters, so DataBindingUtil in the same package can create it
     * directly.
     */
    DataBinderMapperImpl() {
        addMapper(new com.jalviFen.curix.CMConfCloudMobile.DataBinderMapperImpl());
    }
}
