package app.extensions;

import com.zenrador.fismobile.repository.model.UserSettings;

public final class UseBiometricProperty extends rf.s_2 {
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
