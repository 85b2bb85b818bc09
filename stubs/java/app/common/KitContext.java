// Stand-in for ML Kit's context holder (the type MlKitInstanceId declares as a dependency), which
// no registry serves. Nothing in the app calls its members.
package app.common;

public final class KitContext {
}
