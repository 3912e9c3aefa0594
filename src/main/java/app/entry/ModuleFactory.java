package app.entry;

import android.app.Application;
import android.content.Context;
import androidx.datastore.core.SingleProcessDataStore;

import appconfig.LocalAppConfigRepository;
import appconfig.ProviderStore;
import store.HostStore;
import store.TunnelSession;
import coroutines.JobSupportKt;
import com.tencent.mmkv.MMKV;
import config.ConfigDataSource;
import config.ConfigFilterProvider;
import config.ConfigRepository;
import config.RemoteConfigRepository;
import app.session.ConnectionSession;
import app.config.Category;
import app.config.ConfigState;
import remote.ConnectionDataSource;
import remote.ProviderDataSource;
import remote.RemoteConfigDataSource;
import remote.SessionDataSource;
import app.telemetry.VersionInfo;
import app.tiles.AppServiceHolder;
import user.UserRepository;
import app.viewmodel.AppConfigViewModel;
import app.viewmodel.AppTextViewModel;
import app.viewmodel.ConfigViewModel;
import app.viewmodel.ConnectionViewModel;
import app.viewmodel.UserViewModel;

import coroutines.CompletableDeferredImpl;
import coroutines.ThreadState;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CompletedExceptionally;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Two-argument counterpart of ActionCallback, where kind selects the behaviour. Kinds 1–17 build
 * dependency definitions, 18–19 compare, and 20–27 fold over coroutine-context elements.
 */
public final class ModuleFactory extends Lambda<Object> implements Function2<Object, Object, Object> {
    // Shared instances, one per kind handled in invoke().
    public static final ModuleFactory UPDATE_UNDELIVERED = new ModuleFactory(0);
    public static final ModuleFactory LOCAL_APP_CONFIG_REPOSITORY = new ModuleFactory(1);
    public static final ModuleFactory PROVIDER_STORE = new ModuleFactory(2);
    public static final ModuleFactory APP_CONFIG_VIEW_MODEL = new ModuleFactory(3);
    public static final ModuleFactory TUNNEL_SESSION = new ModuleFactory(4);
    public static final ModuleFactory HOST_STORE = new ModuleFactory(5);
    public static final ModuleFactory APP_TEXT_VIEW_MODEL = new ModuleFactory(6);
    public static final ModuleFactory MMKV_INSTANCE = new ModuleFactory(7);
    public static final ModuleFactory APP_SERVICE_HOLDER = new ModuleFactory(8);
    public static final ModuleFactory CONFIG_DATA_SOURCE = new ModuleFactory(9);
    public static final ModuleFactory CONFIG_FILTER_PROVIDER = new ModuleFactory(10);
    public static final ModuleFactory CONFIG_REPOSITORY = new ModuleFactory(11);
    public static final ModuleFactory REMOTE_CONFIG_REPOSITORY = new ModuleFactory(12);
    public static final ModuleFactory USER_REPOSITORY = new ModuleFactory(13);
    public static final ModuleFactory CONFIG_VIEW_MODEL = new ModuleFactory(14);
    public static final ModuleFactory CONNECTION_VIEW_MODEL = new ModuleFactory(15);
    public static final ModuleFactory CONNECTION_SESSION = new ModuleFactory(16);
    public static final ModuleFactory USER_VIEW_MODEL = new ModuleFactory(17);
    public static final ModuleFactory ByPriority = new ModuleFactory(18);
    public static final ModuleFactory ByOrder = new ModuleFactory(19);
    public static final ModuleFactory CONTEXT_TO_STRING = new ModuleFactory(20);
    public static final ModuleFactory CONTEXT_MERGE = new ModuleFactory(21);
    public static final ModuleFactory CONTEXT_PLUS = new ModuleFactory(22);
    public static final ModuleFactory KEEP_FLAG = new ModuleFactory(23);
    public static final ModuleFactory COUNT_ELEMENTS = new ModuleFactory(24);
    public static final ModuleFactory KEEP_ACCUMULATOR = new ModuleFactory(25);
    public static final ModuleFactory NULL_ACCUMULATOR = new ModuleFactory(26);
    public static final ModuleFactory KEEP_STATE = new ModuleFactory(27);
    public final int kind;

