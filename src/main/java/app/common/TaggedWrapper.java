/*
 * Adapts one class to many callback and provider interfaces. Each constructor stores an integer
 * tag in type and an object in target, and each interface method casts target to the kind it
 * needs, so a wrapper only works for the methods that match how it was built. The measurement
 * getters read fields from a MeasurementService and pass some of them through its checks.
 * loadValues, toString and the int constructor branch on type, while the XML, wallet, converter,
 * breadcrumb and task callbacks delegate to the held object. Static helpers turn get, is and set
 * methods into property parts by name prefix and parameter count.
 */
package app.common;

import android.accounts.Account;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import xmlcore.AccessorKind;
import xmlcore.PropertyException;
import xmlcore.PropertyPart;
import xmlcore.SourceContext;
import xmlcore.SourceResolver;
import xmlcore.SourceSupport;

import com.google.android.gms.internal.measurement.r2_2;
import com.google.android.gms.internal.measurement.z1_2;
import com.google.android.gms.wallet.wobs.CommonWalletObject;
import com.google.firebase.crashlytics.internal.common.h0_2;
import com.google.firebase.crashlytics.internal.common.t_2;

import xmlstream.EventSource;
import xmlstream.PositionedEvent;
import xmlstream.PullEventSource;
import xmlstream.ReaderProvider;

import app.measurement.AnalyticsHelper;
import app.measurement.ErrorEventSink;
import app.measurement.EventHandler;
import app.measurement.EventLogger;
import app.measurement.MeasurementService;
import app.measurement.MeasurementStore;
import app.measurement.NameFormatter;
import app.measurement.PrimaryState;
import app.measurement.ServiceContext;
import app.measurement.SessionRecorder;
import app.measurement.SessionState;
import app.measurement.SettingsV3Parser;

import accessors.MethodAccessor;
import apiclient.ApiDefinition;
import binding.ServiceBinding;
import breadcrumbs.BreadcrumbSource;
import analytics.EventReceiver;
import checks.Checks;
import collection.CompactMap;
import converters.ArrayConverter;
import converters.CharArrayConverter;
import converters.Converter;
import converters.ConverterFactory;
import converters.StringArrayConverter;
import eventstore.EventStore;
import eventstore.StoreOpenHelper;
import flags.FlagState;
import inject.ValueProvider;
import legacy.DefaultSettingsParser;
import plugins.ContextPlugin;
import plugins.PluginOptions;
import remote.RemoteCall;
import services.ProvidedService;
import sessions.SessionHandle;
import settings.SettingsSnapshot;
import tasks.CompleteListener;
import tasks.CompletionCallback;
import tasks.PendingTask;
import tasks.SuccessListener;
import tasks.TaskCompleter;
import timing.TimeSource;
import typing.TypedValue;
import walletclient.ParcelHelper;
import walletclient.WalletCallback;
import walletclient.WalletClient;
import walletclient.WalletServiceProxy;
import walletmodel.WalletObjectsRequest;

