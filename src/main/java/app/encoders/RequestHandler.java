/*
 * Binder interface whose single method turns a RequestContext and RequestData into ResponseData.
 */
package app.encoders;

import android.os.IInterface;
import remote.RequestContext;

public interface RequestHandler extends IInterface {

    ResponseData handleRequest(RequestContext context, RequestData request);
}
