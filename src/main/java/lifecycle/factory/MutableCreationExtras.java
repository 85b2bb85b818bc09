/*
 * Creation extras whose map starts with the entries of another extras instance.
 */
package lifecycle.factory;

import kotlin.jvm.internal.Intrinsics;

public final class MutableCreationExtras extends CreationExtras {

    public MutableCreationExtras(int i) {
        // The int argument is ignored; this constructor always starts from the empty extras.
        this(CreationExtras.Empty.INSTANCE);
    }

    /**
     * Initialize new [MutableCreationExtras] with initial extras.
     */
    public MutableCreationExtras(CreationExtras initialExtras) {
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        map.putAll(initialExtras.map);
    }
}
