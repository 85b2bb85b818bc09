/*
 * Builds Typeface objects from font files, app resources or a font provider request, and hands
 * finished results to a shared TypefaceCache. createTypeface and the resource branch of
 * loadFamilyTypeface assemble a FontFamily one Font at a time. They skip files that fail to open
 * or read, and return null when none succeed. For provider results, loadFamilyTypeface first tries
 * a named system family, then a cache keyed by the request. Failing both, it either fetches while
 * the caller waits or queues the caller's callback behind a single background fetch per key.
 */
package app.font;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import app.collections.PendingRequestMap;
import app.collections.TypefaceCache;
import app.measurement.FontCallback;

import b1.ResultConsumer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import u0.FontResourcesParser.FamilyResult;
import u0.FontResourcesParser.FontFileResult;
import u0.FontResourcesParser.ProviderFamilyResult;
import u0.FontResourcesParser.ResourceFamilyResult;

import z0.ErrorResultRunnable;
import z0.FontFetchCallable;
import z0.FontFetchCompletion;
import z0.FontFetchTask;
import z0.FontFileInfo;
import z0.FontRequest;
import z0.FontRequestWorker;
import z0.PendingCallback;
import z0.ReplyRunnable;
import z0.ResultDispatcher;
import z0.TypefaceResultRunnable;

public final class FontLoader {
 /**
  * Filled by createFromResource and at the end of loadFamilyTypeface under createCacheKey keys.
  * Provider lookups read a different TypefaceCache, FontRequestWorker.a, keyed by request and
  * style.
  */
 public static final TypefaceCache<String, Typeface> typefaceCache = new TypefaceCache<>(16);
 public static final FontFallbackHelper fallbackHelper = new FontFallbackHelper();

 /**
  * Lets a FontRequestCallback travel as a FontCallback into ResultDispatcher and the runnables
  * posted to the main looper.
  */
 public static final class FontCallbackWrapper extends FontCallback {
  public final u0.FontRequestCallbacks.FontRequestCallback callback;

  public FontCallbackWrapper(u0.FontRequestCallbacks.FontRequestCallback callback) {
   this.callback = callback;
  }
 }

 /**
  * Joins the resource's package name, packageName, ttcIndex, id and style with '-'. For example, a
  * resource in package app with id 7, packageName fonts, ttcIndex 0 and style 1 gives
  * app-fonts-0-7-1. Calls that differ only in style get different keys.
  */
 public static String createCacheKey(Resources resources, int id, String packageName, int ttcIndex, int style) {
  StringBuilder sb = new StringBuilder(resources.getResourcePackageName(id));
  sb.append('-');
  sb.append(packageName);
  sb.append('-');
  sb.append(ttcIndex);
  sb.append('-');
  sb.append(id);
  sb.append('-');
  sb.append(style);
  return sb.toString();
 }