    public ModuleFactory(int i) {
        super(2);
        this.kind = i;
    }

    /**
     * Argument types depend on kind. A mismatched pair fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            // Kind 0 fails an update that never ran. A null cause is replaced by a
            // CancellationException so a cause is always present. Messages other than
            // Message.Update are left alone.
            case 0: {
                SingleProcessDataStore.Message message = (SingleProcessDataStore.Message) obj;
                Throwable th = (Throwable) obj2;
                Intrinsics.checkNotNullParameter(message, "msg");
                if (message instanceof SingleProcessDataStore.Message.Update) {
                    SingleProcessDataStore.Message.Update update = (SingleProcessDataStore.Message.Update) message;
                    Throwable cause = th == null
                            ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                            : th;
                    CompletableDeferredImpl actorQueue = (CompletableDeferredImpl) update.ack;
                    actorQueue.getClass();
                    CompletedExceptionally completion = new CompletedExceptionally(cause, false);
                    // Completes the pending update exceptionally, retrying while the state is being changed.
                    Object tryUpdate;
                    do {
                        tryUpdate = actorQueue.tryMakeCompleting(actorQueue.getState(), completion);
                    } while (tryUpdate != JobSupportKt.COMPLETING_ALREADY && tryUpdate != JobSupportKt.COMPLETING_WAITING_CHILDREN && tryUpdate == JobSupportKt.COMPLETING_RETRY);
                }
                return Unit.INSTANCE;
            }
            // In kinds 1–17 the receiver labels mark singletons ("$this$single") and view models
            // ("$this$viewModel"). The second argument is not otherwise read.
            case 1: {
                Scope koinScope = (Scope) obj;
                ParametersHolder definitionParams = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(definitionParams, "it");
                return new LocalAppConfigRepository((Context) koinScope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (MMKV) koinScope.get(Reflection.getOrCreateKotlinClass(MMKV.class), null, null));
            }
            case 2: {
                Scope koinScope2 = (Scope) obj;
                ParametersHolder definitionParams2 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope2, "$this$single");
                Intrinsics.checkNotNullParameter(definitionParams2, "it");
                return new ProviderStore(new ProviderDataSource());
            }
            case 3: {
                Scope koinScope3 = (Scope) obj;
                ParametersHolder definitionParams3 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope3, "$this$viewModel");
                Intrinsics.checkNotNullParameter(definitionParams3, "it");
                return new AppConfigViewModel((LocalAppConfigRepository) koinScope3.get(Reflection.getOrCreateKotlinClass(LocalAppConfigRepository.class), null, null), (ProviderStore) koinScope3.get(Reflection.getOrCreateKotlinClass(ProviderStore.class), null, null));
            }
            case 4: {
                Scope koinScope4 = (Scope) obj;
                ParametersHolder definitionParams4 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope4, "$this$single");
                Intrinsics.checkNotNullParameter(definitionParams4, "it");
                return new TunnelSession(new SessionDataSource());
            }
            case 5: {
                Scope koinScope5 = (Scope) obj;
                ParametersHolder definitionParams5 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope5, "$this$single");
                Intrinsics.checkNotNullParameter(definitionParams5, "it");
                return new HostStore((Context) koinScope5.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (MMKV) koinScope5.get(Reflection.getOrCreateKotlinClass(MMKV.class), null, null));
            }
            case 6: {
                Scope koinScope6 = (Scope) obj;
                ParametersHolder definitionParams6 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope6, "$this$viewModel");
                Intrinsics.checkNotNullParameter(definitionParams6, "it");
                return new AppTextViewModel((TunnelSession) koinScope6.get(Reflection.getOrCreateKotlinClass(TunnelSession.class), null, null), (HostStore) koinScope6.get(Reflection.getOrCreateKotlinClass(HostStore.class), null, null));
            }
            case 7: {
                Scope koinScope7 = (Scope) obj;
                ParametersHolder definitionParams7 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope7, "$this$single");
                Intrinsics.checkNotNullParameter(definitionParams7, "it");
                return MMKV.defaultMMKV();
            }
            case 8: {
                Scope koinScope8 = (Scope) obj;
                ParametersHolder definitionParams8 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope8, "$this$single");
                Intrinsics.checkNotNullParameter(definitionParams8, "it");
                return new AppServiceHolder((Context) koinScope8.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            }
            case 9: {
                Scope koinScope9 = (Scope) obj;
                ParametersHolder definitionParams9 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope9, "$this$single");
                Intrinsics.checkNotNullParameter(definitionParams9, "it");
                return new ConfigDataSource((Context) koinScope9.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            }
            case 10: {
                Scope koinScope10 = (Scope) obj;
                ParametersHolder definitionParams10 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope10, "$this$single");
                Intrinsics.checkNotNullParameter(definitionParams10, "it");
                return new ConfigFilterProvider((ConfigDataSource) koinScope10.get(Reflection.getOrCreateKotlinClass(ConfigDataSource.class), null, null));
            }
            case 11: {
                Scope koinScope11 = (Scope) obj;
                ParametersHolder definitionParams11 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope11, "$this$single");
                Intrinsics.checkNotNullParameter(definitionParams11, "it");
                return new ConfigRepository((MMKV) koinScope11.get(Reflection.getOrCreateKotlinClass(MMKV.class), null, null));
            }
            case 12: {
                Scope koinScope12 = (Scope) obj;
                ParametersHolder definitionParams12 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope12, "$this$single");
                Intrinsics.checkNotNullParameter(definitionParams12, "it");
                return new RemoteConfigRepository(new RemoteConfigDataSource());
            }
            case 13: {
                Scope koinScope13 = (Scope) obj;
                ParametersHolder definitionParams13 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope13, "$this$single");
                Intrinsics.checkNotNullParameter(definitionParams13, "it");
                return new UserRepository((MMKV) koinScope13.get(Reflection.getOrCreateKotlinClass(MMKV.class), null, null));
            }
            case 14: {
                Scope koinScope14 = (Scope) obj;
                ParametersHolder definitionParams14 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope14, "$this$viewModel");
                Intrinsics.checkNotNullParameter(definitionParams14, "it");
                return new ConfigViewModel((ConfigRepository) koinScope14.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null), (RemoteConfigRepository) koinScope14.get(Reflection.getOrCreateKotlinClass(RemoteConfigRepository.class), null, null), (UserRepository) koinScope14.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (ConfigFilterProvider) koinScope14.get(Reflection.getOrCreateKotlinClass(ConfigFilterProvider.class), null, null));
            }
            case 15: {
                Scope koinScope15 = (Scope) obj;
                ParametersHolder definitionParams15 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope15, "$this$viewModel");
                Intrinsics.checkNotNullParameter(definitionParams15, "it");
                // Needs eight definitions, including Application rather than Context. Each of
                // these types must have a definition.
                return new ConnectionViewModel((Application) koinScope15.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (MMKV) koinScope15.get(Reflection.getOrCreateKotlinClass(MMKV.class), null, null), (HostStore) koinScope15.get(Reflection.getOrCreateKotlinClass(HostStore.class), null, null), (LocalAppConfigRepository) koinScope15.get(Reflection.getOrCreateKotlinClass(LocalAppConfigRepository.class), null, null), (ConfigRepository) koinScope15.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null), (UserRepository) koinScope15.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (ConnectionSession) koinScope15.get(Reflection.getOrCreateKotlinClass(ConnectionSession.class), null, null), (AppServiceHolder) koinScope15.get(Reflection.getOrCreateKotlinClass(AppServiceHolder.class), null, null));
            }
            case 16: {
                Scope koinScope16 = (Scope) obj;
                ParametersHolder definitionParams16 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope16, "$this$single");
                Intrinsics.checkNotNullParameter(definitionParams16, "it");
                return new ConnectionSession(new ConnectionDataSource(), new VersionInfo());
            }
            case 17: {
                Scope koinScope17 = (Scope) obj;
                ParametersHolder definitionParams17 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope17, "$this$viewModel");
                Intrinsics.checkNotNullParameter(definitionParams17, "it");
                return new UserViewModel((UserRepository) koinScope17.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
            }
            // Sorts ascending by sortOrder: 2 against 5 gives -3, so the first sorts earlier, and
            // equal orders give 0.
            case 18: {
                Category category = (Category) obj;
                Category category2 = (Category) obj2;
                Intrinsics.checkNotNullParameter(category, "o1");
                Intrinsics.checkNotNullParameter(category2, "o2");
                return category.sortOrder - category2.sortOrder;
            }
            case 19: {
                ConfigState configState = (ConfigState) obj;
                ConfigState configState2 = (ConfigState) obj2;
                Intrinsics.checkNotNullParameter(configState, "o1");
                Intrinsics.checkNotNullParameter(configState2, "o2");
                return configState.order - configState2.order;
            }
            // Joins elements with ", ". "" and A give "A", then "A" and B give "A, B".
            case 20: {
                String str = (String) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                Intrinsics.checkNotNullParameter(str, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                if (str.length() == 0) {
                    return element.toString();
                }
                return str + ", " + element;
            }
            case 21:
                return mergeContext((CoroutineContext.Element) obj2, (CoroutineContext) obj);
            case 22:
                return mergeContext((CoroutineContext.Element) obj2, (CoroutineContext) obj);
            // Kinds 23, 25 and the default return the accumulator unchanged; the element is only
            // cast.
            case 23: {
                boolean booleanValue = (Boolean) obj;
                CoroutineContext.Element element2 = (CoroutineContext.Element) obj2;
                return booleanValue;
            }
            // The accumulator grows by one per element, whatever the element is.
            case 24: {
                int intValue = ((Number) obj).intValue();
                CoroutineContext.Element element3 = (CoroutineContext.Element) obj2;
                return Integer.valueOf(intValue + 1);
            }
            case 25: {
                CoroutineContext.Element element4 = (CoroutineContext.Element) obj2;
                return obj;
            }
            case 26: {
                ResultKt.throwOnFailure(obj);
                CoroutineContext.Element element5 = (CoroutineContext.Element) obj2;
                return null;
            }
            default: {
                ThreadState threadState = (ThreadState) obj;
                CoroutineContext.Element element6 = (CoroutineContext.Element) obj2;
                return threadState;
            }
        }
    }

    public final CoroutineContext mergeContext(CoroutineContext.Element element, CoroutineContext coroutineContext) {
        CoroutineContext combinedContext = element;
        switch (kind) {
            case 21: {
                Intrinsics.checkNotNullParameter(coroutineContext, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Keeps the interceptor last so it is found quickly.
                CoroutineContext minusKey = coroutineContext.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                // An element whose key is already present replaces the old one, since that key is
                // taken out first. An empty remainder returns the element on its own.
                if (minusKey != empty) {
                    ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                    ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) minusKey.get(interceptorKey);
                    if (continuationInterceptor == null) {
                        combinedContext = new CombinedContext(minusKey, element);
                    } else {
                        // When only the interceptor remained, the result is just the interceptor
                        // paired with the element.
                        CoroutineContext minusKey2 = minusKey.minusKey(interceptorKey);
                        combinedContext = minusKey2 == empty ? new CombinedContext(element, continuationInterceptor) : new CombinedContext(new CombinedContext(minusKey2, element), continuationInterceptor);
                    }
                }
                return combinedContext;
            }
            default:
                return coroutineContext.plus(element);
        }
    }
}
