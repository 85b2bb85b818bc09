/*
 * Sends an UploadConfig as an event through one of two senders made from a SenderFactory for
 * UploadDestination. log picks the proto sender when event.format() is non-zero and the JSON
 * sender otherwise, returning quietly if JSON is not supported. toEvent encodes the payload with
 * the format and sets the priority from encoder.type.
 */
package app.encoders;

import android.content.Context;
import components.LazyValue;
import destinations.UploadDestination;
import runtime.SenderFactory;
import runtime.TransportHost;
import serialization.PayloadEncoder;
import suppliers.JsonSenderSupplier;
import suppliers.ProtoSenderSupplier;
import transport.Encoding;
import transport.Event;
import transport.Priority;
import transport.Sender;

public final class EventTransport implements EventSink {

    /**
     * Not final because it is assigned only when json is supported; it stays null otherwise, which
     * log checks before using it.
     */
    public LazyValue jsonTransport;
    public final LazyValue protoTransport;
    public final UploadConfig event;

    public EventTransport(Context context, UploadConfig event) {
        this.event = event;

        UploadDestination destination = UploadDestination.INSTANCE;
        TransportHost.initialize(context);
        SenderFactory transport = TransportHost.getInstance().newFactory(destination);

        if (UploadDestination.SUPPORTED_ENCODINGS.contains(new Encoding("json"))) {
            this.jsonTransport = new LazyValue<>(new JsonSenderSupplier(transport, 1));
        }
        this.protoTransport = new LazyValue<>(new ProtoSenderSupplier(transport, 1));
    }

    public static Event toEvent(UploadConfig event, PayloadEncoder encoder) {
        byte[] bytes = encoder.encode(event.format());
        // Any non-zero encoder type gets DEFAULT priority; type 0 gets VERY_LOW.
        if (encoder.type != 0) {
            return new Event<>(bytes, Priority.DEFAULT);
        }
        return new Event<>(bytes, Priority.VERY_LOW);
    }

    @Override
    public final void log(PayloadEncoder encoder) {
        UploadConfig event = this.event;
        LazyValue transport;
        if (event.format() != 0) {
            transport = protoTransport;
        } else {
            transport = jsonTransport;
            if (transport == null) {
                return;
            }
        }
        ((Sender) transport.get()).send(toEvent(event, encoder));
    }
}