 /**
  * Opens each file's Uri read-only and turns it into a Font using the file's weight, italic flag
  * and TTC index. Returns null when the array is empty, no file could be read, or any other
  * exception is thrown while building.
  */
 public static Typeface createTypeface(Context context, FontFileInfo[] files, int style) {
  FontFallbackHelper fallbackHelper = FontLoader.fallbackHelper;
  fallbackHelper.getClass();
  ContentResolver resolver = context.getContentResolver();
  Typeface tf = null;
  try {
   FontFamily.Builder builder = null;
   for (int i = 0, len = files.length; i < len; ++i) {
    FontFileInfo fontFile = files[i];
    // The descriptor is closed by try-with-resources at the end of each pass, after the Font has
    // been built from it; a null descriptor skips the file.
    try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(fontFile.a, "r", null)) {
     if (pfd == null) {
      continue;
     }
     Font.Builder font = new Font.Builder(pfd);
     font.setWeight(fontFile.c);
     font.setSlant(fontFile.d ? 1 : 0);
     font.setTtcIndex(fontFile.b);
     // The first readable font seeds the FontFamily.Builder; later ones are added to it.
     if (builder == null) {
      builder = new FontFamily.Builder(font.build());
     } else {
      builder.addFont(font.build());
     }
    } catch (IOException e) {
     // Fonts that cannot be opened or read are skipped.
    }
   }
   if (builder != null) {
    FontFamily fontFamily = builder.build();
    tf = (new Typeface.CustomFallbackBuilder(fontFamily)).setStyle(FontFallbackHelper.a(fontFamily, style).getStyle()).build();
   }
  } catch (Exception ex) {
  }
  return tf;
 }

 /**
  * Builds a one-font family straight from a font resource. The typeface's style comes from that
  * font, while ttcIndex and style only shape the cache key. On any exception null is returned and
  * nothing is cached.
  */
 public static Typeface createFromResource(Resources resources, int id, String packageName, int ttcIndex, int style) {
  FontFallbackHelper fallbackHelper = FontLoader.fallbackHelper;
  fallbackHelper.getClass();
  Typeface tf = null;
  try {
   Font.Builder fontBuilder = new Font.Builder(resources, id);
   Font font = fontBuilder.build();
   FontFamily.Builder builder = new FontFamily.Builder(font);
   FontFamily fontFamily = builder.build();
   tf = (new Typeface.CustomFallbackBuilder(fontFamily)).setStyle(font.getStyle()).build();
  } catch (Exception ex) {
  }
  if (tf != null) {
   String key = createCacheKey(resources, id, packageName, ttcIndex, style);
   typefaceCache.b(key, tf);
  }
  return tf;
 }

 /**
  * Returns the typeface when it is produced during the call, or null when a provider fetch was
  * queued for the callback or failed. Any FamilyResult that is not a ProviderFamilyResult is cast
  * to ResourceFamilyResult and built from resources.
  */
 public static Typeface loadFamilyTypeface(Context context, FamilyResult familyResult, Resources resources, int id, String packageName, int ttcIndex, int style, u0.FontRequestCallbacks.FontRequestCallback callback, boolean async) {
  Typeface result = null;
  if (familyResult instanceof ProviderFamilyResult) {
   ProviderFamilyResult providerFamilyResult = (ProviderFamilyResult) familyResult;
   String systemFamilyName = providerFamilyResult.d;
   Typeface t = null;
   // A result equal to the plain default typeface counts as no match, so a name that resolves to
   // the default falls through to the provider.
   if (systemFamilyName != null && !systemFamilyName.isEmpty()) {
    t = Typeface.create(systemFamilyName, 0);
    Typeface typeface = Typeface.create(Typeface.DEFAULT, 0);
    if (t == null || t.equals(typeface)) {
     t = null;
    }
   }
   // A system family match is returned at once and reported to callback, without reaching the
   // createCacheKey step at the end.
   if (t != null) {
    if (callback != null) {
     callback.b(t);
    }
    return t;
   }

   boolean b0 = false;
   // b0 selects the waiting path. When not async, it is set only when there is no callback, so a
   // given callback means the fetch is queued. When async, it is set only when
   // providerFamilyResult.c is 0.
   if (!async ? (callback == null) : (providerFamilyResult.c == 0)) {
    b0 = true;
   }
   // Without async, -1 makes the waiting path fetch on this thread; with async, the wait is
   // limited to providerFamilyResult.b milliseconds.
   int timeout = async ? providerFamilyResult.b : -1;
   Handler loopHandler = new Handler(Looper.getMainLooper());
   FontCallbackWrapper cb = new FontCallbackWrapper(callback);
   FontRequest fontRequest = providerFamilyResult.a;
   ResultDispatcher dispatcher = new ResultDispatcher(cb, loopHandler);
   if (b0) {
    TypefaceCache<String, Typeface> cache = FontRequestWorker.a;
    cache.getClass();
    // Provider results are keyed by the request's e plus the style, so an e of abc with style 2
    // gives abc-2.
    String key = fontRequest.e + "-" + style;
    Typeface t2 = cache.a(key);
    if (t2 != null) {
     // On a cache hit the typeface is returned directly and also posted to the callback on the
     // main looper.
     Runnable r1 = new TypefaceResultRunnable(cb, t2);
     loopHandler.post(r1);
     result = t2;
    } else {
     if (timeout == -1) {
      FontRequestWorker.FontResult fontResult = FontRequestWorker.a(key, context, fontRequest, style);
      dispatcher.a(fontResult);
      result = fontResult.a;
     } else {
      FontFetchCallable fetchCallable = new FontFetchCallable(key, context, fontRequest, style);
      try {
       // The fetch runs on FontRequestWorker.b while this thread waits at most timeout
       // milliseconds.
       Future fetchTask = FontRequestWorker.b.submit(fetchCallable);

       FontRequestWorker.FontResult fontResult;
       try {
        fontResult = (FontRequestWorker.FontResult) fetchTask.get(timeout, TimeUnit.MILLISECONDS);
       } catch (ExecutionException e) {
        // A failure inside the fetch is rethrown unchecked and leaves this method; the -3 report
        // below does not run for it.
        throw new RuntimeException(e);
       } catch (InterruptedException e) {
        throw e;
       } catch (TimeoutException e) {
        // A timeout becomes an InterruptedException so that it, like a real interrupt, posts -3
        // through dispatcher.b and leaves result null.
        throw new InterruptedException("timeout");
       }

       dispatcher.a(fontResult);
       result = fontResult.a;
      } catch (InterruptedException e) {
       FontCallback fontCallback = dispatcher.a;
       Runnable errRunnable = new ErrorResultRunnable(fontCallback, -3);
       dispatcher.b.post(errRunnable);
      }
     }
    }
   } else {
    TypefaceCache<String, Typeface> cache = FontRequestWorker.a;
    cache.getClass();
    String key = fontRequest.e + "-" + style;
    Typeface t2 = cache.a(key);
    if (t2 != null) {
     Runnable r1 = new TypefaceResultRunnable(cb, t2);
     loopHandler.post(r1);
     result = t2;
    } else {
     PendingCallback pendingCallback = new PendingCallback(dispatcher);

     // Under the FontRequestWorker.c lock only the first caller for a key starts a fetch; later
     // callers join the list registered here.
     synchronized (FontRequestWorker.c) {
      PendingRequestMap<String, ArrayList<ResultConsumer<FontRequestWorker.FontResult>>> pendingRequests = FontRequestWorker.d;
      ArrayList consumers = pendingRequests.getOrDefault(key, null);
      if (consumers != null) {
       // A request for this font is already running; its result will reach this callback too.
       consumers.add(pendingCallback);
       // This early return also skips the typefaceCache step at the end.
       return null;
      }
      ArrayList arr = new ArrayList();
      arr.add(pendingCallback);
      pendingRequests.put(key, arr);
     }
     FontFetchTask task = new FontFetchTask(key, context, fontRequest, style);
     ThreadPoolExecutor fontRequestExecutor = FontRequestWorker.b;
     FontFetchCompletion fetchCompletion = new FontFetchCompletion(key);
     // Replies go to the calling thread's looper, or to the main looper when this thread has none.
     Looper looper = Looper.myLooper();
     Handler handler;
     if (looper == null) {
      looper = Looper.getMainLooper();
      handler = new Handler(looper);
     } else {
      Handler handler1 = new Handler();
      handler = handler1;
     }
     ReplyRunnable replyRunnable = new ReplyRunnable(handler, task, fetchCompletion);
     // result stays null on this path, so the caller gets null and nothing is cached.
     fontRequestExecutor.execute(replyRunnable);
    }
   }
  } else {
   FontFallbackHelper fallbackHelper = FontLoader.fallbackHelper;
   fallbackHelper.getClass();
   ResourceFamilyResult familyResult1 = (ResourceFamilyResult) familyResult;

   FontFamily.Builder builder = null;
   try {
    FontFileResult[] files = familyResult1.a;
    for (int len = files.length, i = 0; i < len; ++i) {
     FontFileResult fontInfo = files[i];

     try {
      // Each resource file becomes a Font with its own weight, italic flag, variation settings and
      // TTC index.
      int fileId = fontInfo.e;
      Font.Builder fontBuilder = new Font.Builder(resources, fileId);
      fontBuilder.setWeight(fontInfo.a);
      fontBuilder.setSlant(fontInfo.b ? 1 : 0);
      fontBuilder.setFontVariationSettings(fontInfo.c);
      fontBuilder.setTtcIndex(fontInfo.d);
      Font font = fontBuilder.build();
      if (builder == null) {
       builder = new FontFamily.Builder(font);
      } else {
       builder.addFont(font);
      }
     } catch (IOException e) {
      // Fonts that cannot be read are skipped.
     }
    }
    if (builder == null) {
     result = null;
    } else {
     FontFamily fontFamily = builder.build();
     result = (new Typeface.CustomFallbackBuilder(fontFamily)).setStyle(FontFallbackHelper.a(fontFamily, style).getStyle()).build();
    }
   } catch (Exception ex) {
   }
   // Unlike the provider branch, the callback runs directly on the calling thread: it gets the
   // typeface on success, or -3 when none was built.
   if (callback != null) {
    if (result != null) {
     callback.b(result);
    } else {
     callback.a(-3);
    }
   }
  }

  // Only non-null results go to typefaceCache; the queued and failed provider paths arrive here
  // with null.
  if (result != null) {
   String key = createCacheKey(resources, id, packageName, ttcIndex, style);
   typefaceCache.b(key, result);
  }

  return result;
 }
}
