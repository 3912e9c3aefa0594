/*
 * Static helpers for several unrelated jobs: attribute-id arrays for vector drawables and
 * animators, argument checks, a permission check that also consults app ops, Firebase components
 * that publish a LibraryVersion, a JSON-to-OpenVPN-profile parser, reflective clearing of a themed
 * resource cache, instant-app detection, Okio socket adapters and a preferences DataStore factory.
 * Most methods are independent and keep no state. Shared mutable state is limited to the lazily
 * filled reflection fields with their checked flags, and to the instant-app cache kept per
 * application context. The class is abstract and implements ComponentRegistrar, and it declares
 * four abstract reflection lookups for subclasses to supply.
 */
package app.compat;

import json.JsonStrings;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.InstanceComponentFactory;
import com.google.firebase.components.MergedComponentFactory;

import openvpn.OpenVpnProfile;
import openvpn.OvpnProxyProfile;
import openvpn.OvpnSslProfile;
import openvpn.OvpnSslProxyProfile;

import kotlin.jvm.functions.Function1;

import app.koin.MultiLambda;
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate;

import appops.AppOpsManagerCompat;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.util.Log;
import android.util.LongSparseArray;

import androidx.core.util.ObjectsCompat;

import com.google.android.gms.common.util.PlatformVersion;

import com.google.common.base.MoreObjects;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.platforminfo.LibraryVersion;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.platforminfo.LibraryVersionContextFactory;

import okio.Okio;
import okio.Sink;
import okio.Source;
import okio.RealBufferedSource;

import kotlin.text.StringsKt;

import app.symbols.ConcurrentLinkedListKt;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.Gson;

import kotlinx.coroutines.CoroutineScopeKt;

import com.google.gson.internal.bind.TypeAdapters;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.Segment;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineDispatcher;

import com.google.gson.stream.JsonWriter;

import org.koin.core.module.Module;

import okio.SocketTimeout;

public abstract class CompatUtils implements ComponentRegistrar {
    public static final int[] animatedVectorAttrs;
    public static final int[] animatorAttrs;
    /**
     * Together with cachedInstantApp, this holds the isInstantApp answer for the last application
     * context seen; within this class both are written only inside the synchronized isInstantApp.
     */
    public static Context cachedContext;
    public static Boolean cachedInstantApp;
    public static final int[] clipPathAttrs;
    public static final MergedComponentFactory defaultFactory;
    public static final int[] drawableAttrs;
    public static final int[] groupAttrs;
    public static final int[] keyframeAttrs;
    public static final int[] orderingAttrs;
    public static final int[] pathAttrs;
    public static final int[] pathMotionAttrs;
    public static final int[] propertyValuesAttrs;
    /**
     * Each reflective lookup is paired with a checked flag, so a failed lookup is attempted and
     * logged only once. A null result after the flag is set makes flushThemedResourceCache return
     * early on every later call.
     */
    public static Class themedCacheClass;
    public static boolean themedCacheClassChecked;
    public static Field unthemedEntriesField;
    public static boolean unthemedEntriesChecked;
    public static Field resourcesField;
    public static boolean resourcesChecked;
    public static final int[] vectorAttrs;

    public static Field themedCacheField;
    public static boolean themedCacheFound;

    static {
        // When one of these arrays is passed to obtainStyledAttributes, position i in the array is
        // the index used to read that attribute from the TypedArray, so reordering entries shifts
        // every index. For example, in vectorAttrs tint is index 1 and viewportHeight is index 8.
        vectorAttrs = new int[]{android.R.attr.name, android.R.attr.tint, android.R.attr.height,
                android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
                android.R.attr.viewportWidth, android.R.attr.viewportHeight};
        groupAttrs = new int[]{android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
                android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX,
                android.R.attr.translateY};
        pathAttrs = new int[]{android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
                android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
                android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
                android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
                android.R.attr.fillAlpha, android.R.attr.fillType};
        clipPathAttrs = new int[]{android.R.attr.name, android.R.attr.pathData, android.R.attr.fillType};
        drawableAttrs = new int[]{android.R.attr.drawable};
        animatedVectorAttrs = new int[]{android.R.attr.name, android.R.attr.animation};
        animatorAttrs = new int[]{android.R.attr.interpolator, android.R.attr.duration, android.R.attr.startOffset,
                android.R.attr.repeatCount, android.R.attr.repeatMode, android.R.attr.valueFrom, android.R.attr.valueTo,
                android.R.attr.valueType};
        orderingAttrs = new int[]{android.R.attr.ordering};
        propertyValuesAttrs = new int[]{android.R.attr.valueFrom, android.R.attr.valueTo, android.R.attr.valueType,
                android.R.attr.propertyName};
        keyframeAttrs = new int[]{android.R.attr.value, android.R.attr.interpolator, android.R.attr.valueType,
                android.R.attr.fraction};
        pathMotionAttrs = new int[]{android.R.attr.propertyName, android.R.attr.pathData, android.R.attr.propertyXName,
                android.R.attr.propertyYName};
        defaultFactory = new MergedComponentFactory(2);

    }

