/*
 * Holds the maps and candidate list used to match a class's properties to constructor parameters,
 * and checks read-only properties against them. indexProperty fills a PropertyMap by name and
 * alias, and findProperty reads it back alias first. filterConstructors then drops every candidate
 * constructor that lacks a parameter for some read-only property, and fails when none remain.
 * Errors inside the try blocks pass through rethrow unchanged.
 */
package metadata.binding;

import app.common.TaggedWrapper;
import convert.ValueConverter;
import java.util.ArrayList;
import java.util.Iterator;

public final class ConstructorResolver {
    public final ArrayList constructors = new ArrayList<>();
    public final PropertyMap byAlias;
    public final PropertyMap byKey;
    public final PropertyMap byName;
    public ValueConverter bindingInfo;
    public final TaggedWrapper cache;
    public final ClassAccessor accessor;
    public final ClassMetadata metadata;

    public ConstructorResolver(ClassAccessor accessor, ClassMetadata metadata) {
        try {
            cache = new TaggedWrapper(23);
            byAlias = new PropertyMap();
            byKey = new PropertyMap();
            byName = new PropertyMap();
            this.accessor = accessor;
            this.metadata = metadata;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Always indexes by alias; a name already held by a property with a different alias is
     * removed. Example: A (name x, alias y) gives x→A and y→A; adding B (name x, alias z) removes
     * x and leaves y→A and z→B.
     */
    public static void indexProperty(PropertyInfo propertyInfo, PropertyMap propertyMap) {
        String nm = propertyInfo.getName();
        String al = propertyInfo.getAlias();
        if (propertyMap.containsKey(nm)) {
            if (!((PropertyInfo) propertyMap.get(nm)).getAlias().equals(nm)) {
                propertyMap.remove(nm);
            }
        } else {
            propertyMap.put(nm, propertyInfo);
        }
        propertyMap.put(al, propertyInfo);
    }

    /**
     * Alias wins over name: a parameter with alias z and name x gets the entry under z, and falls
     * back to the entry under x only when z has none.
     */
    public static PropertyInfo findProperty(ConstructorParameter constructorParameter, PropertyMap propertyMap) {
        String nm = constructorParameter.getName();
        PropertyInfo propertyInfo = (PropertyInfo) propertyMap.get(constructorParameter.getAlias());
        return propertyInfo == null ? (PropertyInfo) propertyMap.get(nm) : propertyInfo;
    }

    public final void checkNoReadOnly(PropertyMap propertyMap) {
        try {
            for (PropertyInfo next : (Iterable<PropertyInfo>) propertyMap) {
                if (next != null && next.getFlags().isReadOnly()) {
                    // A single read-only entry fails the whole check; null entries are skipped.
                    throw new MetadataException("Default constructor can not accept read only %s in %s", new Object[]{next, metadata}, 0);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void filterConstructors(PropertyMap propertyMap, ArrayList arrayList) {
        try {
            for (PropertyInfo next : (Iterable<PropertyInfo>) propertyMap) {
                if (next != null) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        ConstructorInfo constructor = ((ConstructorCandidate) it.next()).getConstructor();
                        PropertyFlags flags = next.getFlags();
                        Object key = next.getKey();
                        // A candidate whose parameters have no entry under a read-only property's
                        // key is removed through the iterator, which avoids
                        // ConcurrentModificationException while the same list is being walked.
                        if (flags.isReadOnly() && ((ConstructorParameter) constructor.parameters.get(key)) == null) {
                            it.remove();
                        }
                    }
                }
            }
            // Also fails when the list was empty on entry, even if no property is read-only.
            if (arrayList.isEmpty()) {
                throw new MetadataException("No constructor accepts all read only values in %s", new Object[]{metadata}, 0);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions on without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
