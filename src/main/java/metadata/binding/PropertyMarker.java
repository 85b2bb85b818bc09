/*
 * Adds no methods to ValueResolver; it only gives resolvers a separate type to implement.
 */
package metadata.binding;

public interface PropertyMarker extends ValueResolver {
}
