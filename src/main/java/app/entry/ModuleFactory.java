/*
 * Supplies two-argument lambdas selected by kind: a DataStore undelivered-update handler, Koin
 * definition factories, comparators and coroutine-context fold operations. Each shared static
 * instance fixes one kind, and invoke() switches on it. Kinds 1 to 17 take a Koin Scope and
 * ParametersHolder and build one dependency, resolving collaborators from the scope by class with
 * no qualifier. Kinds 18 and 19 compare two items, and kinds 20 to 27 combine an accumulator with
 * a CoroutineContext.Element, with kind 21 continuing in mergeContext. Every collaborator a
 * factory asks for must already be registered when it runs, or scope.get fails.
 */
package app.entry;

import android.app.Application;
import android.content.Context;
import androidx.datastore.core.SingleProcessDataStore;

import appconfig.LocalAppConfigRepository;
import appconfig.RemoteAppConfigRepository;
import store.AppTextStore;
import store.AppTextSource;
import coroutines.JobSupportKt;
import com.tencent.mmkv.MMKV;
import config.ConfigDataSource;
import config.ConfigFilterProvider;
import config.ConfigRepository;
import config.RemoteConfigRepository;
import app.session.ConnectionSession;
import app.config.Category;
import app.config.ConfigState;
import remote.UserDataSource;
import remote.AppConfigDataSource;
import remote.RemoteConfigDataSource;
import remote.AppTextDataSource;
import app.grpc.VersionInfo;
import app.tiles.LastSeenService;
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

public final class ModuleFactory extends Lambda<Object> implements Function2<Object, Object, Object> {
    // Shared instances, one per kind handled in invoke().
    public static final ModuleFactory UPDATE_UNDELIVERED = new ModuleFactory(0);
    public static final ModuleFactory LOCAL_APP_CONFIG_REPOSITORY = new ModuleFactory(1);
    public static final ModuleFactory REMOTE_APP_CONFIG_REPOSITORY = new ModuleFactory(2);
    public static final ModuleFactory APP_CONFIG_VIEW_MODEL = new ModuleFactory(3);
    public static final ModuleFactory APP_TEXT_SOURCE = new ModuleFactory(4);
    public static final ModuleFactory APP_TEXT_STORE = new ModuleFactory(5);
    public static final ModuleFactory APP_TEXT_VIEW_MODEL = new ModuleFactory(6);
    public static final ModuleFactory MMKV_INSTANCE = new ModuleFactory(7);
    public static final ModuleFactory LAST_SEEN_SERVICE = new ModuleFactory(8);
    public static final ModuleFactory CONFIG_DATA_SOURCE = new ModuleFactory(9);
    public static final ModuleFactory CONFIG_FILTER_PROVIDER = new ModuleFactory(10);
    public static final ModuleFactory CONFIG_REPOSITORY = new ModuleFactory(11);
    public static final ModuleFactory REMOTE_CONFIG_REPOSITORY = new ModuleFactory(12);
    public static final ModuleFactory USER_REPOSITORY = new ModuleFactory(13);
    public static final ModuleFactory CONFIG_VIEW_MODEL = new ModuleFactory(14);
    public static final ModuleFactory CONNECTION_VIEW_MODEL = new ModuleFactory(15);
    public static final ModuleFactory CONNECTION_SESSION = new ModuleFactory(16);
    public static final ModuleFactory USER_VIEW_MODEL = new ModuleFactory(17);
    public static final ModuleFactory CATEGORY_BY_SORT_ORDER = new ModuleFactory(18);
    public static final ModuleFactory CONFIG_BY_ORDER = new ModuleFactory(19);
    public static final ModuleFactory CONTEXT_TO_STRING = new ModuleFactory(20);
    public static final ModuleFactory CONTEXT_MERGE = new ModuleFactory(21);
    public static final ModuleFactory CONTEXT_PLUS = new ModuleFactory(22);
    public static final ModuleFactory KEEP_FLAG = new ModuleFactory(23);
    public static final ModuleFactory COUNT_ELEMENTS = new ModuleFactory(24);
    public static final ModuleFactory KEEP_ACCUMULATOR = new ModuleFactory(25);
    public static final ModuleFactory NULL_ACCUMULATOR = new ModuleFactory(26);
    public static final ModuleFactory KEEP_STATE = new ModuleFactory(27);
    /**
     * The only state an instance carries, so all calls on one shared instance behave the same way.
     */
    public final int kind;

