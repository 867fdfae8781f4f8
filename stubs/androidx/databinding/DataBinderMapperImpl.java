// Stand-in for the app-level androidx.databinding.DataBinderMapperImpl that the data-binding compiler generates: registers the app's mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // By name: the app's mapper is generated code of the app, which compiles after the stand-ins.
        try {
            addMapper((DataBinderMapper) Class.forName("com.garlero.riseliving.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The app's DataBinderMapperImpl is not in the build", e);
        }
    }
}
