/*
 * Presents a ClassMetadata as a ClassAccessor that always uses field access. The constructor wraps
 * the given metadata in a DelegatingClassMetadata fixed to AccessType.FIELD, then builds a
 * MetadataClassAccessor over that wrapper and the given value lookup. Nearly every method forwards
 * to that inner accessor, and a few read its structure fields directly. getName asks the wrapper,
 * which in turn asks the original metadata.
 */
package metadata.binding;

import convert.ValueConverter;
import java.util.List;
import schema.AccessType;
import schema.MemberOrder;
import schema.ModifierSet;
import source.ValueSource;

public final class FieldBasedClassAccessor implements ClassAccessor {

    public final MetadataClassAccessor accessor;
    public final DelegatingClassMetadata metadata;

    public FieldBasedClassAccessor(final ClassMetadata metadataAccessor, final ValueLookup propertyLookup) {
        // The wrapper must exist before the inner accessor, which is built from it, so these two
        // lines cannot be swapped.
        metadata = new DelegatingClassMetadata(metadataAccessor, AccessType.FIELD);
        accessor = new MetadataClassAccessor(metadata, propertyLookup);
    }

    @Override
    public final ConstructorAccessor getConstructorAccessor() {
        return accessor.getConstructorAccessor();
    }

    @Override
    public final ConstructorInfo getDefaultConstructor() {
        return accessor.getDefaultConstructor();
    }

    @Override
    public final MemberAccessor getSetter() {
        return accessor.getSetter();
    }

    @Override
    public final MemberAccessor getGetter() {
        return accessor.getGetter();
    }

    @Override
    public final ValueConverter getConverter() {
        // Reads the structure field directly rather than calling a method; getProperty and
        // isInstantiable do the same.
        return accessor.structure.converter;
    }

    @Override
    public final MemberAccessor getBuilder() {
        return accessor.getBuilder();
    }

    @Override
    public final void clear() {
        accessor.clear();
    }

    @Override
    public final MemberOrder getOrder() {
        return accessor.getOrder();
    }

    @Override
    public final Class getType() {
        return accessor.getType();
    }

    @Override
    public final MemberAccessor getInitializer() {
        return accessor.getInitializer();
    }

    @Override
    public final List<ConstructorInfo> getConstructors() {
        return accessor.getConstructors();
    }

    @Override
    public final String getName() {
        // Goes through the wrapper rather than the inner accessor; DelegatingClassMetadata passes
        // the name on from the original metadata.
        return metadata.getName();
    }

    @Override
    public final NameSet getNameSet() {
        return accessor.getNameSet();
    }

    @Override
    public final PropertyInfo getProperty() {
        return accessor.structure.property;
    }

    @Override
    public final boolean isEmpty() {
        return accessor.isEmpty();
    }

    @Override
    public final boolean isInstantiable() {
        return accessor.structure.instantiable;
    }

    @Override
    public final boolean isResolvable() {
        return accessor.isResolvable();
    }

    @Override
    public final ValueSource resolve(final ResolveContext context) {
        // The ValueSource receives the inner accessor, not this wrapper, so anything it asks goes
        // straight to MetadataClassAccessor.
        return new ValueSource(accessor, context);
    }

    @Override
    public final MemberAccessor getFactory() {
        return accessor.getFactory();
    }

    @Override
    public final ModifierSet getModifiers() {
        return accessor.getModifiers();
    }

    @Override
    public final MemberAccessor getCollector() {
        return accessor.getCollector();
    }

    @Override
    public final PropertyAccessor getAccessor() {
        return accessor.getAccessor();
    }

}