    /**
     * Passes arity 2 to Lambda to match Function2.
     */
    public ModuleFactory(int kind) {
        super(2);
        this.kind = kind;
    }

    /**
     * Both arguments are cast per kind: message and cause for kind 0, scope and parameters for the
     * factories, two items for the comparators, and accumulator and element for the folds. A wrong
     * pairing fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            // Kind 0 fails an update that never ran. A null cause is replaced by a
            // CancellationException so a cause is always present. Messages other than
            // Message.Update are left alone.
            case 0: {
                SingleProcessDataStore.Message message = (SingleProcessDataStore.Message) first;
                Throwable failure = (Throwable) second;
                Intrinsics.checkNotNullParameter(message, "msg");
                if (message instanceof SingleProcessDataStore.Message.Update) {
                    SingleProcessDataStore.Message.Update update = (SingleProcessDataStore.Message.Update) message;
                    Throwable cause = failure == null
                            ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                            : failure;
                    // Completing ack with CompletedExceptionally hands the cause to whoever awaits
                    // that deferred, instead of leaving the update pending.
                    CompletableDeferredImpl ack = (CompletableDeferredImpl) update.ack;
                    ack.getClass();
                    CompletedExceptionally completion = new CompletedExceptionally(cause, false);
                    // Completes the pending update exceptionally, retrying while the state is being changed.
                    Object state;
                    do {
                        state = ack.tryMakeCompleting(ack.getState(), completion);
                    } while (state != JobSupportKt.COMPLETING_ALREADY && state != JobSupportKt.COMPLETING_WAITING_CHILDREN && state == JobSupportKt.COMPLETING_RETRY);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Scope koinScope = (Scope) first;
                ParametersHolder definitionParams = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(definitionParams, "it");
                // Context and MMKV are resolved from the scope by class with no qualifier or
                // parameters; a type with no definition makes scope.get throw.
                return new LocalAppConfigRepository((Context) koinScope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (MMKV) koinScope.get(Reflection.getOrCreateKotlinClass(MMKV.class), null, null));
            }
            case 2: {
                Scope koinScope = (Scope) first;
                ParametersHolder definitionParams = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(definitionParams, "it");
                // The data source is created here rather than resolved, so each call of this
                // factory builds a fresh AppConfigDataSource.
                return new RemoteAppConfigRepository(new AppConfigDataSource());
            }
            case 3: {
                Scope koinScope = (Scope) first;
                ParametersHolder definitionParams = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(koinScope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(definitionParams, "it");
                // Needs both app-config repositories already defined in the container this scope
                // belongs to.
                return new AppConfigViewModel((LocalAppConfigRepository) koinScope.get(Reflection.getOrCreateKotlinClass(LocalAppConfigRepository.class), null, null), (RemoteAppConfigRepository) koinScope.get(Reflection.getOrCreateKotlinClass(RemoteAppConfigRepository.class), null, null));
            }
            case 4: {
                Scope koinScope = (Scope) first;
                ParametersHolder definitionParams = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(definitionParams, "it");
                return new AppTextSource(new AppTextDataSource());
            }
            case 5: {
                Scope koinScope = (Scope) first;
                ParametersHolder definitionParams = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(definitionParams, "it");
                return new AppTextStore((Context) koinScope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (MMKV) koinScope.get(Reflection.getOrCreateKotlinClass(MMKV.class), null, null));
            }
            case 6: {
                Scope koinScope = (Scope) first;
                ParametersHolder definitionParams = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(koinScope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(definitionParams, "it");
                return new AppTextViewModel((AppTextSource) koinScope.get(Reflection.getOrCreateKotlinClass(AppTextSource.class), null, null), (AppTextStore) koinScope.get(Reflection.getOrCreateKotlinClass(AppTextStore.class), null, null));
            }
            case 7: {
                Scope koinScope = (Scope) first;
                ParametersHolder definitionParams = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(definitionParams, "it");
                // Returns MMKV's default instance rather than constructing one. Kinds 1, 5, 11, 13
                // and 15 each resolve an MMKV by class.
                return MMKV.defaultMMKV();
            }
            case 8: {
                Scope koinScope = (Scope) first;
                ParametersHolder definitionParams = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(definitionParams, "it");
                return new LastSeenService((Context) koinScope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            }
            case 9: {
                Scope koinScope = (Scope) first;
                ParametersHolder definitionParams = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(definitionParams, "it");
                return new ConfigDataSource((Context) koinScope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            }
            case 10: {
                Scope koinScope = (Scope) first;
                ParametersHolder definitionParams = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(definitionParams, "it");
                // The filter provider is built on a ConfigDataSource resolved from the scope, the
                // same type that kind 9 constructs.
                return new ConfigFilterProvider((ConfigDataSource) koinScope.get(Reflection.getOrCreateKotlinClass(ConfigDataSource.class), null, null));
            }
            case 11: {
                Scope koinScope = (Scope) first;
                ParametersHolder definitionParams = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(definitionParams, "it");
                return new ConfigRepository((MMKV) koinScope.get(Reflection.getOrCreateKotlinClass(MMKV.class), null, null));
            }
            case 12: {
                Scope koinScope = (Scope) first;
                ParametersHolder definitionParams = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(definitionParams, "it");
                return new RemoteConfigRepository(new RemoteConfigDataSource());
            }
            case 13: {
                Scope koinScope = (Scope) first;
                ParametersHolder definitionParams = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(definitionParams, "it");
                return new UserRepository((MMKV) koinScope.get(Reflection.getOrCreateKotlinClass(MMKV.class), null, null));
            }
            case 14: {
                Scope koinScope = (Scope) first;
                ParametersHolder definitionParams = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(koinScope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(definitionParams, "it");
                // All four collaborators are resolved in argument order, so the first missing
                // definition stops construction with a Koin exception.
                return new ConfigViewModel((ConfigRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null), (RemoteConfigRepository) koinScope.get(Reflection.getOrCreateKotlinClass(RemoteConfigRepository.class), null, null), (UserRepository) koinScope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (ConfigFilterProvider) koinScope.get(Reflection.getOrCreateKotlinClass(ConfigFilterProvider.class), null, null));
            }
            case 15: {
                Scope koinScope = (Scope) first;
                ParametersHolder definitionParams = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(koinScope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(definitionParams, "it");
                // Resolves eight collaborators, including Application, which must be registered as
                // its own type; any missing one throws before the view model exists.
                return new ConnectionViewModel((Application) koinScope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (MMKV) koinScope.get(Reflection.getOrCreateKotlinClass(MMKV.class), null, null), (AppTextStore) koinScope.get(Reflection.getOrCreateKotlinClass(AppTextStore.class), null, null), (LocalAppConfigRepository) koinScope.get(Reflection.getOrCreateKotlinClass(LocalAppConfigRepository.class), null, null), (ConfigRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null), (UserRepository) koinScope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (ConnectionSession) koinScope.get(Reflection.getOrCreateKotlinClass(ConnectionSession.class), null, null), (LastSeenService) koinScope.get(Reflection.getOrCreateKotlinClass(LastSeenService.class), null, null));
            }
            case 16: {
                Scope koinScope = (Scope) first;
                ParametersHolder definitionParams = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(definitionParams, "it");
                // The session creates its own user data source and version info instead of
                // resolving them from the scope.
                return new ConnectionSession(new UserDataSource(), new VersionInfo());
            }
            case 17: {
                Scope koinScope = (Scope) first;
                ParametersHolder definitionParams = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(koinScope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(definitionParams, "it");
                return new UserViewModel((UserRepository) koinScope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
            }
            case 18: {
                Category category = (Category) first;
                Category other = (Category) second;
                Intrinsics.checkNotNullParameter(category, "o1");
                Intrinsics.checkNotNullParameter(other, "o2");
                // Subtraction gives the comparator's sign: sortOrder 2 against 5 yields -3, so
                // lower sortOrder sorts first, and equal orders give 0.
                return category.sortOrder - other.sortOrder;
            }
            case 19: {
                ConfigState configState = (ConfigState) first;
                ConfigState other = (ConfigState) second;
                Intrinsics.checkNotNullParameter(configState, "o1");
                Intrinsics.checkNotNullParameter(other, "o2");
                // Orders ConfigState the same way by order: 7 against 4 yields 3, which places the
                // second item first.
                return configState.order - other.order;
            }
            case 20: {
                String acc = (String) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Builds a readable context listing: the first element is written alone and each
                // later one is appended after ", ", so elements A then B give "A" and then "A, B".
                if (acc.length() == 0) {
                    return element.toString();
                }
                return acc + ", " + element;
            }
            // Kind 21 merges with interceptor handling in mergeContext, while kind 22 relies on
            // the context's own plus.
            case 21:
                return mergeContext((CoroutineContext.Element) second, (CoroutineContext) first);
            case 22:
                return mergeContext((CoroutineContext.Element) second, (CoroutineContext) first);
            // Kinds 23, 25 and 27 ignore the element and return the accumulator unchanged; kind 24
            // counts and kind 26 returns null.
            case 23: {
                boolean flag = (Boolean) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                return flag;
            }
            case 24: {
                int count = ((Number) first).intValue();
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                // Counts elements: folding three elements from 0 gives 3.
                return Integer.valueOf(count + 1);
            }
            case 25: {
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                return first;
            }
            case 26: {
                // A Result.Failure accumulator is rethrown here before null is returned.
                ResultKt.throwOnFailure(first);
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                return null;
            }
            default: {
                ThreadState threadState = (ThreadState) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                return threadState;
            }
        }
    }

    /**
     * Folds one element into an accumulated context. Kind 21 builds the combination by hand, and
     * every other kind delegates to CoroutineContext.plus.
     */
    public final CoroutineContext mergeContext(CoroutineContext.Element element, CoroutineContext coroutineContext) {
        CoroutineContext combinedContext = element;
        switch (kind) {
            case 21: {
                Intrinsics.checkNotNullParameter(coroutineContext, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Keeps the interceptor last so it is found quickly.
                CoroutineContext remaining = coroutineContext.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                // An empty remainder leaves the element standing alone, so it is returned as it
                // is.
                if (remaining != empty) {
                    ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                    ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) remaining.get(interceptorKey);
                    if (continuationInterceptor == null) {
                        combinedContext = new CombinedContext(remaining, element);
                    } else {
                        CoroutineContext withoutInterceptor = remaining.minusKey(interceptorKey);
                        // Trace: acc holds a Job and a dispatcher and the element is a name.
                        // Without the dispatcher the rest is just the Job, giving ((Job, name),
                        // dispatcher). If the dispatcher was the only other element, the result is
                        // (name, dispatcher).
                        combinedContext = withoutInterceptor == empty ? new CombinedContext(element, continuationInterceptor) : new CombinedContext(new CombinedContext(withoutInterceptor, element), continuationInterceptor);
                    }
                }
                return combinedContext;
            }
            default:
                // CoroutineContext.plus does its own key replacement and interceptor placement for
                // the other kinds.
                return coroutineContext.plus(element);
        }
    }
}
