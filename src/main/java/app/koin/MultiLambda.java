/*
 * Bundles many unrelated one-argument functions into a single Function1, where a fixed index
 * chooses the behaviour: an empty migration list, two map-entry formatters, seven
 * dependency-module bodies, a JSON field reader, a profile filter, two DataStore corruption
 * handlers, a random alternative picker, a pass-through for strings, two coroutine-context casts
 * and a class-name lookup. invoke is the single entry point and switches on index. It hands
 * entries, modules and corruption exceptions to formatEntry, registerModules and handleCorruption,
 * which switch on the same index again. Each instance holds only its final index and no other
 * state. The argument's runtime type must match what the index expects, or a cast throws
 * ClassCastException.
 */
package app.koin;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import app.viewmodel.AppConfigViewModel;
import app.viewmodel.AppTextViewModel;
import app.viewmodel.ConfigViewModel;
import app.viewmodel.ConnectionViewModel;
import app.viewmodel.UserViewModel;
import appconfig.RemoteAppConfigRepository;
import config.ConfigDataSource;
import config.ConfigFilterProvider;
import config.ConfigRepository;
import config.RemoteConfigRepository;
import app.entry.ModuleFactory;
import appconfig.LocalAppConfigRepository;
import app.profile.ServerProfile;
import app.session.ConnectionSession;
import app.tiles.LastSeenService;
import app.di.DefaultInstanceProvider;
import app.di.SingletonInstanceProvider;
import user.UserRepository;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

import com.google.android.gms.common.util.ProcessUtils;
import com.tencent.mmkv.MMKV;

import definition.ModuleDefinition;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.ext.KClassExtKt;

import kotlin.collections.CollectionsKt;

import store.AppTextStore;
import store.AppTextSource;

