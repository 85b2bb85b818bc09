/*
 * Serves several roles in one class. As a component factory it builds and caches one process-wide
 * analytics connector from a container's app, context and subscriber. As a JSON value parser it
 * delegates to the shared parser, and as a supplier it returns a value read from a measurement
 * flag holder. As a descriptor callback it only checks its argument or does nothing, and its type
 * method always throws. The four shared instances hold no state of their own.
 */
package app.events;

import android.content.Context;
import android.os.Bundle;
import android.util.JsonReader;

import com.google.android.gms.internal.measurement.b9_2;
import com.google.android.gms.internal.measurement.z8_2;

import hf.CollectionExtensions;

import app.measurement.ValueSupplier;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.List;

import jc.ComponentContainer;
import jc.ComponentFactory;

import k9.Checks;

import rf.NullChecks;

import vh.KotlinType;

import xg.DescriptorCallback;

public final class AnalyticsRegistrar implements ComponentFactory, ValueSupplier, rc.JsonParser.ValueParser, DescriptorCallback
{
	public static final AnalyticsRegistrar INSTANCE_COMPONENT = new AnalyticsRegistrar();
	public static final AnalyticsRegistrar INSTANCE_SERVICE = new AnalyticsRegistrar();
	public static final AnalyticsRegistrar INSTANCE_FACTORY = new AnalyticsRegistrar();
	public static final AnalyticsRegistrar INSTANCE_LOOKUP = new AnalyticsRegistrar();

	@Override public void onDescriptor(gg.ClassDescriptor descriptor)
	{
	}

	@Override
	public Object createInstance(ComponentContainer container)
	{
		ac.AppInstance app = container.get(ac.AppInstance.class);
		Context context = container.get(Context.class);
		wd.Subscriber subscriber = container.get(wd.Subscriber.class);
		Checks.checkNotNull(app);
		Checks.checkNotNull(context);
		Checks.checkNotNull(subscriber);
		Checks.checkNotNull(context.getApplicationContext());
		// The connector is created only once, guarded by double-checked locking
		if (cc.AnalyticsConnector.instance == null)
		{
			// The second null test inside the lock stops two threads that both saw null from each
			// building a connector; only the first thread to enter builds it.
			synchronized (cc.AnalyticsConnector.class)
			{
				if (cc.AnalyticsConnector.instance == null)
				{
					// The bundle starts empty, so apps not named "[DEFAULT]" build the connector
					// with no data-collection flag.
					Bundle bundle = new Bundle(1);
					app.checkNotDeleted();
					// Only for the default app is the subscriber subscribed and the current
					// data-collection setting read into the bundle.
					if ("[DEFAULT]".equals(app.name))
					{
						subscriber.subscribe();
						app.checkNotDeleted();
						ce.DataCollectionConfig config = app.dataCollectionConfig.get();
						boolean enabled;
						// The config is locked while enabled is read, so the read is ordered with
						// other code that synchronizes on the same config object.
						synchronized (config)
						{
							enabled = config.enabled;
						}
						bundle.putBoolean("dataCollectionDefaultEnabled", enabled);
					}
					cc.AnalyticsConnector.instance = new cc.AnalyticsConnector(com.google.android.gms.internal.measurement.g_2.a(context, bundle).b);
				}
			}
		}
		// Returns the shared connector whether it was built now or earlier; later containers get
		// the same object even if their app differs.
		return cc.AnalyticsConnector.instance;
	}


	@Override public Object parse(JsonReader jsonReader) throws IOException
	{
		return rc.JsonParser.parseValue(jsonReader);
	}

	@Override public void onClassDescriptor(gg.ClassDescriptor classDescriptor)
	{
		NullChecks.checkParameter(classDescriptor, "classDescriptor");
	}

	public KotlinType intersectionTypeError(LinkedHashSet types)
	{
		NullChecks.checkParameter(types, "types");
		// Always throws: the set is joined into text and raised in an AssertionError, so this
		// method never returns a type.
		throw new AssertionError("There should be no intersection type in existing descriptors, but found: ".concat(CollectionExtensions.joinToString(types, null, null, null, 0, null, 63)));
	}

	@Override public Object get()
	{
		List flags = app.measurement.FlagDefinitions.all;
		return ((b9_2) z8_2.i.zza()).c();
	}
}