    /**
     * Both overloads delegate to Guava; the Class overload labels output with the class's simple
     * name, the Object overload with the instance's class.
     */
    public static MoreObjects.ToStringHelper toStringHelper(final Class clazz) {
        return MoreObjects.toStringHelper(clazz);
    }

    public static MoreObjects.ToStringHelper toStringHelper(final Object o) {
        return MoreObjects.toStringHelper(o);
    }


    /**
     * Serializes through Gson's built-in JsonElement adapter, so a JsonNull or null element is
     * written as JSON null at the writer's current position.
     */
    public static void writeJsonElement(JsonElement element, JsonWriter writer) throws IOException {
        TypeAdapters.JSON_ELEMENT.write(writer, element);
    }

    /**
     * The Kotlin receiver check fails fast on a null source, reporting the parameter as "<this>",
     * before any buffer is created.
     */
    public static final RealBufferedSource buffer(Source source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return new RealBufferedSource(source);
    }


    /**
     * The message comes before the condition, the reverse of Guava's checkArgument order, so
     * swapped arguments will not compile rather than misbehave; a false condition throws
     * IllegalArgumentException carrying the message.
     */
    public static void checkArgumentWithMessage(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Unlike Objects.requireNonNull this returns nothing, so it cannot be chained; a null value
     * throws NullPointerException with the given message.
     */
    public static void requireNonNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Returns 0 when granted, -1 when checkPermission refuses or no package can be resolved, and
     * -2 when the permission passes but its app op is not in mode 0 (allowed). The check always
     * targets this process's own pid and uid.
     */
    public static int checkPermissionWithAppOp(Context context, String permission) {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        int result = context.checkPermission(permission, myPid, myUid);
        // -1 is PackageManager.PERMISSION_DENIED; once the permission itself is refused, no app-op
        // lookup is made.
        if (result == -1) {
            return -1;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        String permissionToOp;
        // Below API 23 there is no permission-to-op mapping, so permissionToOp stays null and the
        // method returns 0 right after the permission check passes.
        if (sdkInt >= 23) {
            permissionToOp = AppOpsManagerCompat.Api23Impl.permissionToOp(permission);
        } else {
            permissionToOp = null;
        }
        // A permission with no associated app op is decided by checkPermission alone.
        if (permissionToOp == null) {
            return 0;
        }
        // Falls back to the first package registered for this uid; if the uid has no packages, the
        // result is -1.
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            packageName = packagesForUid[0];
        }
        // uid and the package name are read again and compared with the resolved values. same is
        // true when the resolved package equals getPackageName for this uid; a package taken from
        // the fallback is compared against getPackageName again.
        int uid = android.os.Process.myUid();
        String ownPackageName = context.getPackageName();
        boolean same;
        if (uid == myUid && ObjectsCompat.equals(ownPackageName, packageName)) {
            same = true;
        } else {
            same = false;
        }
        // Only mode 0 counts as allowed; any other value, including this starting value of 1, ends
        // in -2.
        int mode = 1;
        if (same) {
            // Before API 29 the self case notes the op as a proxy op for the package, the same
            // call the non-self branch makes.
            if (sdkInt < 29) {
                if (sdkInt >= 23) {
                    mode = AppOpsManagerCompat.Api23Impl.noteProxyOpNoThrow(AppOpsManagerCompat.Api23Impl.getSystemService(context, AppOpsManager.class), permissionToOp, packageName);
                }
                if (mode != 0) {
                    return -2;
                }
                return 0;
            }
            // From API 29, the first query uses Binder.getCallingUid() with the resolved package.
            // A second query for myUid and Api29Impl.getOpPackageName(context) is made only when the first
            // yields 0, and both must be 0 for a grant.
            AppOpsManager manager = AppOpsManagerCompat.Api29Impl.getSystemService(context);
            mode = AppOpsManagerCompat.Api29Impl.checkOpNoThrow(manager, permissionToOp, Binder.getCallingUid(), packageName);
            if (mode == 0) {
                mode = AppOpsManagerCompat.Api29Impl.checkOpNoThrow(manager, permissionToOp, myUid, AppOpsManagerCompat.Api29Impl.getOpPackageName(context));
            }
        } else if (sdkInt >= 23) {
            mode = AppOpsManagerCompat.Api23Impl.noteProxyOpNoThrow(AppOpsManagerCompat.Api23Impl.getSystemService(context, AppOpsManager.class), permissionToOp, packageName);
        }
        if (mode != 0) {
            return -2;
        }
        return 0;
    }

    /**
     * The component's factory always hands out the same LibraryVersion built from name and version.
     */
    public static Component registerComponent(String name, String version) {
        LibraryVersion libraryVersion = new LibraryVersion(name, version);
        Component.Builder builder = Component.builder(LibraryVersion.class);
        builder.type = 1;
        builder.factory = new InstanceComponentFactory(0, libraryVersion);
        return builder.build();
    }

    /**
     * "mode" selects one of three profile types, and any other value throws
     * IllegalArgumentException. "openvpn", "mode", "proxy", "auth" and "dns_server" are read for
     * every mode before the branch. pingEnabled is passed unchanged into each profile.
     */
    public static OpenVpnProfile parseOpenVpnProfile(String json, boolean pingEnabled) {
        Gson gson = new Gson();
        // If "openvpn", "mode", "proxy", "auth" or "dns_server" is missing, root.get returns null
        // and the next call throws NullPointerException; a value of the wrong JSON type throws
        // from its getAs call.
        JsonObject root = gson.fromJson(json, JsonObject.class);
        String configData = root.get("openvpn").getAsString();
        String type = root.get("mode").getAsString();
        JsonObject proxy = root.get("proxy").getAsJsonObject();
        JsonObject auth = root.get("auth").getAsJsonObject();
        JsonObject dns = root.get("dns_server").getAsJsonObject();
        // cdnList stays empty when "cdns" is absent; the OVPN_SSL branch never reads "cdns" at
        // all.
        List cdnList = CollectionsKt.emptyList();
        // Example: {"mode":"OVPN_PROXY", ..., "cdns":["a","b"], "payload":"p"} yields an
        // OvpnProxyProfile with cdnList [a, b] and customPayload "p"; this mode reads no "sni" or
        // "tls_version".
        if (Intrinsics.areEqual(type, "OVPN_PROXY")) {
            String name = JsonStrings.getAsString(root, "name", "getAsString(...)");
            String proxyHost = JsonStrings.getAsString(proxy, "host", "getAsString(...)");
            int proxyPort = proxy.get("port").getAsInt();
            String username = JsonStrings.getAsString(auth, "username", "getAsString(...)");
            String password = auth.get("password").getAsString();
            Intrinsics.checkNotNullExpressionValue(password, "getAsString(...)");
            Intrinsics.checkNotNull(configData);
            String dns1 = JsonStrings.getAsString(dns, "dns1", "getAsString(...)");
            String dns2 = JsonStrings.getAsString(dns, "dns2", "getAsString(...)");
            JsonElement cdns = root.get("cdns");
            if (cdns != null) {
                JsonArray array = cdns.getAsJsonArray();
                // The capacity only presizes the list: if the array is not a Collection the
                // capacity falls back to 10, and the list still grows to hold every element.
                int size = CollectionsKt.collectionSizeOrDefault(array, 10);
                cdnList = new ArrayList(size);
                Iterator iter = array.iterator();
                while (iter.hasNext()) {
                    JsonElement cdnElement = (JsonElement) iter.next();
                    // Each element must be a JSON primitive, as getAsString throws for an object
                    // element; the URLs keep their array order.
                    String cdnUrl = cdnElement.getAsString();
                    ((ArrayList) cdnList).add(cdnUrl);
                }
            }
            String customPayload = JsonStrings.getAsString(root, "payload", "getAsString(...)");
            OvpnProxyProfile profile = new OvpnProxyProfile(name, proxyHost, proxyPort, username, password, configData, dns1, dns2, pingEnabled, cdnList, customPayload);
            return profile;
        }

        // SSL mode reads "tls_version" and "sni" in addition to the common fields, but no "cdns"
        // or "payload".
        if (Intrinsics.areEqual(type, "OVPN_SSL")) {
            String tls = root.get("tls_version").getAsString();
            String name = JsonStrings.getAsString(root, "name", "getAsString(...)");
            String proxyHost = JsonStrings.getAsString(proxy, "host", "getAsString(...)");
            int proxyPort = proxy.get("port").getAsInt();
            String username = JsonStrings.getAsString(auth, "username", "getAsString(...)");
            String password = auth.get("password").getAsString();
            Intrinsics.checkNotNullExpressionValue(password, "getAsString(...)");
            Intrinsics.checkNotNull(configData);
            String dns1 = JsonStrings.getAsString(dns, "dns1", "getAsString(...)");
            String dns2 = JsonStrings.getAsString(dns, "dns2", "getAsString(...)");
            String sni = root.get("sni").getAsString();
            Intrinsics.checkNotNullExpressionValue(sni, "getAsString(...)");
            Intrinsics.checkNotNull(tls);
            OvpnSslProfile profile = new OvpnSslProfile(name, proxyHost, proxyPort, username, password, configData, dns1, dns2, pingEnabled, sni, tls);
            return profile;
        }
        // Modes are compared exactly and case-sensitively. For example, "ovpn_ssl" reaches here
        // and throws IllegalArgumentException with the message "Invalid mode: ovpn_ssl".
        if (!Intrinsics.areEqual(type, "OVPN_SSL_PROXY")) {
            throw new IllegalArgumentException("Invalid mode: " + type);
        }

        // SSL-proxy mode combines the "cdns" and "payload" reading of proxy mode with the "sni"
        // and "tls_version" reading of SSL mode.
        String tls = root.get("tls_version").getAsString();
        String name = JsonStrings.getAsString(root, "name", "getAsString(...)");
        String proxyHost = JsonStrings.getAsString(proxy, "host", "getAsString(...)");
        int proxyPort = proxy.get("port").getAsInt();
        String username = JsonStrings.getAsString(auth, "username", "getAsString(...)");
        String password = auth.get("password").getAsString();
        Intrinsics.checkNotNullExpressionValue(password, "getAsString(...)");
        Intrinsics.checkNotNull(configData);
        String dns1 = JsonStrings.getAsString(dns, "dns1", "getAsString(...)");
        String dns2 = JsonStrings.getAsString(dns, "dns2", "getAsString(...)");
        JsonElement cdns = root.get("cdns");
        if (cdns != null) {
            JsonArray array = cdns.getAsJsonArray();
            int size = CollectionsKt.collectionSizeOrDefault(array, 10);
            cdnList = new ArrayList(size);
            Iterator iter = array.iterator();
            while (iter.hasNext()) {
                JsonElement cdnElement = (JsonElement) iter.next();
                String cdnUrl = cdnElement.getAsString();
                ((ArrayList) cdnList).add(cdnUrl);
            }

        }
        String sni = root.get("sni").getAsString();
        Intrinsics.checkNotNullExpressionValue(sni, "getAsString(...)");
        Intrinsics.checkNotNull(tls);
        String customPayload = JsonStrings.getAsString(root, "payload", "getAsString(...)");
        return new OvpnSslProxyProfile(name, proxyHost, proxyPort, username, password, configData, dns1, dns2, pingEnabled, cdnList, sni, tls, customPayload);
    }

    /**
     * A directory that listFiles cannot read returns false at once. Otherwise every child is
     * visited even after a failure, and the result is false if any child returned false. For a
     * non-directory, the return value of delete is not consulted.
     */
    public static boolean deleteRecursively(File file) {
        boolean success = true;
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children == null) {
                return false;
            }
            // Once a child fails, success stays false for the rest of the loop, but the remaining
            // siblings are still processed.
            for (File child : children) {
                if (deleteRecursively(child)) {
                    if (success) {
                        success = true;
                    } else {
                        success = false;
                    }
                } else {
                    success = false;
                }
            }

            return success;
        }
        file.delete();
        return true;
    }


    /**
     * Identical references, including two nulls, are equal. A null first argument otherwise gives
     * false without calling equals, and only obj1's equals is consulted.
     */
    public static boolean objectsEqual(Object obj1, Object obj2) {
        boolean equal;
        if (obj1 == obj2) {
            return true;
        }
        if (obj1 != null) {
            if (obj1.equals(obj2)) {
                equal = true;
            } else {
                equal = false;
            }
        } else {
            equal = false;
        }

        return equal;
    }

    /**
     * Clears the unthemed entry cache of a framework ThemedResourceCache instance through
     * reflection. The class and the field are each looked up once. After a failed lookup every
     * later call returns immediately, without retrying or logging again.
     */
    public static void flushThemedResourceCache(Object unthemedObj) {
        Object unthemedEntries;

        if (!themedCacheClassChecked) {
            try {
                themedCacheClass = Class.forName("android.content.res.ThemedResourceCache");
            } catch (ClassNotFoundException e) {
                Log.e("ResourcesFlusher", "Could not find ThemedResourceCache class", e);
            }
            themedCacheClassChecked = true;
        }
        if (themedCacheClass == null) {
            return;
        }
        if (!unthemedEntriesChecked) {
            try {
                unthemedEntriesField = themedCacheClass.getDeclaredField("mUnthemedEntries");
                unthemedEntriesField.setAccessible(true);
            } catch (NoSuchFieldException e2) {
                Log.e("ResourcesFlusher", "Could not retrieve ThemedResourceCache#mUnthemedEntries field", e2);
            }
            unthemedEntriesChecked = true;
        }
        if (unthemedEntriesField == null) {
            return;
        }
        try {
            // unthemedObj must be an instance of the looked-up class. Any other object makes
            // Field.get throw IllegalArgumentException, which is not caught here.
            unthemedEntries = unthemedEntriesField.get(unthemedObj);
        } catch (IllegalAccessException e3) {
            Log.e("ResourcesFlusher", "Could not retrieve value from ThemedResourceCache#mUnthemedEntries", e3);
            unthemedEntries = null;
        }

        // A null field value is left alone; otherwise the value is assumed to be a LongSparseArray
        // and every entry is removed.
        if (unthemedEntries != null) {
            ((LongSparseArray) unthemedEntries).clear();
        }
    }

    /**
     * Declares a Context dependency so the factory can be given one. className and
     * versionExtractor are passed to the factory unchanged.
     */
    public static Component registerComponentWithContext(String className, LibraryVersionComponent.VersionExtractor versionExtractor) {
        Component.Builder builder = Component.builder(LibraryVersion.class);
        builder.type = 1;
        builder.add(Dependency.required(Context.class));
        builder.factory = new LibraryVersionContextFactory(0, versionExtractor, className);
        return builder.build();
    }

    public static final Segment asSegment(final Object segmentHeader) {
        // ConcurrentLinkedListKt.CLOSED is the only value rejected with IllegalStateException. Any other
        // non-Segment value fails with ClassCastException at the cast.
        if (segmentHeader == ConcurrentLinkedListKt.CLOSED) {
            throw new IllegalStateException("Does not contain segment".toString());
        }
        return (Segment) segmentHeader;
    }

    /**
     * True only when the error has a cause and its message contains "getsockname failed", matched
     * case-sensitively; a null message gives false.
     */
    public static final boolean isGetsockNameError(final AssertionError assertionError) {
        if (assertionError.getCause() != null) {
            if (assertionError.getMessage() == null ? false : StringsKt.contains(assertionError.getMessage(), "getsockname failed", false)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Identity test against the CLOSED marker, the same test asSegment makes before casting.
     */
    public static final boolean isClosed(final Object segmentHeader) {
        return segmentHeader == ConcurrentLinkedListKt.CLOSED;
    }

    /**
     * Recomputes when nothing is cached, when the application context differs by identity from the
     * cached one, or when no answer is stored; otherwise returns the cached Boolean. Being static
     * synchronized, it keeps the two cache fields consistent across threads.
     */
    public static synchronized boolean isInstantApp(Context context) {
        Object instantApp;

        Context applicationContext = context.getApplicationContext();
        if (CompatUtils.cachedContext == null || CompatUtils.cachedContext != applicationContext || CompatUtils.cachedInstantApp == null) {
            CompatUtils.cachedInstantApp = null;
            // From API 26 the PackageManager answers directly. Earlier versions treat the presence
            // of the instant-apps runtime class on this context's class loader as meaning an
            // instant app.
            if (PlatformVersion.isAtLeastO()) {
                instantApp = applicationContext.getPackageManager().isInstantApp();
            }
            else {
                try {
                    context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                    instantApp = Boolean.TRUE;
                }
                catch (ClassNotFoundException ex) {
                    instantApp = Boolean.FALSE;
                }
            }
            CompatUtils.cachedInstantApp = (Boolean)instantApp;
            CompatUtils.cachedContext = applicationContext;
        }
        return CompatUtils.cachedInstantApp;
    }


    /**
     * Negative sizes are returned unchanged, and sizes 0 to 2 get one extra slot (2 gives 3).
     * Larger sizes are divided by the 0.75 load factor plus 1, for example 12 / 0.75 + 1 = 17.
     * From 2^30 up the result saturates at Integer.MAX_VALUE.
     */
    public static final int calculateHashCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        } else {
            if (expectedSize < 3) {
                return expectedSize + 1;
            } else if (expectedSize < 1073741824) {
                return (int)((float)expectedSize / 0.75F + 1.0F);
            } else {
                return Integer.MAX_VALUE;
            }
        }
    }

    public static Module module(Function1 moduleDeclaration) {
        // The module starts from false, the declaration fills it in place, and the same instance
        // is returned.
        Module module = new Module(false);
        moduleDeclaration.invoke(module);
        return module;
    }

    /**
     * Builds the preferences DataStore delegate with no migrations, on a scope that runs on the IO
     * dispatcher under a SupervisorJob, so a failing child job does not cancel the scope.
     */
    public static PreferenceDataStoreSingletonDelegate createDataStore(String name, ReplaceFileCorruptionHandler corruptionHandler) {
        MultiLambda produceMigrations = MultiLambda.NO_MIGRATIONS;
        CoroutineDispatcher coroutineDispatcher = Dispatchers.getIO();
        CompletableJob supervisorJob = SupervisorKt.SupervisorJob(null);
        // getClass() throws NullPointerException if the dispatcher is null; its result is not
        // used.
        coroutineDispatcher.getClass();

        CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(coroutineDispatcher.plus(supervisorJob));
        // The name check runs after the scope is built, so a null name throws here before the
        // delegate is created.
        Intrinsics.checkNotNullParameter(name, "name");

        return new PreferenceDataStoreSingletonDelegate(name, corruptionHandler, produceMigrations, coroutineScope);
    }

    public static final Sink createSink(final Socket socket) throws IOException {
        // The SocketTimeout is ignored by the inner Okio stream sink. getOutputStream throws
        // IOException if the socket is closed or not connected.
        final SocketTimeout timeout = new SocketTimeout(socket);
        final OutputStream outputStream = socket.getOutputStream();
        Intrinsics.checkNotNullExpressionValue(outputStream, "getOutputStream()");
        return timeout.sink(Okio.sink(outputStream));
    }

    public static final Source createSource(final Socket socket) throws IOException {
        // Mirrors createSink: the SocketTimeout is applied by one layer, and IOException is
        // thrown if the socket is closed or not connected.
        final SocketTimeout timeout = new SocketTimeout(socket);
        final InputStream inputStream = socket.getInputStream();
        Intrinsics.checkNotNullExpressionValue(inputStream, "getInputStream()");
        return timeout.source(Okio.source(inputStream));
    }


    /**
     * Returns an immutable one-entry map holding the first entry in insertion order and drops the
     * rest; for example, {a=1, b=2} gives {a=1}. An empty map makes next() throw
     * NoSuchElementException.
     */
    public static final Map getSingleEntryMap(LinkedHashMap linkedHashMap) {
        Intrinsics.checkNotNullParameter(linkedHashMap, "<this>");
        Map.Entry mapEntry = (Map.Entry) linkedHashMap.entrySet().iterator().next();
        final Map singletonMap = Collections.singletonMap(mapEntry.getKey(), mapEntry.getValue());
        Intrinsics.checkNotNullExpressionValue(singletonMap, "with(entries.iterator().\u2026ingletonMap(key, value) }");
        return singletonMap;
    }


    public abstract String[] getFieldNames(final Class<?> clazz);

    public abstract boolean isSupported(Class<?> clazz);

    public abstract Method findDeclaredMethod(Class<?> clazz, Field field);

    public abstract Constructor<?> findConstructor(Class<?> clazz);
}