/** Single-argument lambdas merged into one class; {@code index} selects the behaviour. */
public final class MultiLambda extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * Each constant's index selects one branch of invoke. Indices 2 to 8 are module bodies, and 11 and
     * 12 are corruption handlers.
     */
    public static final MultiLambda NO_MIGRATIONS = new MultiLambda(0);
    public static final MultiLambda PREFERENCE_ENTRY_FORMAT = new MultiLambda(1);
    public static final MultiLambda CONFIG_MODULE = new MultiLambda(2);
    public static final MultiLambda STORE_MODULE = new MultiLambda(3);
    public static final MultiLambda STORAGE_MODULE = new MultiLambda(4);
    public static final MultiLambda REPOSITORY_MODULE = new MultiLambda(5);
    public static final MultiLambda CONNECTION_MODULE = new MultiLambda(6);
    public static final MultiLambda SESSION_MODULE = new MultiLambda(7);
    public static final MultiLambda USER_MODULE = new MultiLambda(8);
    public static final MultiLambda OUTBOUND_PROTOCOL = new MultiLambda(9);
    public static final MultiLambda INACTIVE_PROFILE = new MultiLambda(10);
    public static final MultiLambda SESSIONS_CORRUPTION_HANDLER = new MultiLambda(11);
    public static final MultiLambda SETTINGS_CORRUPTION_HANDLER = new MultiLambda(12);
    public static final MultiLambda HEADER_ENTRY_FORMAT = new MultiLambda(13);
    public static final MultiLambda RANDOM_ALTERNATIVE = new MultiLambda(14);
    public static final MultiLambda SAME_LINE = new MultiLambda(15);
    public static final MultiLambda CONTEXT_ELEMENT_CAST = new MultiLambda(16);
    public static final MultiLambda OTHER_CONTEXT_ELEMENT_CAST = new MultiLambda(17);
    /**
     * No constant uses index 18. Index 19 and any other unlisted value reach the default branch of
     * invoke.
     */
    public static final MultiLambda CLASS_PARAMETER = new MultiLambda(19);
    /**
     * Set once by the constructor and never changed. invoke and all three helpers branch on it, so
     * a helper called directly with a non-matching index falls into that helper's default branch.
     */
    public final int index;

    /**
     * super(1) gives the Kotlin Lambda base an arity of one, which matches the single invoke
     * argument of Function1.
     */
    public MultiLambda(int index) {
        super(1);
        this.index = index;
    }

    /**
     * Index 1 expects preference entries, and every other index expects String-to-String entries;
     * invoke reaches that other branch only with index 13. For example, a key named theme with the
     * value dark gives two spaces followed by theme = dark, while an entry Accept mapped to json
     * gives Accept: json.
     */
    public final String formatEntry(Map.Entry entry) {
        switch (this.index) {
            case 1:
                Intrinsics.checkNotNullParameter(entry, "entry");
                // The key must be a Preferences.Key, and its field name is printed rather than the key's
                // toString.
                return "  " + ((Preferences.Key) entry.getKey()).name + " = " + entry.getValue();
            default:
                // A non-String key or value makes the casts throw ClassCastException. A null value
                // passes the cast and is appended as the text null.
                Intrinsics.checkNotNullParameter(entry, "it");
                return ((String) entry.getKey()) + ": " + ((String) entry.getValue());
        }
    }

    /**
     * Index 11 logs under the sessions tag and every other index under the settings tag. Both
     * always return MutablePreferences(true).
     */
    public final MutablePreferences handleCorruption(CorruptionException exception) {
        String sessionsProcessName;
        String settingsProcessName;
        switch (this.index) {
            case 11:
                Intrinsics.checkNotNullParameter(exception, "ex");
                // The message is built by appending the process name and then a period, so the log
                // line ends with the name of the process that hit the corrupt file.
                StringBuilder sessionsMessage = new StringBuilder("CorruptionException in sessions DataStore in ");
                // API 33 and up use myProcessName, and API 28 to 32 use
                // Application.getProcessName. Older versions, or a null name, fall back to
                // ProcessUtils.getMyProcessName().
                if (Build.VERSION.SDK_INT >= 33) {
                    sessionsProcessName = android.os.Process.myProcessName();
                    Intrinsics.checkNotNullExpressionValue(sessionsProcessName, "myProcessName()");
                } else if (Build.VERSION.SDK_INT < 28 || (sessionsProcessName = Application.getProcessName()) == null) {
                    sessionsProcessName = ProcessUtils.getMyProcessName();
                    if (sessionsProcessName == null) {
                        // An empty name still yields a message, which then ends with the word in
                        // followed directly by the period.
                        sessionsProcessName = "";
                    }
                }
                sessionsMessage.append(sessionsProcessName);
                sessionsMessage.append('.');
                // The exception goes to the log as its throwable argument and is not rethrown, so
                // the caller receives the new preferences object instead of a failure.
                Log.w("FirebaseSessionsRepo", sessionsMessage.toString(), exception);
                return new MutablePreferences(true);
            // invoke reaches this branch only with index 12. It differs from index 11 only in the
            // message text and the log tag.
            default:
                Intrinsics.checkNotNullParameter(exception, "ex");
                StringBuilder settingsMessage = new StringBuilder("CorruptionException in settings DataStore in ");
                if (Build.VERSION.SDK_INT >= 33) {
                    settingsProcessName = android.os.Process.myProcessName();
                    Intrinsics.checkNotNullExpressionValue(settingsProcessName, "myProcessName()");
                } else if (Build.VERSION.SDK_INT < 28 || (settingsProcessName = Application.getProcessName()) == null) {
                    settingsProcessName = ProcessUtils.getMyProcessName();
                    if (settingsProcessName == null) {
                        settingsProcessName = "";
                    }
                }
                settingsMessage.append(settingsProcessName);
                settingsMessage.append('.');
                Log.w("SessionsSettings", settingsMessage.toString(), exception);
                return new MutablePreferences(true);
        }
    }

    /**
     * Each case adds definitions keyed by class and root scope with a null qualifier. Singletons
     * are wrapped in SingletonInstanceProvider and join eagerInstances only when createdAtStart is true. View models use DefaultInstanceProvider
     * and never join it.
     */
    public final void registerModules(Module module) {
        // The root qualifier is looked up once before the switch, so every definition in the
        // chosen case shares it, both as the definition's scope and as the scope part of each
        // index key.
        Qualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind singleton = Kind.Singleton;
        Kind factory = Kind.Factory;
        switch (this.index) {
            case 2: {
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // The ModuleFactory constant supplies how the instance is built. Singleton kind is
                // always paired with SingletonInstanceProvider, and Factory kind with
                // DefaultInstanceProvider.
                ModuleDefinition localConfig = new ModuleDefinition(rootScope, Reflection.getOrCreateKotlinClass(LocalAppConfigRepository.class), ModuleFactory.LOCAL_APP_CONFIG_REPOSITORY, singleton);
                // The key depends only on the primary type, a null qualifier and the root scope.
                // Two definitions of the same class in one module would therefore produce the same
                // key.
                String localConfigKey = BeanDefinitionKt.indexKey(localConfig.primaryType, null, rootScope);
                SingletonInstanceProvider localConfigInstance = new SingletonInstanceProvider(localConfig);
                module.saveMapping(localConfigKey, localConfigInstance, false);
                // The eager set and the createdAtStart flag are read once and reused for the later
                // singletons of this case, so all singletons here either join the set together or
                // skip it together.
                HashSet eagerInstances = module.getEagerInstances();
                boolean eager = module.get_createdAtStart();
                if (eager) {
                    eagerInstances.add(localConfigInstance);
                }
                ModuleDefinition providerStore = new ModuleDefinition(rootScope, Reflection.getOrCreateKotlinClass(RemoteAppConfigRepository.class), ModuleFactory.REMOTE_APP_CONFIG_REPOSITORY, singleton);
                String providerStoreKey = BeanDefinitionKt.indexKey(providerStore.primaryType, null, rootScope);
                SingletonInstanceProvider providerStoreInstance = new SingletonInstanceProvider(providerStore);
                module.saveMapping(providerStoreKey, providerStoreInstance, false);
                if (eager) {
                    eagerInstances.add(providerStoreInstance);
                }
                // The view model is saved under its own key but is never added to eagerInstances.
                ModuleDefinition appConfigViewModel = new ModuleDefinition(rootScope, Reflection.getOrCreateKotlinClass(AppConfigViewModel.class), ModuleFactory.APP_CONFIG_VIEW_MODEL, factory);
                module.saveMapping(BeanDefinitionKt.indexKey(appConfigViewModel.primaryType, null, rootScope), new DefaultInstanceProvider(appConfigViewModel), false);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // Two singletons and one view model are registered here, following the same
                // save-then-maybe-eager pattern as index 2.
                ModuleDefinition appTextSource = new ModuleDefinition(rootScope, Reflection.getOrCreateKotlinClass(AppTextSource.class), ModuleFactory.APP_TEXT_SOURCE, singleton);
                String appTextSourceKey = BeanDefinitionKt.indexKey(appTextSource.primaryType, null, rootScope);
                SingletonInstanceProvider appTextSourceInstance = new SingletonInstanceProvider(appTextSource);
                module.saveMapping(appTextSourceKey, appTextSourceInstance, false);
                HashSet eagerInstances = module.getEagerInstances();
                boolean eager = module.get_createdAtStart();
                if (eager) {
                    eagerInstances.add(appTextSourceInstance);
                }
                ModuleDefinition appTextStore = new ModuleDefinition(rootScope, Reflection.getOrCreateKotlinClass(AppTextStore.class), ModuleFactory.APP_TEXT_STORE, singleton);
                String appTextStoreKey = BeanDefinitionKt.indexKey(appTextStore.primaryType, null, rootScope);
                SingletonInstanceProvider appTextStoreInstance = new SingletonInstanceProvider(appTextStore);
                module.saveMapping(appTextStoreKey, appTextStoreInstance, false);
                if (eager) {
                    eagerInstances.add(appTextStoreInstance);
                }
                ModuleDefinition textViewModel = new ModuleDefinition(rootScope, Reflection.getOrCreateKotlinClass(AppTextViewModel.class), ModuleFactory.APP_TEXT_VIEW_MODEL, factory);
                module.saveMapping(BeanDefinitionKt.indexKey(textViewModel.primaryType, null, rootScope), new DefaultInstanceProvider(textViewModel), false);
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // Two singletons and no view model are registered. The storage class itself serves
                // as the lookup type, so consumers request it directly by that class.
                ModuleDefinition mmkv = new ModuleDefinition(rootScope, Reflection.getOrCreateKotlinClass(MMKV.class), ModuleFactory.MMKV_INSTANCE, singleton);
                String mmkvKey = BeanDefinitionKt.indexKey(mmkv.primaryType, null, rootScope);
                SingletonInstanceProvider mmkvInstance = new SingletonInstanceProvider(mmkv);
                module.saveMapping(mmkvKey, mmkvInstance, false);
                HashSet eagerInstances = module.getEagerInstances();
                boolean eager = module.get_createdAtStart();
                if (eager) {
                    eagerInstances.add(mmkvInstance);
                }
                ModuleDefinition serviceHolder = new ModuleDefinition(rootScope, Reflection.getOrCreateKotlinClass(LastSeenService.class), ModuleFactory.LAST_SEEN_SERVICE, singleton);
                String serviceHolderKey = BeanDefinitionKt.indexKey(serviceHolder.primaryType, null, rootScope);
                SingletonInstanceProvider serviceHolderInstance = new SingletonInstanceProvider(serviceHolder);
                module.saveMapping(serviceHolderKey, serviceHolderInstance, false);
                if (eager) {
                    eagerInstances.add(serviceHolderInstance);
                }
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // Five singletons are registered and then one view model. Because eagerInstances
                // is a HashSet, the order in which the singletons are added fixes no order inside
                // it.
                ModuleDefinition configDataSource = new ModuleDefinition(rootScope, Reflection.getOrCreateKotlinClass(ConfigDataSource.class), ModuleFactory.CONFIG_DATA_SOURCE, singleton);
                String configDataSourceKey = BeanDefinitionKt.indexKey(configDataSource.primaryType, null, rootScope);
                SingletonInstanceProvider configDataSourceInstance = new SingletonInstanceProvider(configDataSource);
                module.saveMapping(configDataSourceKey, configDataSourceInstance, false);
                HashSet eagerInstances = module.getEagerInstances();
                boolean eager = module.get_createdAtStart();
                if (eager) {
                    eagerInstances.add(configDataSourceInstance);
                }
                ModuleDefinition filterProvider = new ModuleDefinition(rootScope, Reflection.getOrCreateKotlinClass(ConfigFilterProvider.class), ModuleFactory.CONFIG_FILTER_PROVIDER, singleton);
                String filterProviderKey = BeanDefinitionKt.indexKey(filterProvider.primaryType, null, rootScope);
                SingletonInstanceProvider filterProviderInstance = new SingletonInstanceProvider(filterProvider);
                module.saveMapping(filterProviderKey, filterProviderInstance, false);
                if (eager) {
                    eagerInstances.add(filterProviderInstance);
                }
                ModuleDefinition configRepository = new ModuleDefinition(rootScope, Reflection.getOrCreateKotlinClass(ConfigRepository.class), ModuleFactory.CONFIG_REPOSITORY, singleton);
                String configRepositoryKey = BeanDefinitionKt.indexKey(configRepository.primaryType, null, rootScope);
                SingletonInstanceProvider configRepositoryInstance = new SingletonInstanceProvider(configRepository);
                module.saveMapping(configRepositoryKey, configRepositoryInstance, false);
                if (eager) {
                    eagerInstances.add(configRepositoryInstance);
                }
                ModuleDefinition remoteRepository = new ModuleDefinition(rootScope, Reflection.getOrCreateKotlinClass(RemoteConfigRepository.class), ModuleFactory.REMOTE_CONFIG_REPOSITORY, singleton);
                String remoteRepositoryKey = BeanDefinitionKt.indexKey(remoteRepository.primaryType, null, rootScope);
                SingletonInstanceProvider remoteRepositoryInstance = new SingletonInstanceProvider(remoteRepository);
                module.saveMapping(remoteRepositoryKey, remoteRepositoryInstance, false);
                if (eager) {
                    eagerInstances.add(remoteRepositoryInstance);
                }
                ModuleDefinition userRepository = new ModuleDefinition(rootScope, Reflection.getOrCreateKotlinClass(UserRepository.class), ModuleFactory.USER_REPOSITORY, singleton);
                String userRepositoryKey = BeanDefinitionKt.indexKey(userRepository.primaryType, null, rootScope);
                SingletonInstanceProvider userRepositoryInstance = new SingletonInstanceProvider(userRepository);
                module.saveMapping(userRepositoryKey, userRepositoryInstance, false);
                if (eager) {
                    eagerInstances.add(userRepositoryInstance);
                }
                ModuleDefinition configViewModel = new ModuleDefinition(rootScope, Reflection.getOrCreateKotlinClass(ConfigViewModel.class), ModuleFactory.CONFIG_VIEW_MODEL, factory);
                module.saveMapping(BeanDefinitionKt.indexKey(configViewModel.primaryType, null, rootScope), new DefaultInstanceProvider(configViewModel), false);
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // Only a factory definition is added here, so eagerInstances is left untouched.
                ModuleDefinition connectionViewModel = new ModuleDefinition(rootScope, Reflection.getOrCreateKotlinClass(ConnectionViewModel.class), ModuleFactory.CONNECTION_VIEW_MODEL, factory);
                module.saveMapping(BeanDefinitionKt.indexKey(connectionViewModel.primaryType, null, rootScope), new DefaultInstanceProvider(connectionViewModel), false);
                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(module, "$this$module");
                ModuleDefinition session = new ModuleDefinition(rootScope, Reflection.getOrCreateKotlinClass(ConnectionSession.class), ModuleFactory.CONNECTION_SESSION, singleton);
                String sessionKey = BeanDefinitionKt.indexKey(session.primaryType, null, rootScope);
                SingletonInstanceProvider sessionInstance = new SingletonInstanceProvider(session);
                module.saveMapping(sessionKey, sessionInstance, false);
                // With only one singleton in this case, createdAtStart is checked inline, and the
                // eager set is fetched only when the flag is true.
                if (module.get_createdAtStart()) {
                    ((HashSet) module.getEagerInstances()).add(sessionInstance);
                }
                return;
            }
            // invoke routes only index 8 here, and it registers UserViewModel as a factory definition.
            default: {
                Intrinsics.checkNotNullParameter(module, "$this$module");
                ModuleDefinition userViewModel = new ModuleDefinition(rootScope, Reflection.getOrCreateKotlinClass(UserViewModel.class), ModuleFactory.USER_VIEW_MODEL, factory);
                module.saveMapping(BeanDefinitionKt.indexKey(userViewModel.primaryType, null, rootScope), new DefaultInstanceProvider(userViewModel), false);
                return;
            }
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        // The same Unit instance is returned for every module index, because module bodies produce
        // no value.
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                // The Context is not otherwise used, and the same EmptyList.INSTANCE is returned for every
                // call.
                Intrinsics.checkNotNullParameter((Context) argument, "it");
                return CollectionsKt.emptyList();
            case 1:
                return formatEntry((Map.Entry) argument);
            // Indices 2 to 8 all go to registerModules, which switches on index again to choose
            // which definitions to add.
            case 2:
                registerModules((Module) argument);
                return unit;
            case 3:
                registerModules((Module) argument);
                return unit;
            case 4:
                registerModules((Module) argument);
                return unit;
            case 5:
                registerModules((Module) argument);
                return unit;
            case 6:
                registerModules((Module) argument);
                return unit;
            case 7:
                registerModules((Module) argument);
                return unit;
            case 8:
                registerModules((Module) argument);
                return unit;
            case 9:
                // The "protocol" entry is looked up on argument.getAsJsonObject() and returned as a string.
                String protocol = ((com.google.gson.JsonElement) argument).getAsJsonObject().get("protocol").getAsString();
                Intrinsics.checkNotNullExpressionValue(protocol, "getAsString(...)");
                return protocol;
            case 10:
                ServerProfile serverProfile = (ServerProfile) argument;
                Intrinsics.checkNotNullParameter(serverProfile, "it");
                // Returns true when the profile or its category is inactive, and false only when
                // both are active. For example, an active profile in an inactive category gives
                // true.
                return Boolean.valueOf((serverProfile.getCategory().isActive() && serverProfile.isActive()) ? false : true);
            case 11:
                return handleCorruption((CorruptionException) argument);
            case 12:
                return handleCorruption((CorruptionException) argument);
            case 13:
                return formatEntry((Map.Entry) argument);
            case 14:
                MatchResult matchResult = (MatchResult) argument;
                Intrinsics.checkNotNullParameter(matchResult, "matchResult");
                // The match's pattern must have a first group, or get(1) throws
                // IndexOutOfBoundsException.
                CharSequence alternativesText = matchResult.getGroupValues().get(1);
                // picks one of the separator-delimited alternatives at random
                List alternatives = new Regex("[,;|@#]").split(alternativesText, 0);
                // split always yields at least one piece, and Math.random() is below 1.0, so the
                // index stays in range. For a,b|c there are three pieces, and a random value of
                // 0.7 gives index 2, which is c. Two adjacent separators leave an empty piece, and
                // that empty piece can be chosen.
                return (CharSequence) alternatives.get((int) (Math.random() * alternatives.size()));
            case 15:
                String line = (String) argument;
                Intrinsics.checkNotNullParameter(line, "line");
                // The line comes back unchanged; only the non-null check is applied.
                return line;
            case 16:
                CoroutineContext.Element element = (CoroutineContext.Element) argument;
                // Returns the element when it is a CoroutineDispatcher and null otherwise, so a
                // caller can test a context element's type without risking a cast exception.
                if (element instanceof CoroutineDispatcher) {
                    return (CoroutineDispatcher) element;
                }
                return null;
            case 17:
                CoroutineContext.Element otherElement = (CoroutineContext.Element) argument;
                // Works like index 16 but is narrowed to ExecutorCoroutineDispatcher, so a plain
                // dispatcher yields null here.
                if (otherElement instanceof ExecutorCoroutineDispatcher) {
                    return (ExecutorCoroutineDispatcher) otherElement;
                }
                return null;
            case 18:
                Throwable error = (Throwable) argument;
                return null;
            default:
                // The default handles index 19 and any index without a case. argument must be a KClass
                // or the cast throws.
                kotlin.reflect.KClass kClass = (kotlin.reflect.KClass) argument;
                Intrinsics.checkNotNullParameter(kClass, "it");
                return KClassExtKt.getFullName(kClass);
        }
    }
}
