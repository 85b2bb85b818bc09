// Stand-in for the data binding runtime (androidx.databinding), which no package registry serves.
package androidx.databinding;

/**
 * The mapper DataBindingUtil uses: the app's com.zenrador.fismobile.DataBinderMapperImpl and the
 * mappers it depends on. The app's mapper is named by its package rather than created here, so
 * this class compiles while that mapper is still left out of the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.zenrador.fismobile");
    }
}