import java.io.Reader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.b0_2;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class TaggedWrapper implements EventStore.DatabaseProducer, SuccessListener, ServiceContext, ErrorEventSink, CompleteListener, RemoteCall, ValueProvider, BreadcrumbSource, EventReceiver, TypedValue, ReaderProvider, ConverterFactory {
    /**
     * The tag set by the constructor. It selects the branches in loadValues, toString and the int
     * constructor.
     */
    public int type;
    /**
     * The wrapped object. Calling a method meant for a different kind of target fails with
     * ClassCastException.
     */
    public Object target;

    @Override
    public final void setTarget(TaggedWrapper wrapper) {
        this.target = wrapper;

        Log.isLoggable("FirebaseCrashlytics", 3);
    }
    @Override
    public final void onCompleted(Object unused) {
        ((CompletionCallback) this.target).onComplete();
    }

    @Override
    public final SessionState getSessionState() {
        SessionState state = ((MeasurementService) this.target).sessionState;
        MeasurementService.checkActive(state);
        return state;
    }

    @Override
    public final PrimaryState getPrimaryState() {
        PrimaryState state = ((MeasurementService) this.target).primaryState;
        MeasurementService.checkActive(state);
        return state;
    }

    @Override
    public final Class getType() {
        return (Class) target;
    }

    /**
     * Runs the same checkActive step as getSessionState before stopping the session state.
     */
    public void shutdown() {
        SessionState state = ((MeasurementService) this.target).sessionState;
        MeasurementService.checkActive(state);
        state.stop();
    }

    @Override
    public final TimeSource getOverlayState() {
        return ((MeasurementService) this.target).timeSource;
    }

    @Override
    public final Context getHostContext() {
        return ((MeasurementService) this.target).context;
    }

    @Override
    public final void logErrorEvent(String name, Bundle params) {
        if (!TextUtils.isEmpty((CharSequence) name)) {
            MeasurementService service = (MeasurementService) ((EventLogger) this.target).service;
            // The getClass call only forces a NullPointerException if the service is null; its
            // result is discarded.
            service.getClass();
            throw new IllegalStateException("Unexpected call on client side");
        } else {
            EventLogger logger = (EventLogger) this.target;
            logger.logEvent("auto", "_err", params);
        }
    }

    @Override
    public final Object loadValues() {
        switch (type) {
            case 7: {
                z1_2 loader = (z1_2) this.target;
                Cursor cursor = loader.a.query(loader.b, z1_2.h, (String) null, (String[]) null, (String) null);
                Object values;
                // A null cursor and a cursor with zero rows both give an empty immutable map.
                if (cursor == null) {
                    values = Collections.emptyMap();
                } else {
                    try {
                        int count = cursor.getCount();
                        if (count == 0) {
                            return Collections.emptyMap();
                        }

                        Map map;
                        // Up to 256 rows use a CompactMap sized exactly. Larger results use a
                        // HashMap with load factor 1.0, whose table fits every row without
                        // resizing; for example, 300 rows give a 512-slot table. For duplicate
                        // keys, the later row wins.
                        if (count <= 256) {
                            map = new CompactMap(count);
                        } else {
                            map = new HashMap(count, 1.0F);
                        }

                        while (cursor.moveToNext()) {
                            map.put(cursor.getString(0), cursor.getString(1));
                        }

                        return map;
                    } finally {
                        // Closes the cursor on every path, including the early return for an empty
                        // result.
                        cursor.close();
                    }
                }

                return values;
            }
            default: {
                ProvidedService service = (ProvidedService) ((ValueProvider) this.target).loadValues();

                if (service == null) {
                    // Rejects null so callers of a provider that must not be null never receive
                    // null.
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                } else {
                    return service;
                }

            }
        }
    }

    public final SettingsSnapshot parseSettings(JSONObject json) {
        // Uses the version 3 parser only when settings_version is exactly 3, and the default
        // parser for any other number. A missing or non-integer settings_version makes getInt
        // throw JSONException, which is rethrown unchecked.
        try {
            return (json.getInt("settings_version") != 3 ? new DefaultSettingsParser(0) : new SettingsV3Parser()).parse((b0_2) target, json);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final EventSource parseXml(Reader reader) throws XmlPullParserException {
        XmlPullParser parser = ((XmlPullParserFactory) target).newPullParser();
        parser.setInput(reader);
        return new PullEventSource(parser);
    }
    /**
     * Sends the held request to the wallet service as a one-way binder call, passing client
     * options in a Bundle and a callback binder that receives the result.
     */
    @Override public final void sendWalletRequest(ApiDefinition.ClientHandle handle, Object object) {
        WalletClient client = (WalletClient) handle;
        TaskCompleter completer = (TaskCompleter) object;

        WalletObjectsRequest request = (WalletObjectsRequest) target;
        String string = client.context.getPackageName();
        Bundle bundle = new Bundle();
        bundle.putInt("com.google.android.gms.wallet.EXTRA_ENVIRONMENT", client.environment);
        bundle.putBoolean(
                "com.google.android.gms.wallet.EXTRA_USING_ANDROID_PAY_BRAND", client.useAndroidPayBrand);
        bundle.putString("androidPackageName", string);
        String string2 = client.accountName;
        // The buyer account is added only when an account name is set. It is always given the
        // "com.google" account type.
        if (!TextUtils.isEmpty(string2)) {
            bundle.putParcelable("com.google.android.gms.wallet.EXTRA_BUYER_ACCOUNT", new Account(string2, "com.google"));
        }
        bundle.putInt("com.google.android.gms.wallet.EXTRA_THEME", client.theme);
        bundle.putBoolean("com.google.android.gms.wallet.EXTRA_USING_AUTO_RESOLVABLE_RESULT", true);

        WalletCallback callback = new WalletCallback(completer);
        try {
            final WalletServiceProxy proxy = (WalletServiceProxy) client.getService();
            Parcel obtain = Parcel.obtain();
            obtain.writeInterfaceToken(proxy.descriptor);
            int marker = ParcelHelper.marker;
            // The request is written as a presence flag followed by its contents, or as a lone 0
            // when the request is null. The Bundle always gets a flag of 1.
            if (request == null) {
                obtain.writeInt(0);
            } else {
                obtain.writeInt(1);
                request.writeToParcel(obtain, 0);
            }
            obtain.writeInt(1);
            bundle.writeToParcel(obtain, 0);
            obtain.writeStrongBinder(callback);
            try {

                // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is needed and the call returns
                // without waiting for the service.
                proxy.remote.transact(6, obtain, null, 1);
            } finally {
                // The parcel is recycled whether or not transact throws.
                obtain.recycle();
            }
        } catch (RemoteException e) {
            Log.e("WalletClientImpl", "RemoteException creating wallet objects", e);
            Bundle bundle2 = Bundle.EMPTY;

            // When the service cannot be reached, the same callback still receives a result: code
            // 8 with an empty bundle.
            callback.deliverResult(8, bundle2);

        }
    }

    @Override
    public final Converter createArrayConverter(Class cls) {
        Class componentType = cls.getComponentType();
        if (componentType == Character.TYPE) {
            return new CharArrayConverter(componentType, 0);
        }
        if (componentType == Character.class) {
            return new CharArrayConverter(componentType, 0);
        }
        if (componentType == String.class) {
            return new StringArrayConverter();
        }

        Converter convert = ((ConverterFactory) target).createArrayConverter(componentType);
        if (convert == null) {
            return null;
        }

        return new ArrayConverter(convert, componentType);
    }

    @Override
    public final void logBreadcrumb(String name, Bundle params) {
        TaggedWrapper handler = (TaggedWrapper) this.target;
        if (handler != null) {
            try {
                String breadcrumb = toEventJson(name, params);
                breadcrumb = "$A$:" + breadcrumb;
                h0_2 core = (h0_2) handler.target;
                long elapsed = System.currentTimeMillis() - core.d;
                t_2 controller = core.g;
                controller.e.a(new com.google.firebase.crashlytics.internal.common.m_2(controller, elapsed, breadcrumb));
            } catch (JSONException e) {
                // An event that cannot be serialized is dropped after this warning and is not
                // rethrown.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", (Throwable) null);
            }

        }
    }

    /**
     * Copies every bundle key into a nested "parameters" object. JSONObject.put removes the key
     * for a null value, so null-valued parameters do not appear. Non-finite doubles make put throw
     * JSONException.
     */
    public static String toEventJson(String name, Bundle bundle) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        Iterator keys = bundle.keySet().iterator();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            parameters.put(key, bundle.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    /**
     * Builds a property part from an annotated get, is or set method.
     */
    public static PropertyPart createProperty(
            Method method, Annotation modelAnnotation, Annotation[] sharedAnnotations) {
        try {
            // The kind comes from the name prefix alone. Getters and is-methods are validated by
            // parseGetter, setters inline, and any other name is rejected.
            AccessorKind accessorMethodType = getAccessorType(method);

            MethodAccessor accessor;

            if (accessorMethodType == AccessorKind.GET || accessorMethodType == AccessorKind.IS) {
                accessor = parseGetter(method, accessorMethodType);
            } else if (accessorMethodType == AccessorKind.SET) {
                final Class<?>[] parameters = method.getParameterTypes();
                final String methodName = method.getName();

                // enforce sane property defn
                if (!(parameters.length == 1)) {
                    throw new PropertyException("Set method %s is not a valid property", new Object[]{method}, 0);
                }
                int prefix = accessorMethodType.getPrefix();
                int length = methodName.length();
                // The first getPrefix() characters are dropped before formatting. A name no longer
                // than the prefix is formatted whole instead of yielding an empty name.
                String propertyName = NameFormatter.format(length > prefix ? methodName.substring(prefix, length) : methodName);

                accessor = new MethodAccessor(method, accessorMethodType, propertyName);
            } else {
                throw new PropertyException(
                        "Annotation %s must mark a set or get method", new Object[] {modelAnnotation}, 0);
            }

            // The final argument is 1 for setters and 0 for getters and is-methods.
            if ((AccessorKind) accessor.kind == AccessorKind.SET) {
                return new PropertyPart(accessor, modelAnnotation, sharedAnnotations, 1);
            } else {
                return new PropertyPart(accessor, modelAnnotation, sharedAnnotations, 0);
            }
        } catch (Throwable throwable) {
            // PropertyException and any reflection failure escape unchecked.
            throw sneakyThrow(throwable);
        }
    }

    public final boolean annotationsEqual(Annotation annotation1, Annotation annotation2) {
        // Returns false for different annotation types. Otherwise it compares every declared
        // member value with equals, skipping member names listed in target. Tag 23 stores {"name"}
        // there, and a null target compares every member.
        try {
            Class<?> annotation1Type = annotation1.annotationType();
            Class<?> annotation2Type = annotation2.annotationType();
            Method[] annotationMethods = annotation1Type.getDeclaredMethods();
            if (!annotation1Type.equals(annotation2Type)) {
                return false;
            }
            for (Method method : annotationMethods) {
                String methodName = method.getName();
                String[] ignored = (String[]) this.target;
                boolean shouldSkip = false;
                if (ignored != null) {
                    for (String ignoredName : ignored) {
                        if (methodName.equals(ignoredName)) {
                            shouldSkip = true;
                            break;
                        }
                    }
                }
                if (!shouldSkip) {
                    Object value1 = method.invoke(annotation1);
                    Object value2 = method.invoke(annotation2);
                    // value1 comes from invoking an annotation member, and a member's return value
                    // is never null, so equals is safe to call here.
                    if (!value1.equals(value2)) {
                        return false;
                    }
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
        return true;
    }

    /**
     * Prefixes are tested in the order get, is, set, and any match counts, so "settle" is SET,
     * "issue" is IS and "getter" is GET. A name with none of the prefixes is NONE.
     */
    public static AccessorKind getAccessorType(final Method method) {
        final String methodName = method.getName();

        if (methodName.startsWith("get")) return AccessorKind.GET;
        else if (methodName.startsWith("is")) return AccessorKind.IS;
        else if (methodName.startsWith("set")) return AccessorKind.SET;

        return AccessorKind.NONE;
    }

    /**
     * A getter must take no arguments. The property name is derived the same way as for setters in
     * createProperty.
     */
    public static MethodAccessor parseGetter(final Method method, final AccessorKind methodType) throws PropertyException {
        final Class<?>[] parameters = method.getParameterTypes();
        final String methodName = method.getName();

        // enforce sane property defn
        if (!(parameters.length == 0)) {
            throw new PropertyException("Get method %s is not a valid property", new Object[]{method}, 0);
        }

        int prefix = methodType.getPrefix();
        int length = methodName.length();
        String propertyName = NameFormatter.format(length > prefix ? methodName.substring(prefix, length) : methodName);

        return new MethodAccessor(method, methodType, propertyName);
    }

    /**
     * A setter yields its single parameter type, and a get or is method yields its return type.
     * Wrong arity or a non-accessor name gives null.
     */
    public static Class getPropertyType(final Method method) {
        final AccessorKind accessor = getAccessorType(method);

        if (accessor == AccessorKind.SET) {
            return method.getParameterTypes().length == 1
                    ? method.getParameterTypes()[0]
                    : null;
        } else if (accessor == AccessorKind.GET) {
            return method.getParameterTypes().length == 0
                    ? method.getReturnType()
                    : null;
        } else if (accessor == AccessorKind.IS) {
            return method.getParameterTypes().length == 0
                    ? method.getReturnType()
                    : null;
        }

        return null;
    }

    /**
     * Like getRequiredSession and getRequiredHandler, this passes the field through
     * MeasurementService.checkInitialized before returning it. getMeasurementHelper and
     * getAnalyticsHelper return their fields without that check.
     */
    public final MeasurementStore getRequiredStore() {
        MeasurementStore store = ((MeasurementService) this.target).store;
        MeasurementService.checkInitialized(store);
        return store;
    }

    @Override
    public final r2_2 getMeasurementHelper() {
        return ((MeasurementService) target).measurementHelper;
    }

    public final SessionRecorder getRequiredSession() {
        SessionRecorder recorder = ((MeasurementService) this.target).sessionRecorder;
        MeasurementService.checkInitialized(recorder);
        return recorder;
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 22: {
                return ((Class) this.target).toString();
            }
            case 25: {
                return String.format("line %s", ((PositionedEvent) this.target).getLine());
            }
            default: {
                return super.toString();
            }
        }
    }

    @Override
    public final Object getWritableDb() {
        return ((StoreOpenHelper) this.target).getWritableDatabase();
    }

    public final AnalyticsHelper getAnalyticsHelper() {
        return ((MeasurementService) this.target).analyticsHelper;
    }

    @Override public final void onTaskComplete(PendingTask task) {
        // Only failure is handled: the completer is failed with the task's exception. A successful
        // task is ignored here.
        TaskCompleter completer = (TaskCompleter) target;
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            // The getClass call only forces a NullPointerException if a failed task reports no
            // exception.
            exception.getClass();
            completer.setException(exception);
        }
    }

    public final EventHandler getRequiredHandler() {
        EventHandler handler = ((MeasurementService) this.target).eventHandler;
        MeasurementService.checkInitialized(handler);
        return handler;
    }

    public TaggedWrapper(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Tag 16 leaves target null. Tag 23 stores the names ignored by annotationsEqual, tag 27
     * builds the factory used by parseXml, and tag 26 stores a StringBuilder. Any other tag gets
     * an empty ArrayDeque.
     */
    public TaggedWrapper(int type) throws XmlPullParserException {
        this.type = type;
        switch (this.type) {
            case 16: {
                break;
            }
            case 23: {
                this.target = new String[]{"name"};
                break;
            }
            case 27: {
                // XmlPullParserFactory.newInstance can throw XmlPullParserException, which this
                // constructor declares.
                XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                this.target = factory;
                factory.setNamespaceAware(true);
                break;
            }
            case 26: {
                this.target = new StringBuilder();
                break;
            }
            default: {
                this.target = new ArrayDeque();
            }
        }
    }

    public TaggedWrapper(ViewGroup viewGroup) {
        this.type = 2; // 0x2
        this.target = viewGroup.getOverlay();
    }

    public TaggedWrapper(SourceContext context, SourceSupport support) {
        this.type = 24; // 0x18
        this.target = new SourceResolver(context, support);
    }

    /**
     * Fails fast on a null service, since every measurement getter casts and dereferences target.
     */
    public TaggedWrapper(MeasurementService service) {
        this.type = 10; // 0xa
        Checks.checkNotNull(service);
        this.target = service;
    }

    public TaggedWrapper(ServiceBinding binding) {
        this.type = 9; // 0x9
        Checks.checkNotNull(binding);
        this.target = binding;
    }

    /**
     * Looks up the class's declared constructor that takes a single primitive long.
     */
    public TaggedWrapper(Class cls) {
        this(cls, new Class[]{Long.TYPE});
    }

    public TaggedWrapper(CommonWalletObject walletObject) {
        this.type = 13; // 0xd
        this.target = walletObject;
    }

    public TaggedWrapper(SessionHandle session) {
        this.type = 20; // 0x14
        this.target = session;
    }

    public TaggedWrapper(CompletionCallback callback) {
        this.type = 12; // 0xc
        this.target = callback;
    }

    public TaggedWrapper(Class cls, Class[] parameterTypes) {
        this.type = 29; // 0x1d
        try {
            // A missing constructor throws NoSuchMethodException, which is rethrown unchecked
            // rather than wrapped.
            this.target = cls.getDeclaredConstructor(parameterTypes);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Holds the "google_ads_flags" preferences of the Google Play services package context. target
     * stays null when that package is not installed or when any error occurs; the error is logged
     * rather than thrown.
     */
    public TaggedWrapper(Context context) {
        this.type = 5; // 0x5

        try {
            AtomicBoolean flagState = FlagState.initialized;
            Context gmsContext = null;

            try {
                gmsContext = context.createPackageContext("com.google.android.gms", 3);
            } catch (PackageManager.NameNotFoundException e) {
                // Google Play services is not installed
            }

            this.target = gmsContext == null ? null : gmsContext.getSharedPreferences("google_ads_flags", 0);
        } catch (Throwable throwable) {
            Log.w("GmscoreFlag", "Error while getting SharedPreferences ", throwable);
            this.target = null;
        }

    }

    /**
     * Starts with an empty list and adds one ContextPlugin only when the options are enabled.
     */
    public TaggedWrapper(Context context, PluginOptions options) {
        this.type = 8; // 0x8
        this.target = new ArrayList();
        if (options.isEnabled()) {
            ((List) this.target).add(new ContextPlugin(context));
        }

    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked exception at each call site, and the cast is erased, so
        // the original throwable escapes unchanged. It never returns, which lets callers write
        // "throw sneakyThrow(...)".
        throw (T) thrown;
    }

}
