/*
 * Registers exactly one mapper at construction; the lookup of bindings for each layout comes from
 * MergedDataBinderMapper.
 */
package androidx.databinding;

/**
 * The app-wide mapper the data binding compiler generates in androidx.databinding: DataBindingUtil
 * creates it by this name and asks it for the binding of each inflated layout. It hands on to the
 * installed app's mapper, whose dependencies bring in every feature's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The installed module's generated mapper is the only one added here; the other mappers are
    // reached through it.
    addMapper(new com.stepstone.installed.DataBinderMapperImpl());
  }
}
