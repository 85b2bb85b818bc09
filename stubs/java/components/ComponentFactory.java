// Stand-in for the component factory interface of the ML Kit / Firebase components runtime, which
// no registry serves. Only the member the app implements.
package components;

public interface ComponentFactory {
    Object createComponent(ComponentContainer container);
}
