/*
 * Supplies a ClassAccessor for a type with no members: every member lookup returns null or a new
 * empty collection, while the type itself is still taken from the wrapped ClassMetadata. The
 * nested EmptyNameSet gives the same empty answers for names and properties, and the outer class
 * hands out one shared instance of it. The flags report the type as empty, instantiable and
 * resolvable, and resolve wraps the accessor itself in a ValueSource, so callers can go through
 * resolution without a special case.
 */
package metadata.binding;

import convert.ValueConverter;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import schema.MemberOrder;
import schema.ModifierSet;
import source.ValueSource;

public final class EmptyClassAccessor implements ClassAccessor {

    /**
     * Answers every name or property query with null, and every map query with a new empty
     * PropertyMap tied to owner.
     */
    public static final class EmptyNameSet implements NameSet {

        /**
         * Starts empty and is never filled in this class, so iterator yields nothing unless other
         * code adds to this public list.
         */
        public final LinkedList names = new LinkedList<>();
        public final ClassAccessor owner;

        public EmptyNameSet(ClassAccessor owner) {
            this.owner = owner;
        }

        @Override
        public final String getFirstName() {
            return null;
        }

        @Override
        public final PropertyInfo getFirstProperty() {
            return null;
        }

        @Override
        public final PropertyMap getByAlias() {
            // A new map is built on every call, so a change made to one result never shows up in
            // the next.
            return new PropertyMap(0, owner);
        }

        @Override
        public final PropertyMap getByName() {
            return new PropertyMap(0, owner);
        }

        @Override
        public final String getNameFor(String name) {
            return null;
        }

        @Override
        public final String resolveName(String name) {
            return null;
        }

        @Override
        public final NameSet withName(String name) {
            return null;
        }

        @Override
        public final PropertyInfo lookup(String name) {
            return null;
        }

        @Override
        public final Iterator<String> iterator() {
            return names.iterator();
        }

    }


    /**
     * Field initializers run before the constructor body, so the name set receives this while
     * metadata is still unassigned; the name set only stores the reference.
     */
    public final EmptyNameSet nameSet = new EmptyNameSet(this);
    public final ClassMetadata metadata;

    public EmptyClassAccessor(ClassMetadata metadata) {
        this.metadata = metadata;
    }

    @Override
    public final void clear() {
    }

    @Override
    public final ConstructorAccessor getConstructorAccessor() {
        return new ConstructorAccessor();
    }

    @Override
    public final List<ConstructorInfo> getConstructors() {
        return new LinkedList<>();
    }

    @Override
    public final MemberAccessor getBuilder() {
        return null;
    }

    @Override
    public final MemberAccessor getCollector() {
        return null;
    }

    @Override
    public final ValueConverter getConverter() {
        return null;
    }

    @Override
    public final ConstructorInfo getDefaultConstructor() {
        return null;
    }

    @Override
    public final MemberAccessor getFactory() {
        return null;
    }

    @Override
    public final MemberAccessor getGetter() {
        return null;
    }

    @Override
    public final MemberAccessor getInitializer() {
        return null;
    }

    @Override
    public final String getName() {
        return null;
    }

    @Override
    public final NameSet getNameSet() {
        return nameSet;
    }

    @Override
    public final MemberOrder getOrder() {
        return null;
    }

    @Override
    public final PropertyInfo getProperty() {
        return null;
    }

    @Override
    public final Class getType() {
        // The only answer taken from metadata; the constructor accepts a null metadata, but this
        // call then throws NullPointerException.
        return metadata.getType();
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final boolean isInstantiable() {
        return true;
    }

    @Override
    public final boolean isResolvable() {
        return true;
    }

    @Override
    public final ValueSource resolve(ResolveContext context) {
        return new ValueSource(this, context);
    }

    @Override
    public final MemberAccessor getSetter() {
        return null;
    }

    @Override
    public final ModifierSet getModifiers() {
        return null;
    }

    @Override
    public final PropertyAccessor getAccessor() {
        return null;
    }

}
