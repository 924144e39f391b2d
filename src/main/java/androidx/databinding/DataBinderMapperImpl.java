package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates in its static initializer: it hands lookups on to the
 * app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Every lookup goes to the app's mapper in flc.ast, the only one added here.
        addMapper(new flc.ast.DataBinderMapperImpl());
    }
}
