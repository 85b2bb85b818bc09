/*
 * Shared singleton reference to a UserSettings biometric setting; get fails with a cast error on
 * any other receiver.
 */
package app.extensions;

import com.zenrador.fismobile.repository.model.UserSettings;
import kotlin.jvm.internal.PropertyReference1;

public final class UseBiometricProperty extends PropertyReference1 {
    public static final UseBiometricProperty INSTANCE;

    static {
        UseBiometricProperty property = new UseBiometricProperty();
        INSTANCE = property;
    }

    @Override
    public Object get(Object receiver) {
        return ((UserSettings) receiver).getUseBiometric();
    }
}
